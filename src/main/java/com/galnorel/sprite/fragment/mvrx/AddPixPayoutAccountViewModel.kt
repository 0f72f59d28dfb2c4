/*
 * Drives the add Pix payout account form. Each edit copies one value into
 * AddPixPayoutAccountState, and submit sends the current values to createPixPayoutAccount, keeping
 * the request's progress and result in submitRequest for the screen to observe.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.app.SpriteApplication
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.model.mvrx.MvRxViewModel

class AddPixPayoutAccountViewModel(initialState: AddPixPayoutAccountState, private val apiService: ApiService) :
    MvRxViewModel<AddPixPayoutAccountState>(initialState) {
    /**
     * The index must lie within PixKeyTypeDisplayData.keyTypes (0 to 4), or the lookup throws.
     * Index 2, for example, stores "phone".
     */
    fun selectKeyType(index: Int) = setState { copy(pixKeyType = PixKeyTypeDisplayData.keyTypes[index]) }

    fun updatePixKey(pixKey: String) = setState { copy(pixKey = pixKey) }

    fun updateAccountName(accountName: String) = setState { copy(accountName = accountName) }

    fun updateDocument(document: String) = setState { copy(document = document) }

    /**
     * The Loading check drops a second submit while one is running, but a new one may start after
     * success or failure. pixKeyType is passed as it stands, which is null if no type was picked.
     */
    fun submit() = withState {
        if (it.submitRequest is Loading) return@withState
        apiService.createPixPayoutAccount(it.pixKeyType, it.pixKey, it.accountName, it.document)
            .execute { copy(submitRequest = it) }
    }

    /**
     * Mavericks calls create to build the view model, and the ApiService comes from the
     * application's component.
     */
    companion object : MavericksViewModelFactory<AddPixPayoutAccountViewModel, AddPixPayoutAccountState> {
        override fun create(viewModelContext: ViewModelContext, state: AddPixPayoutAccountState) =
            AddPixPayoutAccountViewModel(state, viewModelContext.app<SpriteApplication>().component.apiService())
    }
}
