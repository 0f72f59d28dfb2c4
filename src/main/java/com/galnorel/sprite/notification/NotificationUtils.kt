/*
 * Decides whether the app may post notifications and registers the reward deposit channel. The
 * public check reads the SDK level, the POST_NOTIFICATIONS grant and the app-level switch, then
 * passes them to a pure helper so the decision can be tested without a Context.
 */
package com.galnorel.sprite.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galnorel.sprite.R

object NotificationUtils {
    const val REWARD_DEPOSIT_CHANNEL_ID = "reward_deposit_channel"

    fun isNotificationRuntimePermissionGranted(context: Context): Boolean {
        // Below Android 13 (TIRAMISU) this permission does not exist, so the check short-circuits
        // to true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
    }

    fun canPostNotifications(context: Context): Boolean {
        return canPostNotifications(
            sdkInt = Build.VERSION.SDK_INT,
            runtimePermissionGranted = isNotificationRuntimePermissionGranted(context),
            appNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
        )
    }

    /**
     * Pure decision helper behind the
     * `canPostNotifications` flow. On Android 13+ both gates
     * must hold; below 13 only the app gate matters.
     */
    internal fun canPostNotifications(
        sdkInt: Int,
        runtimePermissionGranted: Boolean,
        appNotificationsEnabled: Boolean,
    ): Boolean {
        // Example: sdkInt 33 with no grant gives false even if the app switch is on; sdkInt 32
        // with no grant and the switch on gives true.
        val sdkGate = sdkInt < Build.VERSION_CODES.TIRAMISU || runtimePermissionGranted
        return sdkGate && appNotificationsEnabled
    }

    fun createNotificationChannel(context: Context) {
        val channel =
            NotificationChannel(
                REWARD_DEPOSIT_CHANNEL_ID,
                context.getString(R.string.system_default_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = context.getString(R.string.system_default_notification_channel_desc)
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
                // Delay first, then alternating on/off milliseconds: start at once, buzz 180,
                // pause 50, buzz 180.
                vibrationPattern = longArrayOf(0, 180, 50, 180)
            }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Calling this again with the same ID does not create a second channel.
        manager.createNotificationChannel(channel)
    }
}
