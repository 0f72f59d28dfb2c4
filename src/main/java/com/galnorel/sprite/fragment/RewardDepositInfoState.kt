/*
 * Holds the Mavericks state of a reward deposit order screen. It has the order wrapped in a view
 * model, four request results that start as Uninitialized, and display values already worked out
 * for the view, such as visibility flags and strings. UploadDocumentViewData nests the
 * proof-of-payment picker state. It changes only through updaters that return copies, so each
 * result has to be set back into the screen state. The picker flow needs updatePhotoRequestCode
 * before the picked Uri arrives, because updateImageUriByRequestCode routes the Uri by the stored
 * code.
 */
package com.galnorel.sprite.fragment

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

/**
 * The defaults describe a screen before any request. No payout accounts are loaded, the detail is
 * hidden because hideDetail is true, and the bank, surname and Alipay rows are not visible.
 * Several nullable strings default to "" rather than null, so they hold null only after a caller
 * sets it.
 */
data class RewardDepositInfoState(
    val data: RewardDepositOrderViewModel,
    val fetchOrderRequest: Async<RewardDepositOrder> = Uninitialized,
    val fetchInvestorPaymentRequest: Async<List<PayoutAccountInterface>> = Uninitialized,
    val uploadPaidDocumentRequest: Async<RewardDepositOrder> = Uninitialized,
    val cancelOrderRequest: Async<RewardDepositOrder> = Uninitialized,
    val payoutAccounts: List<InvestorPayoutAccountViewModel> = emptyList(),
    val selectedPayoutAccount: InvestorPayoutAccountViewModel? = null,
    val allowPayoutAccountAlipay: Boolean = false,
    val allowUploadDocument: Boolean = false,
    val isInvalidOrder: Boolean = false,
    val needReuploadDocument: Boolean = false,
    val hideDetail: Boolean = true,
    val hideInfo: Boolean = false,
    val adminHideInfo: Boolean = false,
    val invalidOrderTimerCount: Long? = null,
    val expiringAtCountDownString: String = "",
    val investorIssuesUrlVisible: Boolean = false,
    val investorIssuesUrl: String? = null,
    val realNameToCopy: String = "",
    val pixPaymentData: PixOrderPaymentDisplayData? = null,
    val accountNameTitleRes: Int = R.string.reward_deposit_order_account_name,
    val userNameString: String? = "",
    val bankAccountNumberVisible: Boolean = false,
    val bankAccountNumberString: String? = "",
    val bankNameVisible: Boolean = false,
    val bankNameString: String? = "",
    val bankProvinceAndCityVisible: Boolean = false,
    val bankProvinceAndCityString: String? = "",
    val surnameVisible: Boolean = false,
    val surnameString: String? = "",
    val alipayRealNameVisible: Boolean = false,
    val alipayRealNameString: String? = null,
    val paymentQRCodeUrl: String? = null,
    val channelOrderId: String? = null,
    val uploadDocumentViewData: UploadDocumentViewData = UploadDocumentViewData(),
) : MavericksState {
    // Lets Mavericks build the initial state from a String argument. The order starts as a
    // RewardDepositOrder that holds only this id, and every other field keeps its default until
    // the order is fetched.
    constructor(orderId: String) : this(data = RewardDepositOrderViewModel(RewardDepositOrder(id = orderId)))
}

/** The proof of payment being prepared: picked files, the server's earlier files and progress. */
data class UploadDocumentViewData(
    val photoRequestCode: Int = REQUEST_CODE_IMAGE_1,
    val image1DocumentUri: Uri? = null,
    val image2DocumentUri: Uri? = null,
    val videoDocumentUri: Uri? = null,
    val remoteImage1Path: String? = null,
    val remoteImage2Path: String? = null,
    val remoteVideoPathString: String? = null,
    val imagesLayoutVisible: Boolean = false,
    val progressViewVisible: Boolean = false,
    val progressViewTitle: String = "",
    val progress: Int = 0,
) {
    /**
     * The stored code decides which slot updateImageUriByRequestCode fills, so set it before the
     * picker returns a result.
     */
    fun updatePhotoRequestCode(requestCode: Int) = copy(photoRequestCode = requestCode)

    /** The picked image goes to the slot of the last request code. */
    fun updateImageUriByRequestCode(uri: Uri) =
        if (photoRequestCode == REQUEST_CODE_IMAGE_2) copy(image2DocumentUri = uri) else copy(image1DocumentUri = uri)

    /**
     * Each updater returns a new copy and leaves this instance as it was, so the result takes
     * effect only once it is stored back into the screen state.
     */
    fun updateImage1DocumentUri(uri: Uri?) = copy(image1DocumentUri = uri)
    fun updateImage2DocumentUri(uri: Uri?) = copy(image2DocumentUri = uri)
    fun updateVideoDocumentUri(uri: Uri?) = copy(videoDocumentUri = uri)
    fun updateRemoteImage1Path(path: String?) = copy(remoteImage1Path = path)
    fun updateRemoteImage2Path(path: String?) = copy(remoteImage2Path = path)
    fun updateRemoteVideoPathString(path: String?) = copy(remoteVideoPathString = path)
    fun updateImagesLayoutVisible(visible: Boolean) = copy(imagesLayoutVisible = visible)
    fun updateProgressViewVisible(visible: Boolean) = copy(progressViewVisible = visible)
    fun updateProgressViewTitle(title: String) = copy(progressViewTitle = title)
    fun updateProgress(progress: Int) = copy(progress = progress)

    companion object {
        const val REQUEST_CODE_IMAGE_1 = 1
        const val REQUEST_CODE_IMAGE_2 = 2
        // updateImageUriByRequestCode treats every code except REQUEST_CODE_IMAGE_2 as image 1.
        // With the code left at 3, a picked Uri lands in image1DocumentUri.
        const val REQUEST_CODE_VIDEO = 3
    }
}
