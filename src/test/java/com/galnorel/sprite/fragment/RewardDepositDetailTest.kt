/*
 * Checks what RewardDepositDetailActivity shows and does for the seeded orders. Each test starts
 * its own server and often edits server.orders with copy() before calling openOrder. It then reads
 * the flattened screen texts, or Robolectric's records of dialogs, toasts, the clipboard and
 * started intents. Writing into server.orders directly pushes nothing, so only screens opened
 * after the write see it.
 */
package com.galnorel.sprite.fragment

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galnorel.sprite.R
import com.galnorel.sprite.openOrder
import com.galnorel.sprite.screen
import com.galnorel.sprite.startServer
import com.galnorel.sprite.view.RewardDepositOrderSummaryViewItem
import com.galnorel.sprite.waitUntil
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardDepositDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsPixAndBankOrdersAndMasksDetailsUntilRead() {
        val server = startServer()
        val pix = openOrder(server, "P1001")
        // P1001 is seeded with hideInfo false, so the name, key and Pix code show in full.
        assertTrue(screen(pix).containsAll(listOf("Maria Silva", "123.456.789-09", "00020126580014br.gov.bcb.pix0136")))
        val summary = pix.requireViewById<EpoxyRecyclerView>(R.id.summary_list).getChildAt(0) as RewardDepositOrderSummaryViewItem
        // The copy control of the summary's accountName row is expected to put the plain name on
        // the clipboard.
        summary.accountName.copy.performClick()
        assertEquals("Maria Silva", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        val bank = openOrder(server, "B3001")
        // B3001 is seeded with investorReadAt null, and its account number is expected to show as
        // eight asterisks until the order carries a read time.
        assertTrue(screen(bank).contains("********"))
        assertFalse(screen(bank).contains("6222020200112233"))
        // This map write pushes nothing, so a fresh screen is opened to fetch the read time.
        server.orders["B3001"] = server.orders.getValue("B3001").copy(investorReadAt = Date())
        val read = openOrder(server, "B3001")
        assertTrue(screen(read).containsAll(listOf("张三", "6222020200112233", "中国工商银行", "广东 深圳")))
    }

    @Test
    fun alipayWithQrCodeShowsTheQrCodeInsteadOfTheAccount() {
        val server = startServer()
        val withQrCode = openOrder(server, "A2001")
        // A2001 has an alipayQrcodeUrl, and the screen is expected to show the QR code label
        // together with the surname and the real name.
        assertTrue(screen(withQrCode).containsAll(listOf(app.getString(R.string.qrcode_name), "王", "王小明")))
        val image = withQrCode.requireViewById<ImageView>(R.id.payment_qrcode_image)
        // The server's /qr/ path returns the same PNG for any name. The wait ends once the image
        // view is shown holding the decoded BitmapDrawable.
        waitUntil { image.isShown && image.drawable is BitmapDrawable }
        val withoutQrCode = openOrder(server, "A2002")
        // A2002 has no QR code URL, so its account number shows and the image view stays hidden.
        assertTrue(screen(withoutQrCode).contains("13800138000"))
        assertFalse(withoutQrCode.requireViewById<ImageView>(R.id.payment_qrcode_image).isShown)
    }

    @Test
    fun countsDownEachSecondUntilTheOrderExpires() {
        val server = startServer()
        // With 6000 ms left, every count shown already starts with 00:00:0. So the first wait only
        // checks that a count is drawn, and the second that the expired text follows.
        server.orders["P1001"] = server.orders.getValue("P1001").copy(expiringAt = Date(System.currentTimeMillis() + 6000))
        val activity = openOrder(server, "P1001")
        waitUntil { screen(activity).any { it.startsWith("剩余 00:00:0") } }
        waitUntil { screen(activity).contains(app.getString(R.string.reward_deposit_order_expired)) }
    }

    @Test
    fun choosesAPayoutAccountOfferingAlipayOnlyWhenAllowed() {
        // Alipay is disallowed at sign-in, so of the three seeded accounts only PA1 and PA3 are
        // expected, each shown as kind, name and number.
        val server = startServer(allowPayoutAccountAlipay = false)
        val activity = openOrder(server, "P1001")
        activity.requireViewById<android.view.View>(R.id.choose_payout_account_button).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("Pix Maria Silva maria@pix.test", "银行卡 张三 6222020200998877"), dialog.items.map { it.toString() })
        // With the Alipay row left out, row 1 is the bank account PA3.
        dialog.clickOnItem(1)
        waitUntil { screen(activity).contains("银行卡 张三 6222020200998877") }
    }

    @Test
    fun theServersPayoutAccountReplacesTheChoice() {
        val server = startServer()
        // payoutAccounts[1] is PA2, the Alipay account. Set on the order by the server, it is
        // expected to show without any choice being made.
        server.orders["P1001"] = server.orders.getValue("P1001").copy(payoutAccount = server.payoutAccounts[1])
        val activity = openOrder(server, "P1001")
        waitUntil { screen(activity).contains("支付宝 王小明 payout@alipay.test") }
    }

    @Test
    fun cancelsOnlyWithTheKeyword() {
        val server = startServer()
        val activity = openOrder(server, "P1001")
        // Each call opens the cancel dialog again, types the keyword into its EditText and
        // confirms. getLatestAlertDialog returns the dialog just shown.
        fun cancelWith(keyword: String) {
            activity.requireViewById<android.view.View>(R.id.cancel_button).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            (shadowOf(dialog).view as EditText).setText(keyword)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        cancelWith("取消")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_wrong_keyword) }
        // Status still pending proves no /cancel request arrived, since /cancel always sets
        // pending_cancel.
        assertEquals("pending", server.orders.getValue("P1001").status)
        cancelWith(app.getString(R.string.cancel_reward_deposit_order_keyword))
        // After the right keyword, the cancel control is expected to vanish once /cancel has run,
        // and the submit control with it.
        waitUntil { !screen(activity).contains(app.getString(R.string.cancel_reward_deposit_order)) }
        assertEquals("pending_cancel", server.orders.getValue("P1001").status)
        assertFalse(screen(activity).contains(app.getString(R.string.submit)))
    }

    @Test
    fun aPendingReuploadKeepsACompletedOrderOpen() {
        val server = startServer()
        server.orders["A2002"] = server.orders.getValue("A2002").copy(status = "completed")
        // Status completed alone does not close A2002. reuploadRequired is still true from the
        // seed, so submit is expected; clearing the flag removes it.
        assertTrue(screen(openOrder(server, "A2002")).contains(app.getString(R.string.submit)))
        server.orders["A2002"] = server.orders.getValue("A2002").copy(reuploadRequired = false)
        assertFalse(screen(openOrder(server, "A2002")).contains(app.getString(R.string.submit)))
    }

    @Test
    fun theServersHideFlagCountsOnlyForPixOrders() {
        val server = startServer()
        server.orders["P1001"] = server.orders.getValue("P1001").copy(hideInfo = true)
        server.orders["A2001"] = server.orders.getValue("A2001").copy(hideInfo = true)
        // Both orders get hideInfo true, but only the Pix order P1001 is expected to show the
        // hidden notice.
        assertTrue(screen(openOrder(server, "P1001")).contains(app.getString(R.string.payment_info_hidden)))
        assertFalse(screen(openOrder(server, "A2001")).contains(app.getString(R.string.payment_info_hidden)))
    }

    @Test
    fun opensTheInvestorIssuesLinkWhenEnabled() {
        val server = startServer()
        val activity = openOrder(server, "P1001")
        waitUntil { screen(activity).contains(app.getString(R.string.investor_issues)) }
        activity.requireViewById<android.view.View>(R.id.investor_issues_link).performClick()
        // nextStartedActivity takes the intent the link started. Its data must equal the
        // investor_issues_url that StubServer.start put into systemSettings.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.systemSettings["investor_issues_url"], intent.dataString)

        // Settings are strings. With false, the next fetch of /api/system_settings is expected to
        // leave the link off the screen.
        server.systemSettings["investor_issues_enabled"] = "false"
        assertFalse(screen(openOrder(server, "P1001")).contains(app.getString(R.string.investor_issues)))
    }
}
