/*
 * Shows the add Pix payment form in Compose and drives it from a Mavericks view model. Each edit
 * goes to the view model, Mavericks calls invalidate with the new state, and invalidate copies
 * that state into a Compose state so the screen recomposes. The submit request's outcome is
 * watched from onCreate: a failure toasts the server's message, and a success toasts a description
 * of the result and finishes the Activity.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.core.network.ApiServiceUtils
import com.galnorel.sprite.fragment.compose.AddPixPaymentScreen
import com.galnorel.sprite.fragment.data.PixPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixState
import com.galnorel.sprite.fragment.mvrx.AddPixViewModel

/** The add Pix payment method screen; it closes once the server has stored the method. */
class AddPixPaymentFragment : Fragment(), MavericksView {
    private val viewModel: AddPixViewModel by fragmentViewModel()
    /**
     * This holder bridges Mavericks and Compose. invalidate writes each new state here, and
     * reading state.value inside setContent makes AddPixPaymentScreen recompose when the holder
     * changes.
     */
    private val state = mutableStateOf(AddPixState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAsync calls back only when submitRequest becomes Fail or Success, never while it is
        // loading.
        viewModel.onAsync(AddPixState::submitRequest, onFail = {
            Toast.makeText(requireContext(), ApiServiceUtils.errorMessage(it), Toast.LENGTH_LONG).show()
        }) {
            val description = PixPaymentDisplayData.accountDescription(requireContext(), it)
            Toast.makeText(requireContext(), getString(R.string.pix_payment_created, description), Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AddPixPaymentScreen(
                    data = PixPaymentDisplayData.create(requireContext(), state.value),
                    onBackClick = { requireActivity().finish() },
                    onNameChanged = viewModel::updateName,
                    onKeyTypeSelected = viewModel::selectKeyType,
                    onAccountNameChanged = viewModel::updateAccountName,
                    onPassphaseChanged = viewModel::updatePassphase,
                    onSubmit = viewModel::submit
                )
            }
        }

    override fun invalidate() = withState(viewModel) { state.value = it }
}
