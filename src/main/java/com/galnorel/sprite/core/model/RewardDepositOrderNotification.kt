/*
 * A push message about reward deposit orders. Its defaults let a message without an order or ids
 * parse into an empty order and an empty list, so readers need no null checks.
 */
package com.galnorel.sprite.core.model

/**
 * A reward deposit push message: type is one of the TYPE_ values; order carries the order it is
 * about (only its id for a cancelled hiding) and orderIds the orders of a response.
 */
data class RewardDepositOrderNotification(
    val type: String = "",
    val order: RewardDepositOrder = RewardDepositOrder(),
    val orderIds: List<String> = emptyList(),
) {
    companion object {
        const val TYPE_HIDE_INFO = "hide_info"
        const val TYPE_CANCEL_HIDE_INFO = "cancel_hide_info"
        const val TYPE_RESPONDED = "responded"
        const val TYPE_ORDER_UPDATED = "order_updated"
    }
}
