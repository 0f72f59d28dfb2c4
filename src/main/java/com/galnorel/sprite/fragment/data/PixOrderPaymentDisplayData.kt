/*
 * Turns a RewardDepositOrder into the Pix receiver values shown in the order summary.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import com.galnorel.sprite.core.model.RewardDepositOrder

/** The Pix receiver of an order; masked, with nothing to copy, while the order's info is hidden. */
data class PixOrderPaymentDisplayData(
    val receiverName: String,
    val receiverNameToCopy: String?,
    val keyTypeName: String,
    val pixKey: String?,
    val pixCode: String?,
    val qrCodeUrl: String?,
) {
    companion object {
        private const val MASK = "********"

        /** Null for an order that is not paid by Pix. */
        fun create(context: Context, order: RewardDepositOrder): PixOrderPaymentDisplayData? {
            // Only the payment method "pix" yields data; any other value, or null, yields null.
            // setPixPaymentData treats null as a reason to hide both Pix rows.
            if (order.paymentMethod != "pix") return null
            val keyTypeName = PixKeyTypeDisplayData.keyTypeName(context, order.pixKeyType)
            // Only hideInfo equal to true masks the values; null or false shows them. Masked data
            // has a null pixCode, so the code row hides, while the key row still shows its type
            // name beside the mask.
            return if (order.hideInfo == true) PixOrderPaymentDisplayData(MASK, null, keyTypeName, MASK, null, null)
            else PixOrderPaymentDisplayData(order.accountName.orEmpty(), order.accountName, keyTypeName, order.pixKey, order.pixCode, order.pixQrcodeUrl)
        }
    }
}
