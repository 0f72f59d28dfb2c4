/*
 * Reads whether payout to Alipay accounts is allowed, from the same account preferences that
 * AccountDaemon uses. The value is read again on each access and is false while unset.
 */
package com.galnorel.sprite.app.manager

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountManager @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(AccountDaemon.PREFERENCES, Context.MODE_PRIVATE)

    val allowRewardDepositOrderPayoutAccountAlipay
        get() = preferences.getBoolean(AccountDaemon.KEY_ALLOW_PAYOUT_ACCOUNT_ALIPAY, false)
}
