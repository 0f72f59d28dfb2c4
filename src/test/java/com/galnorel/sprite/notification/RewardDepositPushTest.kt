/*
 * Tests how pushed messages from StubServer reach the app. startServer connects PushStub, so
 * hideInfo, cancelHideInfo and respond each become a JSON message handed to the app's receiver on
 * the main looper. The checks cover posting a notification, updating an open detail screen, and
 * which orders a response makes the screen refetch.
 */
package com.galnorel.sprite.notification

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.RewardDepositDetailActivity
import com.galnorel.sprite.openOrder
import com.galnorel.sprite.screen
import com.galnorel.sprite.startServer
import com.galnorel.sprite.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardDepositPushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow records every notification posted through the system
     * NotificationManager.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun postsANotificationThatOpensTheOrderOnlyWhenAllowed() {
        val server = startServer()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission granted, the receiver hiding P1001 is expected to post exactly one
        // notification.
        server.hideInfo("P1001", byAdmin = false)
        waitUntil { notifications.allNotifications.size == 1 }
        val posted = notifications.allNotifications.single()
        assertEquals(NotificationUtils.REWARD_DEPOSIT_CHANNEL_ID, posted.channelId)
        // savedIntent is the Intent the PendingIntent was made from, so the target activity and
        // order id can be read without launching it.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(RewardDepositDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("P1001", opened.getStringExtra(RewardDepositDetailActivity.EXTRA_ORDER_ID))

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.respond("A2001")
        // No state changes to wait for, so settle runs the looper. The count staying at 1 shows
        // nothing was posted while the permission was denied.
        settle()
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun hidingAndCancellingReachTheOpenPixOrderRefetchingAfterAnAdmin() {
        val server = startServer()
        val activity = openOrder(server, "P1001")
        server.hideInfo("P1001", byAdmin = true)
        waitUntil { screen(activity).contains(app.getString(R.string.payment_info_hidden_by_admin)) }
        // An admin hide is expected to replace the payment details of the open screen with the
        // admin notice.
        assertFalse(screen(activity).contains("Maria Silva"))

        // The amount changes only in the map, which pushes nothing. cancelHideInfo's message
        // carries an order holding just its id, so 600.00 appearing proves the app refetched.
        server.orders["P1001"] = server.orders.getValue("P1001").copy(amount = "600.00")
        server.cancelHideInfo("P1001")
        waitUntil { screen(activity).containsAll(listOf("Maria Silva", "600.00")) }
        assertFalse(screen(activity).contains(app.getString(R.string.payment_info_hidden_by_admin)))
    }

    @Test
    fun aResponseRefetchesOnlyTheOrdersItNames() {
        val server = startServer()
        val activity = openOrder(server, "P1001")
        server.orders["P1001"] = server.orders.getValue("P1001").copy(amount = "600.00")
        // respond marks A2001 completed and names only it. The P1001 screen keeps 500.00 even
        // though the map now holds 600.00.
        server.respond("A2001")
        settle()
        assertTrue(screen(activity).contains("500.00"))

        server.respond("P1001")
        // Naming P1001 is expected to refetch it, showing the new amount and the completed status
        // that respond set.
        waitUntil { screen(activity).containsAll(listOf("600.00", app.getString(R.string.reward_deposit_order_status_completed))) }
    }

    /** Lets a delivered message and what it starts run their course. */
    private fun settle() = repeat(50) {
        // 50 rounds give 500 ms of looper time and at least 250 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}
