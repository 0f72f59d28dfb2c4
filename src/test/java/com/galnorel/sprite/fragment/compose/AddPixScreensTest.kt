/*
 * Drives the two Compose forms that add Pix entries: fields are filled by their labels and buttons
 * pressed by their text. Each test then checks what StubServer stored from the form-encoded POST.
 * createEmptyComposeRule lets launch start any activity through ActivityScenario, and the rule
 * finds that activity's composition. close ends the scenario after every test.
 */
package com.galnorel.sprite.fragment.compose

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.AddPixPaymentActivity
import com.galnorel.sprite.activity.AddPixPayoutAccountActivity
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.openOrder
import com.galnorel.sprite.startServer
import com.galnorel.sprite.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddPixScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val server = startServer()

    private var scenario: ActivityScenario<out Activity>? = null

    private fun launch(activityClass: Class<out Activity>): Activity {
        var activity: Activity? = null
        // onActivity runs its block on the main thread before returning, so activity is set by the
        // time it is read.
        scenario = ActivityScenario.launch(activityClass).onActivity { activity = it }
        return activity!!
    }

    /** An activity left open would keep the next test's screen from settling. */
    @After
    fun close() {
        scenario?.close()
    }

    /**
     * onNodeWithText fails on more than one match, so each label used must appear exactly once on
     * screen.
     */
    private fun type(label: Int, text: String) = compose.onNodeWithText(app.getString(label)).performTextInput(text)

    private fun chooseKeyType(name: Int) {
        // Opens the key-type picker by its label, then clicks the option named by the given string
        // resource.
        compose.onNodeWithText(app.getString(R.string.pix_key_type)).performClick()
        compose.onNodeWithText(app.getString(name)).performClick()
    }

    @Test
    fun addsAPixPaymentMethodAndSaysWhichOne() {
        val activity = launch(AddPixPaymentActivity::class.java)
        type(R.string.pix_receiver_name, "Ana Souza")
        chooseKeyType(R.string.pix_key_type_email)
        type(R.string.pix_key, "ana@pix.test")
        type(R.string.google_auth_passphase, "123456")
        // performScrollTo first brings the button into view, since the form can reach past the
        // screen.
        compose.onNodeWithText(app.getString(R.string.create_payment_method)).performScrollTo().performClick()
        waitUntil { activity.isFinishing }
        assertEquals(listOf(PaymentSettings("PS1", "Ana Souza", "email", "ana@pix.test")), server.paymentSettings)
        assertEquals(app.getString(R.string.pix_payment_created, "邮箱：ana@pix.test"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMissingFieldShowsTheServersMessageAndKeepsTheForm() {
        // Key type and passphrase are left empty, so the server answers 422, and its own message
        // is expected as the toast.
        val activity = launch(AddPixPaymentActivity::class.java)
        type(R.string.pix_receiver_name, "Ana Souza")
        type(R.string.pix_key, "ana@pix.test")
        compose.onNodeWithText(app.getString(R.string.create_payment_method)).performScrollTo().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请填写所有字段" }
        // The typed name still shows, so the form was kept.
        compose.onNodeWithText("Ana Souza").assertExists()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun addsAPixPayoutAccountThatTheOrderThenOffers() {
        val activity = launch(AddPixPayoutAccountActivity::class.java)
        chooseKeyType(R.string.pix_key_type_cpf)
        type(R.string.pix_key, "987.654.321-00")
        type(R.string.pix_holder_name, "João Lima")
        type(R.string.pix_holder_document, "98765432100")
        compose.onNodeWithText(app.getString(R.string.submit)).performClick()
        waitUntil { activity.isFinishing }
        // Seeded PA1 to PA3 make the new account PA4. Its fields arrive as account_name, pix_key,
        // pix_key_type and document, and the kind is always pix.
        assertEquals(PayoutAccount("PA4", "pix", "João Lima", "987.654.321-00", "cpf", "98765432100"), server.payoutAccounts.last())

        // Opening P1001 afterwards shows that the order's payout accounts are fetched fresh, with
        // the new one last.
        val order = openOrder(server, "P1001")
        order.requireViewById<View>(R.id.choose_payout_account_button).performClick()
        val offered = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() }
        assertEquals("Pix João Lima 987.654.321-00", offered.last())
    }
}
