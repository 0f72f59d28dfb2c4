package com.galnorel.sprite.app.manager

import android.content.Context
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in account as sign-in stored it, and the next STS token refresh time. */
@Singleton
class AccountDaemon @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val accountUUID: String? get() = preferences.getString(KEY_UUID, null)
    val allowUploadRewardDepositImages get() = preferences.getBoolean(KEY_ALLOW_UPLOAD_REWARD_DEPOSIT_IMAGES, false)

    var nextStsTokenRefreshTime: Date?
        get() = preferences.getLong(KEY_NEXT_STS_TOKEN_REFRESH_TIME, 0).takeIf { it > 0 }?.let(::Date)
        set(value) = preferences.edit().putLong(KEY_NEXT_STS_TOKEN_REFRESH_TIME, value?.time ?: 0).apply()

    companion object {
        const val PREFERENCES = "account"
        const val KEY_UUID = "uuid"
        const val KEY_ALLOW_UPLOAD_REWARD_DEPOSIT_IMAGES = "allow_upload_reward_deposit_images"
        const val KEY_ALLOW_PAYOUT_ACCOUNT_ALIPAY = "allow_reward_deposit_order_payout_account_alipay"
        private const val KEY_NEXT_STS_TOKEN_REFRESH_TIME = "next_sts_token_refresh_time"
    }
}
