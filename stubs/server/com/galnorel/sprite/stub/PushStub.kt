// Stand-in for the platform's push transport, which can't be had here: it delivers each message of
// the stand-in server, as the platform would, to the receivers the app's manifest declares for
// RewardDepositPushReceiver.ACTION.
package com.galnorel.sprite.stub

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.galnorel.sprite.notification.RewardDepositPushReceiver

object PushStub {
    fun connect(context: Context, server: StubServer) {
        val main = Handler(Looper.getMainLooper())
        server.onPush = { message ->
            main.post {
                val intent = Intent(RewardDepositPushReceiver.ACTION).setPackage(context.packageName)
                    .putExtra(RewardDepositPushReceiver.EXTRA_MESSAGE, message)
                // Receivers are called directly with the context passed in. Android instead hands
                // manifest-declared receivers a restricted context that refuses registerReceiver
                // and bindService.
                context.packageManager.queryBroadcastReceivers(intent, 0).forEach {
                    val receiver = Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
                    receiver.onReceive(context, intent)
                }
            }
        }
    }
}
