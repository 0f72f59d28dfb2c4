package com.galnorel.sprite.core.model

/** A payment method of the user's; for Pix, accountName holds the Pix key. */
data class PaymentSettings(
    val id: String = "",
    val name: String = "",
    val pixKeyType: String? = null,
    val accountName: String? = null,
)
