/*
 * Precomputes, from one RewardDepositOrder, the flags and strings the detail screen shows, so
 * screens read ready values instead of testing the method and the nullable fields themselves.
 * create is the only builder shown, and it derives every field from the order, a set of locally
 * hidden order ids and an optional channel order id. The constructor defaults describe an order
 * with no method and hidden detail.
 */
package com.galnorel.sprite.activity.viewmodel

import android.content.Context
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.RewardDepositOrder
import java.text.DateFormat

/** An order with the texts its screens show, derived for its payment method. */
data class RewardDepositOrderViewModel(
    val order: RewardDepositOrder,
    val isPix: Boolean = false,
    val isAlipay: Boolean = false,
    val isBank: Boolean = false,
    val hideInfo: Boolean = false,
    val adminHideInfo: Boolean = false,
    val hideDetail: Boolean = true,
    val channelOrderId: String? = null,
    val channelOrderIdInputVisible: Boolean = false,
    val orderDateTimeString: String = "",
    val statusString: String = "",
    val alipayAccountNameString: String = "",
    val alipaySurnameString: String = "",
    val alipayRealNameString: String? = null,
    val alipayQRCodeUrl: String? = null,
    val bankAccountNameString: String = "",
    val bankAccountNumberString: String = "",
    val bankNameString: String = "",
    val bankProvinceAndCityString: String = "",
    val paymentQrcodeImageUrl: String? = null,
) {
    /**
     * In hideInfo, && binds tighter than ||. An order whose id is in hiddenOrderIds is therefore
     * hidden whatever its method, while the server flag hides only Pix orders: a bank order with
     * hideInfo true stays shown. Detail stays hidden until investorReadAt is set. A null createdAt
     * gives an empty date string; otherwise the date uses the default locale's date-time format.
     * Province and city skip nulls, so both null give an empty string.
     */
    companion object {
        /**
         * The server's hide flag counts only for Pix orders; hiddenOrderIds hides the info of those
         * orders. channelOrderId, when given, replaces the order's.
         */
        fun create(context: Context, order: RewardDepositOrder, hiddenOrderIds: Set<String>, channelOrderId: String?) =
            RewardDepositOrderViewModel(
                order = order,
                isPix = order.paymentMethod == "pix",
                isAlipay = order.paymentMethod == "alipay",
                isBank = order.paymentMethod == "bank",
                hideInfo = order.paymentMethod == "pix" && order.hideInfo == true || order.id in hiddenOrderIds,
                adminHideInfo = order.adminHideInfo == true,
                hideDetail = order.investorReadAt == null,
                channelOrderId = channelOrderId ?: order.channelOrderId,
                channelOrderIdInputVisible = order.channelOrderIdRequired == true,
                orderDateTimeString = order.createdAt?.let { DateFormat.getDateTimeInstance().format(it) }.orEmpty(),
                statusString = context.getString(
                    when {
                        // The status checks run in this order and the first match wins. Any other
                        // status, including an empty one, reads as pending.
                        order.isCompleted -> R.string.reward_deposit_order_status_completed
                        order.isFailed -> R.string.reward_deposit_order_status_failed
                        order.isPendingComplete -> R.string.reward_deposit_order_status_pending_complete
                        order.isPendingCancel -> R.string.reward_deposit_order_status_pending_cancel
                        else -> R.string.reward_deposit_order_status_pending
                    }
                ),
                alipayAccountNameString = order.accountNumber.orEmpty(),
                alipaySurnameString = order.alipaySurname.orEmpty(),
                alipayRealNameString = order.alipayRealName,
                alipayQRCodeUrl = order.alipayQrcodeUrl,
                bankAccountNameString = order.accountName.orEmpty(),
                bankAccountNumberString = order.accountNumber.orEmpty(),
                bankNameString = order.bankName.orEmpty(),
                bankProvinceAndCityString = listOfNotNull(order.province, order.city).joinToString(" "),
                paymentQrcodeImageUrl = order.paymentQrcodeImageUrl,
            )
    }
}
