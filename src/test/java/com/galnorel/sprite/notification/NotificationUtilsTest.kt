/*
 * Checks notification setup in two ways. One test reads back, through NotificationManager, the
 * channel the application creates at start. The other checks the rule canPostNotifications applies
 * to an API level and two switches.
 */
package com.galnorel.sprite.notification

import android.app.NotificationManager
import com.galnorel.sprite.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationUtilsTest {
    @Test
    fun applicationStartCreatesRewardDepositChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing in the test creates the channel, so it must already exist once Robolectric has
        // created the application.
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("reward_deposit_channel")
        assertEquals(app.getString(R.string.system_default_notification_channel), channel.name)
        assertEquals(app.getString(R.string.system_default_notification_channel_desc), channel.description)
        assertTrue(channel.shouldVibrate())
        // A vibration pattern alternates off and on times in milliseconds: no delay, 180 on, 50
        // off, 180 on.
        assertArrayEquals(longArrayOf(0, 180, 50, 180), channel.vibrationPattern)
    }

    @Test
    fun onlyTheAppSwitchCountsBelow33AndBothFrom33() {
        // The result flips at 33 for the same inputs. For example, level 32 with the permission
        // denied and the switch on gives true, while level 33 with those values gives false.
        assertTrue(NotificationUtils.canPostNotifications(32, runtimePermissionGranted = false, appNotificationsEnabled = true))
        assertFalse(NotificationUtils.canPostNotifications(32, runtimePermissionGranted = true, appNotificationsEnabled = false))
        assertTrue(NotificationUtils.canPostNotifications(33, runtimePermissionGranted = true, appNotificationsEnabled = true))
        assertFalse(NotificationUtils.canPostNotifications(33, runtimePermissionGranted = false, appNotificationsEnabled = true))
        assertFalse(NotificationUtils.canPostNotifications(34, runtimePermissionGranted = true, appNotificationsEnabled = false))
    }
}
