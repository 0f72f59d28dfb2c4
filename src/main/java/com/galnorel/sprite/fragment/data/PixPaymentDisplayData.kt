/*
 * Builds the Pix payment form's display values from AddPixState, and formats a saved
 * PaymentSettings account as localized text using PixKeyTypeDisplayData.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import com.airbnb.mvrx.Loading
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.fragment.mvrx.AddPixState

data class PixPaymentDisplayData(
  val name: String,
  val accountName: String,
  val passphase: String,
  val keyTypeName: String,
  val keyTypeOptions: List<String>,
  val selectedKeyTypeIndex: Int,
  val submitting: Boolean
) {

  companion object{
    /**
     * The options and the selected index both follow the order of keyTypes, so the index points
     * into keyTypeOptions, or is -1 if the state's key type is not in that list; submitting is
     * true only while submitRequest is Loading.
     */
    fun create(context: Context, state: AddPixState): PixPaymentDisplayData = PixPaymentDisplayData(
      state.name,
      state.accountName,
      state.passphase,
      PixKeyTypeDisplayData.keyTypeName(context, state.pixKeyType),
      PixKeyTypeDisplayData.keyTypes.map { PixKeyTypeDisplayData.keyTypeName(context, it) },
      PixKeyTypeDisplayData.keyTypes.indexOf(state.pixKeyType),
      state.submitRequest is Loading
    )

    /**
     * A null accountName is formatted as an empty string.
     */
    fun accountDescription(context: Context, account: PaymentSettings): String =
      context.getString(
        R.string.pix_key_description,
        PixKeyTypeDisplayData.keyTypeName(context, account.pixKeyType),
        account.accountName ?: ""
      )
  }
}
