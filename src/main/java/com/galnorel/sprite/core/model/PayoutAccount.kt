/*
 * PayoutAccountInterface holds what an account chooser needs. PayoutAccount is the server's full
 * record, which adds the Pix key type and the document.
 */
package com.galnorel.sprite.core.model

/** An account of the investor's that receives the reward; type is "pix", "alipay" or "bank". */
interface PayoutAccountInterface {
    val accountId: String
    val type: String
    val accountName: String?
    val accountNumber: String?
}

data class PayoutAccount(
    override val accountId: String = "",
    override val type: String = "",
    override val accountName: String? = null,
    override val accountNumber: String? = null,
    val pixKeyType: String? = null,
    val document: String? = null,
) : PayoutAccountInterface
