/*
 * Turns each reward deposit push broadcast into a system notification and an in-app event. The
 * JSON is parsed once with the shared Gson instance. The same parsed object goes to the
 * notification builder and to the trade daemon's rewardDepositNotifications stream, which is fed
 * whether or not posting is allowed.
 */
package com.galnorel.sprite.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.RewardDepositDetailActivity
import com.galnorel.sprite.app.AppModule
import com.galnorel.sprite.app.SpriteApplication
import com.galnorel.sprite.core.model.RewardDepositOrderNotification

/**
 * Receives the reward deposit push messages that the push transport delivers as ACTION broadcasts
 * with the message's JSON in EXTRA_MESSAGE. Each one is posted on the reward deposit channel when
 * notifications may be posted, its tap opening the order, and handed on to open detail screens.
 */
class RewardDepositPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notification = AppModule.gson.fromJson(intent.getStringExtra(EXTRA_MESSAGE), RewardDepositOrderNotification::class.java)
        // Posting is skipped when not permitted, but the message is still forwarded below, so
        // in-app listeners receive every push.
        if (NotificationUtils.canPostNotifications(context)) post(context, notification)
        (context.applicationContext as SpriteApplication).component.tradeDaemon().rewardDepositNotifications.onNext(notification)
    }

    /**
     * The caller checks canPostNotifications first; the suppression only silences lint's
     * missing-permission warning on notify.
     */
    @Suppress("MissingPermission")
    private fun post(context: Context, notification: RewardDepositOrderNotification) {
        // The first entry of orderIds wins, and an empty list falls back to the embedded order's
        // id.
        val orderId = notification.orderIds.firstOrNull() ?: notification.order.id
        // Any type other than the three listed gets the generic updated text.
        val text = when (notification.type) {
            RewardDepositOrderNotification.TYPE_HIDE_INFO -> R.string.payment_info_hidden
            RewardDepositOrderNotification.TYPE_CANCEL_HIDE_INFO -> R.string.payment_info_shown
            RewardDepositOrderNotification.TYPE_RESPONDED -> R.string.reward_deposit_order_responded
            else -> R.string.reward_deposit_order_updated
        }
        // The order id's hash as request code gives each order its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes an existing one, and FLAG_IMMUTABLE keeps it unchangeable,
        // which Android 12 and later require a mutability flag to state.
        val open = PendingIntent.getActivity(context, orderId.hashCode(), RewardDepositDetailActivity.intent(context, orderId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val posted = NotificationCompat.Builder(context, NotificationUtils.REWARD_DEPOSIT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.reward_deposit_order_notification_title, orderId))
            .setContentText(context.getString(text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The tag is the order id and the id is 0, so a later push for the same order replaces its
        // earlier notification instead of adding a second one.
        NotificationManagerCompat.from(context).notify(orderId, 0, posted)
    }

    companion object {
        const val ACTION = "com.galnorel.sprite.action.REWARD_DEPOSIT_PUSH"
        const val EXTRA_MESSAGE = "message"
    }
}
