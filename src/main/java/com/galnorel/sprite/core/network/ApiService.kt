/*
 * Declares the server's REST endpoints for Retrofit. Paths are relative to the configured base
 * URL, and {id} is filled from the id argument. The call adapter set up in AppModule makes each
 * Single run on the IO scheduler and emit the JSON reply as Gson maps it.
 */
package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.StsToken
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface ApiService {
    @GET("reward_deposit_orders/{id}")
    fun fetchRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    @GET("reward_deposit_orders/{id}/payout_accounts")
    fun fetchAvailableRewardDepositPayoutAccounts(@Path("id") id: String): Single<List<PayoutAccount>>

    @Multipart
    @POST("reward_deposit_orders/{id}/paid")
    fun submitRewardDepositOrderPaid(
        @Path("id") id: String,
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part remoteVideoPath: MultipartBody.Part? = null,
    ): Single<RewardDepositOrder>

    @Multipart
    @POST("reward_deposit_orders/{id}/reupload")
    fun reuploadRewardDepositOrder(
        @Path("id") id: String,
        @Part image: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part remoteVideoPath: MultipartBody.Part? = null,
    ): Single<RewardDepositOrder>

    /**
     * Sends no body; the reply is parsed as an order.
     */
    @POST("reward_deposit_orders/{id}/cancel")
    fun cancelRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    @GET("sts_token")
    fun fetchStsToken(): Single<StsToken>

    @GET("system_settings")
    fun fetchSystemSettings(): Single<Map<String, String>>

    /**
     * Form-encoded request: Retrofit leaves out a null pixKeyType, and the other fields are always
     * sent.
     */
    @FormUrlEncoded
    @POST("payment_settings")
    fun createPixPaymentSettings(
        @Field("name") name: String,
        @Field("pix_key_type") pixKeyType: String?,
        @Field("account_name") accountName: String,
        @Field("passphase") passphase: String,
    ): Single<PaymentSettings>

    @FormUrlEncoded
    @POST("payout_accounts")
    fun createPixPayoutAccount(
        @Field("pix_key_type") pixKeyType: String?,
        @Field("pix_key") pixKey: String,
        @Field("account_name") accountName: String,
        @Field("document") document: String,
    ): Single<PayoutAccount>
}
