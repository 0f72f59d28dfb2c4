/*
 * Shows a reward deposit order as label and value rows built in code, with setters the screen
 * calls to push in text, styles, visibility and copy listeners. Each Row adds its own horizontal
 * layout to this view when it is constructed, so the declaration order of the row fields is the
 * order on screen. The channel order id box is added in init after the rows, so it comes last.
 * Text typed there reaches the listener set by setChannelOrderIdChangedListener.
 * setChannelOrderIdString writes back only on a real change, so the round trip through the
 * listener stops.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.galnorel.sprite.R
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

/**
 * The summary of a reward deposit order: one row a field, a copy button beside the values that
 * can be copied. Optional rows start hidden and copy buttons enabled; a copy button shows only
 * while it has a listener.
 */
class RewardDepositOrderSummaryViewItem(context: Context) : LinearLayout(context) {
    /**
     * Inner so it can use the outer view's context and addView. Its views are public so the outer
     * setters can reach them directly.
     */
    inner class Row(titleRes: Int) {
        val title = TextView(context).apply { setText(titleRes) }
        val value = TextView(context)
        val copy = Button(context).apply { setText(R.string.copy); visibility = View.GONE }
        val layout = LinearLayout(context).also {
            it.addView(title)
            // A weight of 1 with zero width lets the value take all the space left between the
            // title and the copy button.
            it.addView(value, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            it.addView(copy)
            // This addView belongs to the outer summary, so rows are appended in the order their
            // fields are initialized.
            addView(it)
        }

        /**
         * The button's visibility is separate from setVisible, which hides the whole row layout
         * and, with it, the button.
         */
        fun setListener(listener: OnClickListener?) {
            copy.setOnClickListener(listener)
            copy.visibility = if (listener == null) View.GONE else View.VISIBLE
        }

        fun setVisible(visible: Boolean) {
            layout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    val orderId = Row(R.string.reward_deposit_order_id)
    val orderDateTime = Row(R.string.reward_deposit_order_time)
    val expiredAt = Row(R.string.reward_deposit_order_expiring)
    val amount = Row(R.string.reward_deposit_order_amount)
    val status = Row(R.string.reward_deposit_order_status)
    val reward = Row(R.string.reward_deposit_order_reward)
    val accountName = Row(R.string.reward_deposit_order_account_name)
    /**
     * Rows from here on start hidden and appear only through their visibility setters or
     * setPixPaymentData.
     */
    val bankName = Row(R.string.reward_deposit_order_bank_name).apply { setVisible(false) }
    val accountNumber = Row(R.string.reward_deposit_order_account_number).apply { setVisible(false) }
    val bankProvinceAndCity = Row(R.string.reward_deposit_order_province_and_city).apply { setVisible(false) }
    val surname = Row(R.string.reward_deposit_order_surname).apply { setVisible(false) }
    val realName = Row(R.string.reward_deposit_order_real_name).apply { setVisible(false) }
    val alipayEmailReceiver = Row(R.string.reward_deposit_order_alipay_email).apply { setVisible(false) }
    val pixKey = Row(R.string.pix_key).apply { setVisible(false) }
    val pixCode = Row(R.string.pix_code).apply { setVisible(false) }
    /**
     * Created here but added to the layout in init, after every row.
     */
    val channelOrderId = EditText(context).apply { setHint(R.string.channel_order_id_hint); visibility = View.GONE }
    private var channelOrderIdChangedListener: OnEditTextChangedListener? = null

    /**
     * Property initializers and this block run in declaration order, so every Row has already
     * added itself when channelOrderId is appended.
     */
    init {
        orientation = VERTICAL
        addView(channelOrderId)
        channelOrderId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every change is reported, including one made by setChannelOrderIdString's setText.
            // The comparison there keeps that echo from repeating.
            override fun afterTextChanged(s: Editable?) {
                channelOrderIdChangedListener?.onTextChanged(s.toString())
            }
        })
    }

    fun setOrderId(text: CharSequence?) { orderId.value.text = text }
    fun setOrderDateTime(text: CharSequence?) { orderDateTime.value.text = text }
    fun setExpiredAtString(text: CharSequence?) { expiredAt.value.text = text }
    fun setAmountString(text: CharSequence?) { amount.value.text = text }
    fun setStatusString(text: CharSequence?) { status.value.text = text }
    fun setRewardString(text: CharSequence?) { reward.value.text = text }
    fun setAccountNameTitleString(text: CharSequence?) { accountName.title.text = text }
    fun setAccountNameString(text: CharSequence?) { accountName.value.text = text }
    fun setBankNameString(text: CharSequence?) { bankName.value.text = text }
    fun setAccountNumberString(text: CharSequence?) { accountNumber.value.text = text }
    fun setBankProvinceAndCityString(text: CharSequence?) { bankProvinceAndCity.value.text = text }
    fun setSurnameString(text: CharSequence?) { surname.value.text = text }
    fun setRealNameString(text: CharSequence?) { realName.value.text = text }
    fun setAlipayEmailReceiverString(text: CharSequence?) { alipayEmailReceiver.value.text = text }

    /** Only a text that differs from the typed one is set, so typing keeps its cursor. */
    fun setChannelOrderIdString(text: CharSequence?) {
        // Null counts as empty. With the box showing "AB", the text "AB" is skipped, and a null
        // text while the box is empty is skipped too. Only a real difference calls setText.
        if (channelOrderId.text.toString() != text?.toString().orEmpty()) channelOrderId.setText(text)
    }

    /** A style of 0 keeps the text's appearance. */
    fun setExpiredAtStyle(style: Int) { if (style != 0) expiredAt.value.setTextAppearance(style) }
    fun setStatusStyle(style: Int) { if (style != 0) status.value.setTextAppearance(style) }

    /**
     * JvmOverloads lets Java callers omit the argument. Called bare, a copy button becomes
     * enabled, while the visibility setters below hide their row.
     */
    @JvmOverloads fun setAccountNameCopyEnabled(enabled: Boolean = true) { accountName.copy.isEnabled = enabled }
    @JvmOverloads fun setBankNameCopyEnabled(enabled: Boolean = true) { bankName.copy.isEnabled = enabled }
    @JvmOverloads fun setAccountNumberCopyEnabled(enabled: Boolean = true) { accountNumber.copy.isEnabled = enabled }
    @JvmOverloads fun setBankNameVisible(visible: Boolean = false) = bankName.setVisible(visible)
    @JvmOverloads fun setAccountNumberVisible(visible: Boolean = false) = accountNumber.setVisible(visible)
    @JvmOverloads fun setBankProvinceAndCityVisible(visible: Boolean = false) = bankProvinceAndCity.setVisible(visible)
    @JvmOverloads fun setSurnameVisible(visible: Boolean = false) = surname.setVisible(visible)
    @JvmOverloads fun setRealNameVisible(visible: Boolean = false) = realName.setVisible(visible)
    /**
     * Unlike the setters above, this one has no default, so Java callers must pass a value.
     */
    fun setAlipayEmailReceiverVisible(visible: Boolean) = alipayEmailReceiver.setVisible(visible)

    /**
     * GONE rather than INVISIBLE, so the hidden box takes no space.
     */
    fun setChannelOrderIdVisible(visible: Boolean) {
        channelOrderId.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Without Pix data the Pix rows are hidden. */
    @JvmOverloads fun setPixPaymentData(data: PixOrderPaymentDisplayData? = null) {
        // The key row shows for any data, even masked data. The code row shows only when a code
        // exists, so masked data shows the masked key without a code row.
        pixKey.setVisible(data != null)
        pixCode.setVisible(data?.pixCode != null)
        // The key type name replaces the row's default Pix key title and is not restored
        // afterwards. With null data the title becomes empty while the row is hidden.
        pixKey.title.text = data?.keyTypeName
        pixKey.value.text = data?.pixKey
        pixCode.value.text = data?.pixCode
    }

    /**
     * For each row, a listener shows its copy button and null hides it.
     */
    fun setOrderCopyButtonClickListener(listener: OnClickListener?) = orderId.setListener(listener)
    fun setAmountButtonClickListener(listener: OnClickListener?) = amount.setListener(listener)
    fun setAccountNameCopyButtonClickListener(listener: OnClickListener?) = accountName.setListener(listener)
    fun setBankNameCopyButtonClickListener(listener: OnClickListener?) = bankName.setListener(listener)
    fun setAccountNumberCopyButtonClickListener(listener: OnClickListener?) = accountNumber.setListener(listener)
    fun setAlipayEmailReceiverCopyButtonClickListener(listener: OnClickListener?) = alipayEmailReceiver.setListener(listener)
    fun setPixKeyCopyButtonClickListener(listener: OnClickListener?) = pixKey.setListener(listener)
    fun setPixCodeCopyButtonClickListener(listener: OnClickListener?) = pixCode.setListener(listener)

    /**
     * Only the latest listener is kept. Null stops the reports while the text watcher stays
     * attached.
     */
    fun setChannelOrderIdChangedListener(listener: OnEditTextChangedListener?) {
        channelOrderIdChangedListener = listener
    }
}
