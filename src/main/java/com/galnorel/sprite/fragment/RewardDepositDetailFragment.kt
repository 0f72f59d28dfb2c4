/*
 * Runs the detail screen of one reward deposit order. The order and all derived display values
 * live in a Mavericks view model, invalidate only draws them, and user actions and push events are
 * handed back to the view model. Dagger fills the fields in onAttach. Notifications are received
 * from onCreate to onDestroy, and the one-second count-down runs only while the screen is resumed.
 * Images come from the system content picker, and videos are compressed before they reach the view
 * model.
 */
package com.galnorel.sprite.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import coil.load
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.app.SpriteApplication
import com.galnorel.sprite.app.TradeDaemon
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import com.galnorel.sprite.core.network.ApiServiceUtils
import com.galnorel.sprite.video.VideoCompressor
import com.galnorel.sprite.view.RewardDepositOrderSummaryViewItemModel_
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The detail screen of one reward deposit order, whose id is its Mavericks argument. */
class RewardDepositDetailFragment : Fragment(), MavericksView {
    /**
     * Set in onAttach by component.inject, as is tradeDaemon below.
     */
    @Inject
    lateinit var fragmentViewModelFactory: RewardDepositInfoStateViewModel.Factory

    @Inject
    lateinit var tradeDaemon: TradeDaemon

    private val viewModel: RewardDepositInfoStateViewModel by fragmentViewModel()
    /**
     * Uses the main looper, so count-down ticks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so that onDestroy can end the subscription. Otherwise the singleton daemon's subject
     * would keep this fragment reachable.
     */
    private var notifications: Disposable? = null

    private val countDown = object : Runnable {
        override fun run() {
            withState(viewModel) {
                // The count is from the last tick, a second ago: at 1 or less the order has run out now.
                val count = it.invalidOrderTimerCount
                // For example, with a count of 3 the ticks see 3 and 2 and update the string, and
                // the tick that sees 1 clears the count-down instead. A null count always updates
                // the string.
                if (count != null && count <= 1) viewModel.clearCountDown() else viewModel.updateCountDownString()
            }
            // The runnable reposts itself, so ticks continue until onPause removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as SpriteApplication).component.inject(this)
        // Injection runs before super.onAttach, so the fields are already set when the Fragment
        // goes on to create its view model.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both cancel and upload hand the returned order to updateOrder, so the screen shows the
        // server's copy. Either failure toasts the server's message.
        viewModel.onAsync(RewardDepositInfoState::cancelOrderRequest, onFail = ::showError) { viewModel.updateOrder(it) }
        viewModel.onAsync(RewardDepositInfoState::uploadPaidDocumentRequest, onFail = ::showError) { viewModel.updateOrder(it) }
        // Subscribed in onCreate rather than with the view, so events are handled even while no
        // view exists. handleNotification talks only to the view model.
        notifications = tradeDaemon.rewardDepositNotifications.subscribe(::handleNotification)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no event reaches a destroyed fragment.
        notifications?.dispose()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reward_deposit_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clicks only open dialogs or pickers, or call the view model. Visibility and enabled
        // state are set in invalidate.
        view.requireViewById<View>(R.id.choose_payout_account_button).setOnClickListener { choosePayoutAccount() }
        view.requireViewById<View>(R.id.cancel_button).setOnClickListener { askCancelKeyword() }
        view.requireViewById<View>(R.id.submit_button).setOnClickListener { viewModel.patchPaidWithChannelId() }
        view.requireViewById<View>(R.id.show_images_button).setOnClickListener { viewModel.showImagesLayoutView() }
        view.requireViewById<View>(R.id.pick_image1_button).setOnClickListener { pick(UploadDocumentViewData.REQUEST_CODE_IMAGE_1, "image/*") }
        view.requireViewById<View>(R.id.pick_image2_button).setOnClickListener { pick(UploadDocumentViewData.REQUEST_CODE_IMAGE_2, "image/*") }
        view.requireViewById<View>(R.id.pick_video_button).setOnClickListener { pick(UploadDocumentViewData.REQUEST_CODE_VIDEO, "video/*") }
        view.requireViewById<View>(R.id.investor_issues_link).setOnClickListener {
            // The URL is read from the state at click time, not when the listener was set.
            withState(viewModel) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.investorIssuesUrl))) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted at once so the first tick runs immediately; onPause removes it, and each resume
        // starts it again.
        handler.post(countDown)
    }

    override fun onPause() {
        handler.removeCallbacks(countDown)
        super.onPause()
    }

    /**
     * Dispatches by type and ignores unknown types. Only order updates are filtered to this
     * screen's order id. Hide, cancel-hide and response events reach the view model whatever order
     * they name.
     */
    private fun handleNotification(notification: RewardDepositOrderNotification) = withState(viewModel) {
        when (notification.type) {
            RewardDepositOrderNotification.TYPE_HIDE_INFO -> viewModel.setHideInfoWithId(notification)
            RewardDepositOrderNotification.TYPE_CANCEL_HIDE_INFO -> viewModel.setCancelHideInfoWithId(notification.order.id)
            RewardDepositOrderNotification.TYPE_RESPONDED -> viewModel.handleResponseIds(notification.orderIds.toSet())
            RewardDepositOrderNotification.TYPE_ORDER_UPDATED ->
                if (notification.order.id == it.data.order.id) viewModel.updateOrder(notification.order)
        }
    }

    private fun showError(error: Throwable) {
        Toast.makeText(requireContext(), ApiServiceUtils.errorMessage(error), Toast.LENGTH_LONG).show()
    }

    private fun copy(text: CharSequence?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }

    /** Alipay accounts are offered only when the account may receive to Alipay. */
    private fun choosePayoutAccount() = withState(viewModel) { state ->
        val accounts = state.payoutAccounts.filter { state.allowPayoutAccountAlipay || !it.isAlipay }
        // which indexes the filtered list, not state.payoutAccounts. If an Alipay account at
        // position 0 was filtered out, item 0 is the next account.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.choose_payout_account)
            .setItems(accounts.map { it.title }.toTypedArray()) { _, which -> viewModel.selectPayoutAccount(accounts[which]) }
            .show()
    }

    private fun askCancelKeyword() {
        // The typed text goes to cancelOrder as it is. The dialog itself does not compare it with
        // the keyword shown in the message.
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cancel_reward_deposit_order)
            .setMessage(getString(R.string.cancel_reward_deposit_order_message, getString(R.string.cancel_reward_deposit_order_keyword)))
            .setView(input)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.cancelOrder(input.text.toString()) }
            .setNegativeButton(R.string.back, null)
            .show()
    }

    @Suppress("DEPRECATION")
    private fun pick(requestCode: Int, type: String) {
        // Only image picks pass their request code to the view model, and they do so before the
        // picker opens. Video results take their own path in onActivityResult.
        if (requestCode != UploadDocumentViewData.REQUEST_CODE_VIDEO) viewModel.setPickPhotoRequestCode(requestCode)
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // A cancelled pick, or a result without a Uri, changes nothing.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // Any code other than the video one is treated as an image pick.
        if (requestCode != UploadDocumentViewData.REQUEST_CODE_VIDEO) return viewModel.updateImageDocument(uri)
        // Start and stop bracket the compression. Stop runs on success and on failure alike, and
        // only the compressed Uri becomes the video document.
        viewModel.setVideoCompressionStart()
        VideoCompressor.compress(requireContext(), uri, object : VideoCompressor.Listener {
            override fun onProgress(progress: Double) = viewModel.updateVideoCompressionProgress(progress)

            override fun onSuccess(compressed: Uri) {
                viewModel.setVideoCompressionStop()
                viewModel.updateVideoDocument(compressed)
            }

            override fun onFailure(error: Throwable) {
                viewModel.setVideoCompressionStop()
                showError(error)
            }
        })
    }

    /**
     * Redraws every view from the state on each change, and returns early when there is no view.
     * text sets a TextView's text and visibility together; show sets only visibility, and GONE
     * gives up the view's space.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val view = view ?: return@withState
        fun text(id: Int, text: CharSequence?, visible: Boolean = true) = view.requireViewById<TextView>(id).let {
            it.text = text
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
        fun show(id: Int, visible: Boolean) {
            view.requireViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
        }
        val data = state.data
        val order = data.order
        // Epoxy rebuilds the one summary item, keyed by order id, on every state change. The copy
        // listeners capture this invalidate's state, so they copy the values just drawn.
        view.requireViewById<EpoxyRecyclerView>(R.id.summary_list).withModels {
            RewardDepositOrderSummaryViewItemModel_()
                .id(order.id)
                .orderId(order.id)
                .orderDateTime(data.orderDateTimeString)
                .expiredAtString(state.expiringAtCountDownString)
                .amountString(order.amount)
                .statusString(data.statusString)
                .rewardString(order.reward)
                .accountNameTitleString(state.accountNameTitleRes)
                .accountNameString(state.userNameString)
                .bankNameVisible(state.bankNameVisible)
                .bankNameString(state.bankNameString)
                .accountNumberVisible(state.bankAccountNumberVisible)
                .accountNumberString(state.bankAccountNumberString)
                .bankProvinceAndCityVisible(state.bankProvinceAndCityVisible)
                .bankProvinceAndCityString(state.bankProvinceAndCityString)
                .surnameVisible(state.surnameVisible)
                .surnameString(state.surnameString)
                .realNameVisible(state.alipayRealNameVisible)
                .realNameString(state.alipayRealNameString)
                .pixPaymentData(state.pixPaymentData)
                .channelOrderIdVisible(data.channelOrderIdInputVisible)
                .channelOrderIdString(state.channelOrderId)
                .channelOrderIdChangedListener { viewModel.updateChannelOrderId(it) }
                .orderCopyButtonClickListener(View.OnClickListener { copy(order.id) })
                .amountButtonClickListener(View.OnClickListener { copy(order.amount) })
                .accountNameCopyButtonClickListener(View.OnClickListener { copy(state.realNameToCopy) })
                .bankNameCopyButtonClickListener(View.OnClickListener { copy(state.bankNameString) })
                .accountNumberCopyButtonClickListener(View.OnClickListener { copy(state.bankAccountNumberString) })
                .pixKeyCopyButtonClickListener(View.OnClickListener { copy(state.pixPaymentData?.pixKey) })
                .pixCodeCopyButtonClickListener(View.OnClickListener { copy(state.pixPaymentData?.pixCode) })
                .addTo(this)
        }
        // Loaded again only when the URL changes, not on each tick of the count-down.
        val qrCode = view.requireViewById<ImageView>(R.id.payment_qrcode_image)
        // The tag holds the last URL loaded, so the image is reloaded only when the URL differs. A
        // null URL is handled the same way, and the next line hides the image.
        if (qrCode.tag != state.paymentQRCodeUrl) qrCode.load(state.paymentQRCodeUrl).also { qrCode.tag = state.paymentQRCodeUrl }
        show(R.id.payment_qrcode_image, state.paymentQRCodeUrl != null)
        // The text is set even while hidden, so it is already correct when hideInfo turns true.
        // adminHideInfo chooses the message.
        text(R.id.hide_info_text, getString(if (state.adminHideInfo) R.string.payment_info_hidden_by_admin else R.string.payment_info_hidden), state.hideInfo)
        text(R.id.payout_account_text, state.selectedPayoutAccount?.title ?: getString(R.string.choose_payout_account))
        val upload = state.uploadDocumentViewData
        show(R.id.upload_layout, state.allowUploadDocument && !state.isInvalidOrder)
        show(R.id.images_layout, upload.imagesLayoutVisible)
        // A newly picked local Uri takes precedence over the path already on the server. With
        // neither, the text is null.
        text(R.id.image1_text, (upload.image1DocumentUri ?: upload.remoteImage1Path)?.toString())
        text(R.id.image2_text, (upload.image2DocumentUri ?: upload.remoteImage2Path)?.toString())
        text(R.id.video_text, (upload.videoDocumentUri ?: upload.remoteVideoPathString)?.toString())
        // The panel hides as soon as the upload request ends either way, even while
        // progressViewVisible is still set.
        show(R.id.progress_layout, upload.progressViewVisible && state.uploadPaidDocumentRequest !is Success && state.uploadPaidDocumentRequest !is Fail)
        text(R.id.progress_title, upload.progressViewTitle)
        text(R.id.progress_percent, getString(R.string.percent, upload.progress))
        show(R.id.submit_button, !state.isInvalidOrder)
        // Submit is enabled when a payout account is chosen or, without one, when the order needs
        // its documents uploaded again.
        view.requireViewById<Button>(R.id.submit_button).isEnabled = state.selectedPayoutAccount != null || state.needReuploadDocument
        show(R.id.cancel_button, !state.isInvalidOrder)
        show(R.id.investor_issues_link, state.investorIssuesUrlVisible)
    }
}
