/*
 * Shows the add Pix payout account form in Compose, backed by a Mavericks view model. Each field
 * change goes to the view model, Mavericks then calls invalidate, and invalidate stores the new
 * state in a Compose state so the screen redraws. onCreate watches the submit request: on failure
 * it toasts the server's message, and on success it toasts a fixed confirmation and closes the
 * Activity.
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
import com.galnorel.sprite.fragment.compose.AddPixPayoutAccountScreen
import com.galnorel.sprite.fragment.data.PixPayoutAccountDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountViewModel

/** The add Pix payout account screen; it closes once the server has stored the account. */
class AddPixPayoutAccountFragment : Fragment(), MavericksView {
    private val viewModel: AddPixPayoutAccountViewModel by fragmentViewModel()
    /**
     * invalidate writes each state into this holder. Because setContent reads state.value,
     * AddPixPayoutAccountScreen recomposes on every change.
     */
    private val state = mutableStateOf(AddPixPayoutAccountState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks run only once submitRequest reaches Fail or Success.
        viewModel.onAsync(AddPixPayoutAccountState::submitRequest, onFail = {
            Toast.makeText(requireContext(), ApiServiceUtils.errorMessage(it), Toast.LENGTH_LONG).show()
        }) {
            Toast.makeText(requireContext(), R.string.pix_payout_account_created, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AddPixPayoutAccountScreen(
                    data = PixPayoutAccountDisplayData.create(requireContext(), state.value),
                    onBackClick = { requireActivity().finish() },
                    onKeyTypeSelected = viewModel::selectKeyType,
                    onPixKeyChanged = viewModel::updatePixKey,
                    onAccountNameChanged = viewModel::updateAccountName,
                    onDocumentChanged = viewModel::updateDocument,
                    onSubmit = viewModel::submit
                )
            }
        }

    override fun invalidate() = withState(viewModel) { state.value = it }
}
