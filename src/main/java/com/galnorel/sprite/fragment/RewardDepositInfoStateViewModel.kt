/*
 * Drives the detail screen of one reward deposit order as a Mavericks view model. It holds a
 * RewardDepositInfoState, refreshes the order through ApiService, and turns the order's payment
 * data into the strings, visibility flags and QR code URL the screen shows. Construction registers
 * subscriptions that recompute derived fields whenever data or hideDetail changes, so most public
 * methods only replace the order or form fields and let those subscriptions update the rest.
 * Payment proof goes either as image multipart parts or as a video sent first through
 * OSSApiService and then referenced by the path it returns. Order results from fetches,
 * submissions and cancellation are also passed to TradeDaemon.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel
import com.galnorel.sprite.app.OSSApiService
import com.galnorel.sprite.app.TradeDaemon
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.app.manager.AccountManager
import com.galnorel.sprite.app.manager.SystemSettingsRepository
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.core.network.ApiServiceUtils
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.CustomerServiceEntrySettings
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import com.galnorel.sprite.time.RewardDepositOrderCountDownTimeFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Second
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * The initial state is supplied when the view model is created, while every other constructor
 * argument comes from Dagger injection through the Factory below.
 */
class RewardDepositInfoStateViewModel @AssistedInject constructor(
    @Assisted initialState: RewardDepositInfoState,
    private val context: Context,
    private val accountDaemon: AccountDaemon,
    private val accountManager: AccountManager,
    private val tradeDaemon: TradeDaemon,
    private val apiService: ApiService,
    private val ossApiService: OSSApiService,
    private val systemSettingsRepository: SystemSettingsRepository
) : MvRxViewModel<RewardDepositInfoState>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: RewardDepositInfoState): RewardDepositInfoStateViewModel
    }

    /**
     * Mavericks calls this to build the view model. The context must be a FragmentViewModelContext
     * whose fragment is a RewardDepositDetailFragment; any other host fails the casts with a
     * ClassCastException. The fragment's injected factory then supplies the dependencies.
     */
    companion object : MavericksViewModelFactory<RewardDepositInfoStateViewModel, RewardDepositInfoState> {
        override fun create(viewModelContext: ViewModelContext, state: RewardDepositInfoState): RewardDepositInfoStateViewModel {
            val fragment: RewardDepositDetailFragment =
                (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }
    }

    /**
     * The subscriptions are registered before the first order refresh, so its result flows through
     * them. The countdown is computed once here from the current time, and stays fixed until
     * updateCountDownString or clearCountDown is called again.
     */
    init {
        subscribeSystemSettings()
        subscribeState()
        updateCountDownString()

        // Upload progress arrives as a fraction and is scaled to a whole percentage, truncated
        // toward zero: 0.375 becomes 37. Video compression progress writes the same field.
        ossApiService.progressSubject.subscribe {
            setState { copy(uploadDocumentViewData = uploadDocumentViewData.updateProgress((it * 100).toInt())) }
        }.disposeOnClear()

        // The order is fetched again even though the initial state already holds one, so the
        // screen reflects the server's current status.
        updateOrderQuietly()
        // Both flags are read once at construction, so later changes to them are not picked up by
        // this instance.
        setState {
            copy(
                allowPayoutAccountAlipay = accountManager.allowRewardDepositOrderPayoutAccountAlipay,
                allowUploadDocument = accountDaemon.allowUploadRewardDepositImages
            )
        }

        fetchInvestorPayments()
        subscribePropertiesString()

        updateStsTokenIfNeeded()
    }

    private fun subscribeSystemSettings() {
        systemSettingsRepository.subscribe {
            // With no settings, the entry settings are null, the issues link stays hidden and its
            // URL is null.
            val customerServiceEntrySettings = it?.let { CustomerServiceEntrySettings.create(it) }
            setState {
                copy(
                    investorIssuesUrlVisible = customerServiceEntrySettings != null && customerServiceEntrySettings.investorIssuesEnabled,
                    investorIssuesUrl = customerServiceEntrySettings?.investorIssuesUrl
                )
            }
        }.disposeOnClear()
    }

    /**
     * A refresh is needed when no refresh time is stored or when the stored time has already
     * passed. Credentials are handed to OSSApiService before the new expiration is stored. On
     * failure nothing is stored, so the next check tries again.
     */
    private fun updateStsTokenIfNeeded() {
        val nextStsTokenRefreshTime = accountDaemon.nextStsTokenRefreshTime
        if (nextStsTokenRefreshTime == null || DateTimeUtils.toInstant(nextStsTokenRefreshTime).isBefore(Instant.now())) {
            Timber.d("STS token expired, refresh token now.")
            apiService.fetchStsToken()
                .doOnSuccess {
                    ossApiService.updateStsCredential(context, it)
                    accountDaemon.nextStsTokenRefreshTime = it.expiration
                }
                .execute {
                    // The result is not kept in state; execute only runs the request for as long
                    // as the view model lives.
                    copy()
                }
        }
    }

    /**
     * Recomputes the displayed payment fields whenever hideDetail or data changes. A PIX payment
     * takes precedence over every other case, so PIX details are never masked by hideDetail.
     */
    private fun subscribePropertiesString() {
        selectSubscribe(RewardDepositInfoState::hideDetail,
            RewardDepositInfoState::data) { hideDetail, data ->
            val pix = PixOrderPaymentDisplayData.create(context, data.order)

            // This is the name the user can copy. It follows PIX, then Alipay, then bank, and it
            // ignores hideDetail.
            val realName = when {
                pix != null -> pix.receiverNameToCopy.orEmpty()
                data.isAlipay -> data.alipayAccountNameString
                else -> data.bankAccountNameString
            }
            val titleName = when {
                pix != null -> R.string.pix_receiver_name
                data.isAlipay -> R.string.reward_deposit_order_alipay_account_name
                else -> R.string.reward_deposit_order_account_name
            }
            // Text fields start empty and the two URLs start null. If no branch below matches, the
            // rows show empty text and no QR image.
            var bankName: String? = ""
            var bankAccount: String? = ""
            var bankUserName: String? = ""
            var bankInfo: String? = ""
            var surname: String? = ""
            var alipayRealName: String? = null
            var qrcodeImageUrl: String? = null
            when {
                pix != null -> {
                    bankUserName = pix.receiverName
                    qrcodeImageUrl = pix.qrCodeUrl
                }
                // Mask the payment details while they are hidden
                hideDetail -> {
                    // All five text fields get the same mask. Alipay real name and QR URL stay
                    // null, so those views are hidden while masked.
                    bankUserName = "********"
                    bankAccount = bankUserName
                    bankName = bankUserName
                    bankInfo = bankUserName
                    surname = bankUserName
                }
                data.isAlipay -> {
                    // When an Alipay QR code exists, a generic QR label replaces the account name.
                    bankUserName = when {
                        data.alipayQRCodeUrl == null -> data.alipayAccountNameString
                        else -> context.getString(R.string.qrcode_name)
                    }
                    surname = data.alipaySurnameString
                    alipayRealName = data.alipayRealNameString
                    qrcodeImageUrl = data.alipayQRCodeUrl
                }
                data.isBank -> {
                    bankUserName = data.bankAccountNameString
                    bankAccount = data.bankAccountNumberString
                    bankName = data.bankNameString
                    bankInfo = data.bankProvinceAndCityString
                    qrcodeImageUrl = data.paymentQrcodeImageUrl
                }
            }

            // Visibility follows the payment type, not hideDetail, so masked values still appear
            // in the bank or Alipay rows.
            setState {
                copy(
                    realNameToCopy = realName,
                    pixPaymentData = pix,
                    accountNameTitleRes = titleName,
                    userNameString = bankUserName,
                    bankAccountNumberVisible = data.isBank,
                    bankAccountNumberString = bankAccount,
                    bankNameVisible = data.isBank,
                    bankNameString = bankName,
                    bankProvinceAndCityVisible = data.isBank,
                    bankProvinceAndCityString = bankInfo,
                    surnameVisible = data.isAlipay,
                    surnameString = surname,
                    alipayRealNameVisible = !alipayRealName.isNullOrEmpty(),
                    alipayRealNameString = alipayRealName,
                    paymentQRCodeUrl = qrcodeImageUrl,
                    hideInfo = data.hideInfo,
                    adminHideInfo = data.adminHideInfo,
                    hideDetail = data.hideDetail,
                    channelOrderId = data.channelOrderId
                )
            }
        }
    }

    /**
     * The request is skipped while a previous one is loading. The accounts offered depend on this
     * order's id.
     */
    private fun fetchInvestorPayments() {
        withState {
            if (it.fetchInvestorPaymentRequest is Loading) {
                return@withState
            }
            apiService.fetchAvailableRewardDepositPayoutAccounts(it.data.order.id)
                .execute {
                    copy(
                        fetchInvestorPaymentRequest = it,
                        payoutAccounts = getPayoutAccounts(it, payoutAccounts)
                    )
                }
        }
    }

    /**
     * Only a Success replaces the list. While loading or after a failure, the previous accounts
     * stay on screen.
     */
    private fun getPayoutAccounts(async: Async<List<PayoutAccountInterface>>, payoutAccounts: List<InvestorPayoutAccountViewModel>): List<InvestorPayoutAccountViewModel> {
        return if (async is Success) {
            async().map { InvestorPayoutAccountViewModel.create(context, it) }
        } else {
            payoutAccounts
        }
    }

    /**
     * Runs on every change of data. Details stay hidden until the investor has read the order, and
     * the reupload flag is copied from the order.
     */
    private fun subscribeState() {
        selectSubscribe(RewardDepositInfoState::data) {
            setState {
                copy(
                    uploadDocumentViewData = uploadDocumentViewData.updateRemoteImage1Path(getRemoteImage1PathByCondition(it))
                        .updateRemoteImage2Path(getRemoteImage2PathByCondition(it))
                        .updateRemoteVideoPathString(getRemoteVideoPathByCondition(it))
                        .updateImagesLayoutVisible(getRemoteImage1PathByCondition(it) != null),
                    hideDetail = it.order.investorReadAt == null,
                    needReuploadDocument = it.order.needReuploadDocument()
                )
            }
        }
    }

    /**
     * The three getters share one rule: a path is returned only when the order does not need its
     * document reuploaded.
     */
    private fun getRemoteImage1PathByCondition(data: RewardDepositOrderViewModel): String? {
        return if (data.order.needReuploadDocument()) null else data.order.imagePreviewUrlString
    }

    private fun getRemoteImage2PathByCondition(data: RewardDepositOrderViewModel): String? {
        return if (data.order.needReuploadDocument()) null else data.order.image2PreviewUrlString
    }

    private fun getRemoteVideoPathByCondition(data: RewardDepositOrderViewModel): String? {
        return if (data.order.needReuploadDocument()) null else data.order.remoteVideoUrl
    }

    /**
     * This request is also triggered by handleResponseIds and setCancelHideInfoWithId. A call is
     * ignored while a fetch is already loading.
     */
    fun updateOrderQuietly() = withState {
        if (it.fetchOrderRequest is Loading) {
            return@withState
        }
        apiService.fetchRewardDepositOrder(it.data.order.id)
            .processOrderUpdate()
    }

    /**
     * Server fetches and locally supplied orders share this path. Each state field keeps its old
     * value unless the result is a Success. hideInfo is overwritten only for PIX orders, where a
     * null hideInfo on the order becomes false.
     */
    private fun Single<RewardDepositOrder>.processOrderUpdate() {
        doOnSuccess {
            tradeDaemon.updateRewardDepositOrder(it)
        }.execute {
            copy(
                data = getData(it, this),
                fetchOrderRequest = it,
                isInvalidOrder = getIsInvalidOrder(it, this),
                hideInfo = if (it is Success && it().paymentMethod == "pix") it().hideInfo == true else hideInfo,
                selectedPayoutAccount = getSelectedPayoutAccount(it, selectedPayoutAccount)
            )
        }
    }

    /**
     * If the result carries a payout account, it becomes the selection; otherwise the user's
     * current choice survives a refresh.
     */
    private fun getSelectedPayoutAccount(async: Async<RewardDepositOrder>, selectedPayoutAccount: InvestorPayoutAccountViewModel?): InvestorPayoutAccountViewModel? {
        val selectedAccount = async()?.payoutAccount

        return if (selectedAccount != null) {
            InvestorPayoutAccountViewModel.create(context, selectedAccount)
        } else {
            selectedPayoutAccount
        }
    }

    /**
     * An order that needs its document reuploaded is never invalid, even when its status is
     * terminal. Otherwise completed, failed, pending-complete and pending-cancel orders are
     * invalid. Results other than Success keep the old flag.
     */
    private fun getIsInvalidOrder(async: Async<RewardDepositOrder>, oldState: RewardDepositInfoState): Boolean {
        return if (async is Success) {
            val data = async()
            when {
                data.needReuploadDocument() -> false
                else -> data.isCompleted || data.isFailed || data.isPendingComplete || data.isPendingCancel
            }
        } else {
            oldState.isInvalidOrder
        }
    }

    /**
     * Counts whole seconds from date to expiringAt, dropping any fraction. It is called only after
     * isOrderExpired returned false, so the count is zero or more.
     */
    private fun getSeconds(date: Date, expiringAt: Date): Long {
        return ChronoUnit.SECONDS.between(DateTimeUtils.toInstant(date), DateTimeUtils.toInstant(expiringAt))
    }

    /**
     * Ignored while a submission is loading or when neither image is picked. Either image URI may
     * be null and is still passed on.
     */
    fun uploadImageDocument() = withState {
        if (it.uploadPaidDocumentRequest is Loading) {
            return@withState
        }
        if (it.uploadDocumentViewData.image1DocumentUri == null && it.uploadDocumentViewData.image2DocumentUri == null) {
            return@withState
        }
        (
            if (it.needReuploadDocument) apiService.reuploadRewardDepositOrder(
                id = it.data.order.id,
                image = ApiServiceUtils.getMultipartPart(context, it.uploadDocumentViewData.image1DocumentUri, "image"),
                image2 = ApiServiceUtils.getMultipartPart(context, it.uploadDocumentViewData.image2DocumentUri, "image2")
            )
            else apiService.submitRewardDepositOrderPaid(
                id = it.data.order.id,
                data = getInvestorPaymentBody(it),
                image = ApiServiceUtils.getMultipartPart(context, it.uploadDocumentViewData.image1DocumentUri, "image"),
                image2 = ApiServiceUtils.getMultipartPart(context, it.uploadDocumentViewData.image2DocumentUri, "image2")
            )
            )
            .doOnSuccess {
                // On success, data is rebuilt from the returned order, so subscribeState refreshes
                // the remote previews and the reupload flag.
                tradeDaemon.updateRewardDepositOrder(it)
            }.execute {
                copy(
                    data = getData(it, this),
                    uploadPaidDocumentRequest = it
                )
            }
    }

    /**
     * This has no Loading guard of its own; patchPaidWithChannelId performs that check before
     * calling it. It uses the state snapshot passed in, and a payout account must already be
     * selected.
     */
    fun uploadOnlyChannelOrderId(state: RewardDepositInfoState) {
        apiService.submitRewardDepositOrderPaid(
            id = state.data.order.id,
            data = getInvestorPaymentBody(state),
            image = null,
            image2 = null
        )
            .doOnSuccess {
                tradeDaemon.updateRewardDepositOrder(it)
            }.execute {
                copy(
                    data = getData(it, this),
                    uploadPaidDocumentRequest = it
                )
            }
    }

    /**
     * The progress view is shown at zero before the upload starts. OSS progress events then move
     * it, because the progress subject is subscribed in init.
     */
    fun uploadVideoDocument() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData.updateProgressViewVisible(true)
                    .updateProgress(0)
                    .updateProgressViewTitle(context.getString(R.string.video_uploading_please_wait))
            )
        }

        // A video URI must already be set, or the !! throws. A reupload names the file after the
        // account UUID; a first submission passes null as the file name.
        withState { state ->
            ossApiService.uploadVideo(
                context = context,
                videoUri = state.uploadDocumentViewData.videoDocumentUri!!,
                fileName = if (state.needReuploadDocument) getReuploadVideoFileName() else null)
                .flatMap {
                    // The path returned by the OSS upload is sent as the remote_video_url form
                    // field. Only the request field is stored on success; data is not replaced
                    // here.
                    if (state.needReuploadDocument) {
                        apiService.reuploadRewardDepositOrder(
                            id = state.data.order.id,
                            remoteVideoPath = MultipartBody.Part.createFormData("remote_video_url", it)
                        )
                    } else {
                        apiService.submitRewardDepositOrderPaid(
                            id = state.data.order.id,
                            data = getInvestorPaymentBody(state),
                            remoteVideoPath = MultipartBody.Part.createFormData("remote_video_url", it)
                        )
                    }
                }.doOnSuccess {
                    tradeDaemon.updateRewardDepositOrder(it)
                }.execute {
                    copy(uploadPaidDocumentRequest = it)
                }
        }
    }

    /**
     * payout_account_id is always included. channel_order_id is added only when
     * isPatchChannelOrderIdValid allows it. Both are sent as plain text parts.
     */
    private fun getInvestorPaymentBody(
        state: RewardDepositInfoState
    ): Map<String, RequestBody> {
        val result = mutableMapOf<String, RequestBody>()
        val payoutAccountId = state.selectedPayoutAccount!!.accountId
        result.put("payout_account_id", payoutAccountId.toRequestBody("text/plain".toMediaTypeOrNull()))
        if (isPatchChannelOrderIdValid(state)) {
            result.put("channel_order_id", state.channelOrderId!!.toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        return result.toMap()
    }

    /**
     * Reuploads never send a channel order id. Otherwise one is sent only when the input is
     * visible and the text is not null or empty.
     */
    fun isPatchChannelOrderIdValid(state: RewardDepositInfoState): Boolean {
        return if (state.needReuploadDocument) {
            false
        } else {
            state.data.channelOrderIdInputVisible && !state.channelOrderId.isNullOrEmpty()
        }
    }

    private fun getReuploadVideoFileName(): String {
        return "reuploaded_by_investor_${accountDaemon.accountUUID}"
    }

    /**
     * Only a Success builds a new view model, from the returned order with an empty set and null.
     * Any other result keeps the current data.
     */
    private fun getData(result: Async<RewardDepositOrder>, oldState: RewardDepositInfoState): RewardDepositOrderViewModel {
        return if (result is Success) {
            RewardDepositOrderViewModel.create(
                context,
                result(),
                emptySet(),
                null
            )
        } else oldState.data
    }

    /**
     * now is taken once before setState, so the expiry check and the countdown use the same
     * instant. A missing expiringAt is shown as expired. Example: an order expiring 90 seconds
     * after now sets invalidOrderTimerCount to 90.
     */
    fun updateCountDownString() {
        val now = Date()
        setState {
            if (data.order.expiringAt == null) {
                copy(
                    invalidOrderTimerCount = null,
                    expiringAtCountDownString = context.getString(R.string.reward_deposit_order_expired)
                )
            } else {
                if (isOrderExpired(now, data.order.expiringAt!!)) {
                    copy(
                        invalidOrderTimerCount = null,
                        expiringAtCountDownString = context.getString(R.string.reward_deposit_order_expired)
                    )
                } else copy(
                    invalidOrderTimerCount = getSeconds(now, data.order.expiringAt!!),
                    expiringAtCountDownString = getExpiringAtCountDownString(now, data.order.expiringAt!!)
                )
            }
        }
    }

    /**
     * Equal instants do not count as expired.
     */
    private fun isOrderExpired(now: Date, expiringAt: Date): Boolean {
        return DateTimeUtils.toInstant(now).isAfter(DateTimeUtils.toInstant(expiringAt))
    }

    private fun getExpiringAtCountDownString(now: Date, expiringAt: Date): String {
        if (isOrderExpired(now, expiringAt)) {
            return context.getString(R.string.reward_deposit_order_expired)
        }

        // All default PrettyTime units are removed and only Second is registered, so
        // RewardDepositOrderCountDownTimeFormat alone controls how the remaining time reads.
        val pretty = PrettyTime(now)
        pretty.clearUnits()
        pretty.registerUnit(Second(), RewardDepositOrderCountDownTimeFormat())
        return context.getString(R.string.order_expiring_at, pretty.formatDuration(expiringAt))
    }

    /**
     * Puts the countdown into the same state as an expired order.
     */
    fun clearCountDown() {
        setState {
            copy(
                invalidOrderTimerCount = null,
                expiringAtCountDownString = context.getString(R.string.reward_deposit_order_expired)
            )
        }
    }

    /**
     * Which image slot receives the URI depends on the request code stored earlier by
     * setPickPhotoRequestCode, so that must be called first.
     */
    fun updateImageDocument(uri: Uri) {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData.updateImageUriByRequestCode(uri)
            )
        }
    }

    /**
     * Choosing a video clears both picked images, so patchPaidWithChannelId takes the video branch
     * afterwards.
     */
    fun updateVideoDocument(uri: Uri) {
        setState {
            Timber.d("updateVideoDocument: $uri")
            copy(uploadDocumentViewData = uploadDocumentViewData.updateVideoDocumentUri(uri)
                .updateImage1DocumentUri(null)
                .updateImage2DocumentUri(null)
            )
        }
    }

    /**
     * Compression progress shares the percentage field with upload progress, scaled the same way:
     * 0.5 becomes 50.
     */
    fun updateVideoCompressionProgress(progress: Double) {
        setState { copy(uploadDocumentViewData = uploadDocumentViewData.updateProgress((progress * 100).toInt())) }
    }

    fun setVideoCompressionStart() {
        setState { copy(uploadDocumentViewData = uploadDocumentViewData.updateProgressViewVisible(true).updateProgressViewTitle(context.getString(R.string.video_compressing_please_wait))) }
    }

    fun setVideoCompressionStop() {
        setState { copy(uploadDocumentViewData = uploadDocumentViewData.updateProgress(0).updateProgressViewVisible(false)) }
    }

    /**
     * Refreshes only when this screen's order id appears among the ids passed in.
     */
    fun handleResponseIds(respondIds: Set<String>) {
        withState {
            if (respondIds.contains(it.data.order.id)) {
                updateOrderQuietly()
            }
        }
    }

    fun showImagesLayoutView() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData.updateImagesLayoutVisible(true)
            )
        }
    }

    fun setPickPhotoRequestCode(requestCode: Int) {
        setState { copy(uploadDocumentViewData = uploadDocumentViewData.updatePhotoRequestCode(requestCode)) }
    }

    /**
     * A selection is required before any first submission, because the payment body reads it.
     */
    fun selectPayoutAccount(accountViewModel: InvestorPayoutAccountViewModel) {
        setState {
            copy(
                selectedPayoutAccount = accountViewModel
            )
        }
    }

    /**
     * The input must equal the localized keyword exactly. On a mismatch, a Single that throws is
     * executed, so cancelOrderRequest becomes a Fail carrying the localized error, the same way a
     * network error would.
     */
    fun cancelOrder(inputText: String) {
        val cancelKeyword = context.getString(R.string.cancel_reward_deposit_order_keyword)
        if (cancelKeyword == inputText) {
            postCancelOrder()
        } else {
            Single.fromCallable {
                throw IllegalArgumentException(context.getString(R.string.error_wrong_keyword))
            }.execute {
                copy(
                    cancelOrderRequest = it
                )
            }
        }
    }

    /**
     * Cancellation is skipped while a previous cancel request is loading.
     */
    private fun postCancelOrder() {
        withState {
            if (it.cancelOrderRequest is Loading) {
                return@withState
            }

            apiService.cancelRewardDepositOrder(it.data.order.id)
                .doOnSuccess {
                    tradeDaemon.updateRewardDepositOrder(it)
                }
                .execute {
                    copy(
                        cancelOrderRequest = it
                    )
                }
        }
    }

    /**
     * Notifications for other orders leave the state unchanged. For PIX, hideInfo is set on the
     * order, on data and on the state, and adminHideInfo comes from the notification when it is
     * non-null. Other payment types change only the state flag.
     */
    fun setHideInfoWithId(notification: RewardDepositOrderNotification) = setState {
        if (notification.order.id != data.order.id) {
            return@setState this
        }

        if (data.isPix) {
            val adminHideInfo = notification.order.adminHideInfo ?: data.adminHideInfo

            copy(
                data = data.copy(
                    order = data.order.copy(
                        hideInfo = true,
                        adminHideInfo = adminHideInfo,
                    ),
                    hideInfo = true,
                    adminHideInfo = adminHideInfo
                ),
                hideInfo = true
            )
        } else {
            copy(hideInfo = true)
        }
    }

    /**
     * Clears hideInfo at the same levels as setHideInfoWithId sets it, but leaves adminHideInfo
     * untouched.
     */
    fun setCancelHideInfoWithId(id: String) {
        setState {
            if (id != data.order.id) {
                return@setState this
            }

            if (data.isPix) {
                copy(
                    data = data.copy(
                        order = data.order.copy(
                            hideInfo = false
                        ),
                        hideInfo = false
                    ),
                    hideInfo = false
                )
            } else {
                copy(hideInfo = false)
            }
        }
        // This check runs after the state update. If a PIX order is still hidden by the admin, it
        // is fetched again, so the server decides what is shown.
        withState {
            if (id == it.data.order.id && it.data.isPix && it.data.adminHideInfo) {
                updateOrderQuietly()
            }
        }
    }

    /**
     * Single.just succeeds at once, so a locally supplied order also reaches TradeDaemon and
     * updates state exactly like a fetched one.
     */
    fun updateOrder(order: RewardDepositOrder) {
        Single.just(order).processOrderUpdate()
    }

    fun updateChannelOrderId(text: String) = setState { copy(channelOrderId = text) }

    /**
     * The routing depends on what was picked. Both images go to the image upload; otherwise a
     * video goes to the video upload; otherwise only the channel order id is submitted. A single
     * picked image with no video therefore takes the channel-id-only path.
     */
    fun patchPaidWithChannelId() {
        withState {
            if (it.uploadPaidDocumentRequest is Loading) {
                return@withState
            }

            if (it.uploadDocumentViewData.image1DocumentUri != null && it.uploadDocumentViewData.image2DocumentUri != null) {
                uploadImageDocument()
            } else if (it.uploadDocumentViewData.videoDocumentUri != null) {
                uploadVideoDocument()
            } else uploadOnlyChannelOrderId(it)
        }
    }
}
