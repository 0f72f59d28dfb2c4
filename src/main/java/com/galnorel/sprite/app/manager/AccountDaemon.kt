/*
 * Reads the account values from the account preferences on every access, so values written
 * elsewhere are seen at once. Only the next STS refresh time lives in this object.
 */
package com.galnorel.sprite.app.manager

import android.content.Context
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in account as sign-in stored it, and when the STS token is next refreshed. */
@Singleton
class AccountDaemon @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Null while no account id is stored.
     */
    val accountUUID: String? get() = preferences.getString(KEY_UUID, null)
    /**
     * False until the flag has been stored.
     */
    val allowUploadRewardDepositImages get() = preferences.getBoolean(KEY_ALLOW_UPLOAD_REWARD_DEPOSIT_IMAGES, false)

    /** Kept in memory like the STS credentials themselves, so a new process fetches them again. */
    var nextStsTokenRefreshTime: Date? = null

    companion object {
        const val PREFERENCES = "account"
        const val KEY_UUID = "uuid"
        const val KEY_ALLOW_UPLOAD_REWARD_DEPOSIT_IMAGES = "allow_upload_reward_deposit_images"
        /**
         * Read by AccountManager from the same preferences, not by this class.
         */
        const val KEY_ALLOW_PAYOUT_ACCOUNT_ALIPAY = "allow_reward_deposit_order_payout_account_alipay"
    }
}
