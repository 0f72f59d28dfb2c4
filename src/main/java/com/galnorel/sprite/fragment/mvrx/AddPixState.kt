package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings

/** The add Pix payment method form; accountName holds the Pix key. */
data class AddPixState(
    val name: String = "",
    val pixKeyType: String? = null,
    val accountName: String = "",
    val passphase: String = "",
    val submitRequest: Async<PaymentSettings> = Uninitialized,
) : MavericksState
