/*
 * Drives the add Pix payment method form. Each updater copies one field into AddPixState, and
 * submit sends the name, key type, Pix key and passphase to createPixPaymentSettings.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.app.SpriteApplication
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.model.mvrx.MvRxViewModel

class AddPixViewModel(initialState: AddPixState, private val apiService: ApiService) : MvRxViewModel<AddPixState>(initialState) {
    fun updateName(name: String) = setState { copy(name = name) }

    /**
     * The index follows PixKeyTypeDisplayData.keyTypes; an index outside 0 to 4 throws.
     */
    fun selectKeyType(index: Int) = setState { copy(pixKeyType = PixKeyTypeDisplayData.keyTypes[index]) }

    fun updateAccountName(accountName: String) = setState { copy(accountName = accountName) }

    fun updatePassphase(passphase: String) = setState { copy(passphase = passphase) }

    /**
     * A submit while submitRequest is Loading is ignored. execute first sets Loading and later
     * Success or Fail, which is what lets this check block double taps.
     */
    fun submit() = withState {
        if (it.submitRequest is Loading) return@withState
        apiService.createPixPaymentSettings(it.name, it.pixKeyType, it.accountName, it.passphase)
            .execute { copy(submitRequest = it) }
    }

    companion object : MavericksViewModelFactory<AddPixViewModel, AddPixState> {
        override fun create(viewModelContext: ViewModelContext, state: AddPixState) =
            AddPixViewModel(state, viewModelContext.app<SpriteApplication>().component.apiService())
    }
}
