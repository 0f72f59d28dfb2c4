package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PayoutAccount

/** The add Pix payout account form. */
data class AddPixPayoutAccountState(
    val pixKeyType: String? = null,
    val pixKey: String = "",
    val accountName: String = "",
    val document: String = "",
    val submitRequest: Async<PayoutAccount> = Uninitialized,
) : MavericksState
