/*
 * Turns a payout account into the single line a chooser lists, and records whether it is an Alipay
 * account so that lists can filter those out.
 */
package com.galnorel.sprite.activity.viewmodel

import android.content.Context
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PayoutAccountInterface

/** A payout account as the chooser lists it. */
data class InvestorPayoutAccountViewModel(val accountId: String, val title: String, val isAlipay: Boolean) {
    companion object {
        fun create(context: Context, account: PayoutAccountInterface): InvestorPayoutAccountViewModel {
            val typeName = when (account.type) {
                "pix" -> R.string.payment_method_pix
                "alipay" -> R.string.payment_method_alipay
                else -> R.string.payment_method_bank
            }
            // Null parts are dropped, not printed. For example, a bank label, a null name and the
            // number 42 give the label and 42 joined by one space.
            val title = listOfNotNull(context.getString(typeName), account.accountName, account.accountNumber).joinToString(" ")
            return InvestorPayoutAccountViewModel(account.accountId, title, account.type == "alipay")
        }
    }
}
