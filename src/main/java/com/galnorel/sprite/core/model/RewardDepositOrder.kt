/*
 * Holds an order as Gson fills it from the server's JSON. Every field has a default, so a missing
 * key keeps an empty string or null. status stays a raw string, and the getters below turn it into
 * the checks that screens branch on.
 */
package com.galnorel.sprite.core.model

import java.util.Date

/**
 * A reward deposit order as the server sends it. paymentMethod is "pix", "alipay" or "bank"; the
 * receiver fields that apply to it are filled.
 */
data class RewardDepositOrder(
    val id: String = "",
    val status: String = "",
    val paymentMethod: String = "",
    val amount: String = "",
    val reward: String = "",
    val createdAt: Date? = null,
    val expiringAt: Date? = null,
    val investorReadAt: Date? = null,
    val hideInfo: Boolean? = null,
    val adminHideInfo: Boolean? = null,
    val reuploadRequired: Boolean? = null,
    val channelOrderIdRequired: Boolean? = null,
    val channelOrderId: String? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val bankName: String? = null,
    val province: String? = null,
    val city: String? = null,
    val alipaySurname: String? = null,
    val alipayRealName: String? = null,
    val alipayQrcodeUrl: String? = null,
    val pixKeyType: String? = null,
    val pixKey: String? = null,
    val pixCode: String? = null,
    val pixQrcodeUrl: String? = null,
    val paymentQrcodeImageUrl: String? = null,
    val imagePreviewUrlString: String? = null,
    val image2PreviewUrlString: String? = null,
    val remoteVideoUrl: String? = null,
    val payoutAccount: PayoutAccount? = null,
) {
    /**
     * Each status getter is an exact match, so any other value, such as an empty status, makes all
     * four false.
     */
    val isCompleted get() = status == "completed"
    val isFailed get() = status == "failed"
    val isPendingComplete get() = status == "pending_complete"
    val isPendingCancel get() = status == "pending_cancel"

    /**
     * A null reuploadRequired counts as false.
     */
    fun needReuploadDocument() = reuploadRequired == true
}
