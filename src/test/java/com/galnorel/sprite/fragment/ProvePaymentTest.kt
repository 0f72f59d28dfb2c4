/*
 * Exercises the payment-proof flow of RewardDepositDetailActivity against the StubServer. open
 * chooses a payout account and reveals the images area, pick answers the picker with a cached
 * file, and submitAndWait presses submit and waits until the server has recorded it and the button
 * has gone. Assertions read server.submissions, which holds each text part's value, or the file
 * name for a file part. The expected maps therefore show exactly which fields each kind of order
 * sends.
 */
package com.galnorel.sprite.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galnorel.sprite.R
import com.galnorel.sprite.openOrder
import com.galnorel.sprite.screen
import com.galnorel.sprite.startServer
import com.galnorel.sprite.stub.StubServer
import com.galnorel.sprite.view.RewardDepositOrderSummaryViewItem
import com.galnorel.sprite.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProvePaymentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly seeded server
     * and sign-in.
     */
    private val server: StubServer = startServer()

    /**
     * payoutAccount is the dialog row to click: the default 0 picks PA1, the first seeded account.
     * null skips the dialog, as the A2002 reupload does.
     */
    private fun open(id: String, payoutAccount: Int? = 0): Activity {
        val activity = openOrder(server, id)
        if (payoutAccount != null) {
            activity.requireViewById<View>(R.id.choose_payout_account_button).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(payoutAccount)
        }
        // A fetched order resets the images area, so the button is pressed until the area stays.
        val images = activity.requireViewById<View>(R.id.images_layout)
        // performClick returns true when a listener ran. The && false keeps the lambda false, so
        // the button is clicked again every round until isShown holds.
        waitUntil { images.isShown || activity.requireViewById<View>(R.id.show_images_button).performClick() && false }
        return activity
    }

    /** Picks the file through the system picker the button starts, as the picker would answer. */
    private fun pick(activity: Activity, button: Int, name: String) {
        // The file holds 4096 bytes, a known size that the video test compares with the uploaded
        // object.
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        waitUntil { activity.requireViewById<View>(button).isShown }
        activity.requireViewById<View>(button).performClick()
        // Takes the picker intent the button launched off Robolectric's queue. receiveResult finds
        // that intent's request code and delivers RESULT_OK with a file Uri to the cached copy.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun submitAndWait(activity: Activity, id: String) {
        waitUntil { activity.requireViewById<View>(R.id.submit_button).isEnabled }
        activity.requireViewById<View>(R.id.submit_button).performClick()
        // The server writes submissions before it replies, so this only proves the request
        // arrived. The next wait covers the screen catching up.
        waitUntil { server.submissions.containsKey(id) }
        // The order has moved on: it is no longer open for a submission.
        waitUntil { !activity.requireViewById<View>(R.id.submit_button).isShown }
    }

    @Test
    fun submitsTwoImagesWithThePayoutAccountAndTheTypedChannelOrderId() {
        val activity = open("P1001")
        // P1001 is seeded with channelOrderIdRequired, and the value typed into the summary row's
        // field is expected back as channel_order_id.
        val summary = activity.requireViewById<EpoxyRecyclerView>(R.id.summary_list).getChildAt(0) as RewardDepositOrderSummaryViewItem
        summary.channelOrderId.setText("CH-778899")
        pick(activity, R.id.pick_image1_button, "proof1.jpg")
        pick(activity, R.id.pick_image2_button, "proof2.jpg")
        submitAndWait(activity, "P1001")
        // Images are matched by file name because multipart() stores a file part's filename in
        // place of its bytes. PA1 comes from dialog row 0.
        assertEquals(mapOf("payout_account_id" to "PA1", "channel_order_id" to "CH-778899", "image" to "proof1.jpg", "image2" to "proof2.jpg"),
            server.submissions["P1001"])
        // /paid sets the order's status to pending_complete, which the screen is expected to show.
        waitUntil { screen(activity).contains(app.getString(R.string.reward_deposit_order_status_pending_complete)) }
    }

    @Test
    fun oneImageAndNoVideoSendsOnlyThePayoutAccount() {
        val activity = open("A2001")
        pick(activity, R.id.pick_image1_button, "proof1.jpg")
        submitAndWait(activity, "A2001")
        // A2001 has no channelOrderIdRequired, and with a single image the expected map carries
        // only the account.
        assertEquals(mapOf("payout_account_id" to "PA1"), server.submissions["A2001"])
    }

    @Test
    fun aVideoIsCompressedUploadedToOssAndItsPathSubmitted() {
        val activity = open("A2001")
        pick(activity, R.id.pick_video_button, "proof.mp4")
        // The compressor answers with a file: Uri whose name holds compressed-. Waiting for it to
        // show means the video is ready before submit.
        waitUntil { screen(activity).any { it.startsWith("file:") && it.contains("compressed-") } }
        submitAndWait(activity, "A2001")
        // remote_video_url is the object key. A PUT to /sprite-proofs/videos/x.mp4 is stored under
        // videos/x.mp4, so finding all 4096 bytes there shows the file went up whole.
        val key = server.submissions.getValue("A2001").getValue("remote_video_url")
        assertEquals(4096, server.objects.getValue(key).size)
        assertEquals("PA1", server.submissions.getValue("A2001")["payout_account_id"])
        // The token fetched for the upload holds until it expires: the next screen doesn't fetch another.
        openOrder(server, "P1001")
        Thread.sleep(500)
        assertEquals(1, server.stsTokensIssued)
    }

    @Test
    fun aReuploadSendsImagesToTheReuploadPathAndAVideoUnderTheInvestorsName() {
        // A2002 is pending_complete with reuploadRequired set, and its proof goes to /reupload,
        // which the server accepts without a payout account.
        val activity = open("A2002", payoutAccount = null)
        pick(activity, R.id.pick_image1_button, "again1.jpg")
        pick(activity, R.id.pick_image2_button, "again2.jpg")
        submitAndWait(activity, "A2002")
        // No payout_account_id is sent, and /reupload clears reuploadRequired on the order.
        assertEquals(mapOf("image" to "again1.jpg", "image2" to "again2.jpg"), server.submissions["A2002"])

        // Turning the flag back on allows a second reupload. Clearing submissions makes
        // submitAndWait's containsKey wait for the new request, not the first one.
        server.orders["A2002"] = server.orders.getValue("A2002").copy(reuploadRequired = true)
        server.submissions.clear()
        val again = open("A2002", payoutAccount = null)
        pick(again, R.id.pick_video_button, "again.mp4")
        waitUntil { screen(again).any { it.contains("compressed-") } }
        submitAndWait(again, "A2002")
        // The key is expected to carry investor-1, the uuid that startServer signed in with.
        assertEquals(mapOf("remote_video_url" to "videos/reuploaded_by_investor_investor-1.mp4"), server.submissions["A2002"])
    }
}
