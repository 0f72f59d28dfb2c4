/*
 * Builds the display values for the Pix payout account form from AddPixPayoutAccountState, copying
 * its text fields and turning the key type into localized names.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import com.airbnb.mvrx.Loading
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState

data class PixPayoutAccountDisplayData(
  val keyTypeName: String,
  val keyTypeOptions: List<String>,
  val selectedKeyTypeIndex: Int,
  val pixKey: String,
  val accountName: String,
  val document: String,
  val submitting: Boolean
) {

  companion object{
    /**
     * selectedKeyTypeIndex points into keyTypeOptions because both follow the order of keyTypes;
     * it is -1 when the key type is not in that list, and submitting holds only while
     * submitRequest is Loading.
     */
    fun create(context: Context, state: AddPixPayoutAccountState): PixPayoutAccountDisplayData =
      PixPayoutAccountDisplayData(
        PixKeyTypeDisplayData.keyTypeName(context, state.pixKeyType),
        PixKeyTypeDisplayData.keyTypes.map { PixKeyTypeDisplayData.keyTypeName(context, it) },
        PixKeyTypeDisplayData.keyTypes.indexOf(state.pixKeyType),
        state.pixKey,
        state.accountName,
        state.document,
        state.submitRequest is Loading
      )

  }
}
