// Stand-in for sign-in, which can't be had here: it stores the signed-in account where
// AccountDaemon and AccountManager read it.
package com.galnorel.sprite.stub

import android.content.Context
import com.galnorel.sprite.app.manager.AccountDaemon

object SignInStub {
    fun signIn(context: Context, uuid: String, allowUploadImages: Boolean = true, allowPayoutAccountAlipay: Boolean = true) {
        context.getSharedPreferences(AccountDaemon.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(AccountDaemon.KEY_UUID, uuid)
            .putBoolean(AccountDaemon.KEY_ALLOW_UPLOAD_REWARD_DEPOSIT_IMAGES, allowUploadImages)
            .putBoolean(AccountDaemon.KEY_ALLOW_PAYOUT_ACCOUNT_ALIPAY, allowPayoutAccountAlipay)
            .commit()
    }
}
