/*
 * Renders a form for adding a PIX payment method from an immutable PixPaymentDisplayData snapshot.
 * Each edit, key-type choice and submit goes back to the caller through callbacks, so the screen
 * holds no form values itself. Its only local state is whether the key-type dialog is open. Both
 * the submit button and the keyboard Done action clear focus and then call onSubmit. While
 * data.submitting is true, every field is disabled, Done does nothing and the dialog is hidden.
 */
package com.galnorel.sprite.fragment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.compose.common.PaymentFormSection
import com.galnorel.sprite.fragment.compose.common.PaymentFormSelectionField
import com.galnorel.sprite.fragment.compose.common.PaymentFormSubmitButton
import com.galnorel.sprite.fragment.compose.common.PaymentFormTextField
import com.galnorel.sprite.fragment.compose.common.SingleChoiceDialog
import com.galnorel.sprite.fragment.compose.common.ToolbarScaffold
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixState

@Preview(
    name = "Add PIX payment",
    widthDp = 360,
    heightDp = 720,
    showBackground = true
)
@Composable
private fun AddPixPaymentPreview() {
    // The preview keeps an AddPixState in plain remember. Each callback replaces it with a copy,
    // and PixPaymentDisplayData.create rebuilds the display data on the next recomposition.
    var state by remember { mutableStateOf(AddPixState()) }
    // The dialog index is looked up directly in PixKeyTypeDisplayData.keyTypes, so this preview
    // assumes the dialog options follow that list's order and length; an index outside it would
    // throw.
    AddPixPaymentScreen(
        data = PixPaymentDisplayData.create(
            context = LocalContext.current,
            state = state
        ),
        onBackClick = {},
        onNameChanged = { state = state.copy(name = it) },
        onKeyTypeSelected = { index ->
            state = state.copy(
                pixKeyType = PixKeyTypeDisplayData.keyTypes[index]
            )
        },
        onAccountNameChanged = { state = state.copy(accountName = it) },
        onPassphaseChanged = { state = state.copy(passphase = it) },
        onSubmit = {}
    )
}

@Preview(
    name = "Add PIX payment loading",
    widthDp = 360,
    heightDp = 720,
    showBackground = true
)
@Composable
private fun AddPixPaymentLoadingPreview() {
    // Uses hard-coded values with submitting set to true and no-op callbacks, so it shows the
    // screen only in its disabled, in-flight state.
    AddPixPaymentScreen(
        data = PixPaymentDisplayData(
            name = "Receiver",
            accountName = "00011122233",
            passphase = "012345",
            keyTypeName = "CPF",
            keyTypeOptions = listOf("CPF", "CNPJ", "\u624b\u673a\u53f7", "\u90ae\u7bb1", "\u968f\u673a key"),
            selectedKeyTypeIndex = 0,
            submitting = true
        ),
        onBackClick = {},
        onNameChanged = {},
        onKeyTypeSelected = {},
        onAccountNameChanged = {},
        onPassphaseChanged = {},
        onSubmit = {}
    )
}

@Composable
fun AddPixPaymentScreen(
    data: PixPaymentDisplayData,
    onBackClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onKeyTypeSelected: (Int) -> Unit,
    onAccountNameChanged: (String) -> Unit,
    onPassphaseChanged: (String) -> Unit,
    onSubmit: () -> Unit
) {
    // rememberSaveable keeps the dialog flag across configuration changes. Only a selection or a
    // dismissal sets it back to false.
    var showKeyTypes by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // Keyed on focusManager and onSubmit, so one lambda instance is reused until either changes.
    // The button and the Done action share it, so both clear focus before submitting.
    val onSubmitAction = remember(focusManager, onSubmit) {
        {
            focusManager.clearFocus()
            onSubmit()
        }
    }

    // Inside the scaffold, the column applies content padding, then IME padding, then scrolling.
    // The form therefore shrinks above the keyboard and can still scroll down to the submit
    // button.
    ToolbarScaffold(
        titleRes = R.string.add_pix_payment_title,
        onBackClick = onBackClick
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            PaymentFormSection {
                PaymentFormTextField(
                    label = stringResource(R.string.pix_receiver_name),
                    value = data.name,
                    placeholder = stringResource(R.string.general_input_hint),
                    onValueChange = onNameChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    )
                )
                PaymentFormSelectionField(
                    label = stringResource(R.string.pix_key_type),
                    value = data.keyTypeName,
                    enabled = !data.submitting,
                    onClick = remember(focusManager) {
                        {
                            // Focus is cleared before the dialog opens, so no text field keeps
                            // focus behind it.
                            focusManager.clearFocus()
                            showKeyTypes = true
                        }
                    }
                )
                PaymentFormTextField(
                    label = stringResource(R.string.pix_key),
                    value = data.accountName,
                    placeholder = stringResource(R.string.pix_key_hint),
                    onValueChange = onAccountNameChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Next
                    )
                )
            }

            PaymentFormSection {
                PaymentFormTextField(
                    label = stringResource(R.string.google_auth_passphase),
                    value = data.passphase,
                    placeholder = stringResource(R.string.enter_google_auth_passphase),
                    onValueChange = onPassphaseChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = remember(data, onSubmitAction) {
                        // Keyed on the whole data object, so a new KeyboardActions is built
                        // whenever any field changes. That keeps the submitting check below
                        // reading the current value. Done re-checks submitting so the keyboard
                        // cannot start a second submit while one is in progress, matching the
                        // disabled button.
                        KeyboardActions(
                            onDone = {
                                if (!data.submitting) {
                                    onSubmitAction()
                                }
                            }
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.app_border_size)))
            // The button gets the same onSubmitAction as the Done action, so both paths clear
            // focus first. It also receives data.submitting, which it uses to show the in-flight
            // state.
            PaymentFormSubmitButton(
                text = stringResource(R.string.create_payment_method),
                submitting = data.submitting,
                onClick = onSubmitAction
            )

            Spacer(modifier = Modifier.height(54.dp))
        }
    }

    // submitting only hides the dialog and does not reset showKeyTypes. If the dialog was open
    // when submitting began, it appears again once submitting turns false.
    if (showKeyTypes && !data.submitting) {
        SingleChoiceDialog(
            title = stringResource(R.string.pix_key_type),
            options = data.keyTypeOptions,
            selectedIndex = data.selectedKeyTypeIndex,
            onSelect = remember(onKeyTypeSelected) {
                { index ->
                    onKeyTypeSelected(index)
                    // The dialog closes right after the index is forwarded. The new choice appears
                    // only when the caller passes in data with an updated keyTypeName and
                    // selectedKeyTypeIndex.
                    showKeyTypes = false
                }
            },
            onDismiss = { showKeyTypes = false }
        )
    }
}
