/*
 * Builds the form screen for adding a Pix payout account from an immutable display-data snapshot,
 * forwarding each text edit, key-type choice and submit to the caller through callbacks. The only
 * state kept here is whether the key-type dialog is showing. While data.submitting is true every
 * field is disabled and the dialog is hidden. The keyboard Done action on the last field and the
 * submit button share one handler that clears focus before calling onSubmit. A preview wires the
 * callbacks to a local copy of AddPixPayoutAccountState.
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
import com.galnorel.sprite.fragment.compose.common.PaymentFormSelectionField
import com.galnorel.sprite.fragment.compose.common.PaymentFormSection
import com.galnorel.sprite.fragment.compose.common.PaymentFormSubmitButton
import com.galnorel.sprite.fragment.compose.common.PaymentFormTextField
import com.galnorel.sprite.fragment.compose.common.SingleChoiceDialog
import com.galnorel.sprite.fragment.compose.common.ToolbarScaffold
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPayoutAccountDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState

/**
 * The caller owns every field value, so an edit only appears on screen after the caller builds a
 * new data snapshot from its callback and passes it back in.
 */
@Composable
fun AddPixPayoutAccountScreen(
    data: PixPayoutAccountDisplayData,
    onBackClick: () -> Unit,
    onKeyTypeSelected: (Int) -> Unit,
    onPixKeyChanged: (String) -> Unit,
    onAccountNameChanged: (String) -> Unit,
    onDocumentChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // rememberSaveable keeps the dialog flag across configuration changes such as rotation, so an
    // open picker stays open.
    var showKeyTypeDialog by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Keyed on focusManager and onSubmit so the lambda is rebuilt when either changes; without
    // onSubmit as a key, a stale callback from an earlier composition would keep being called.
    val handleSubmit = remember(focusManager, onSubmit) {
        {
            focusManager.clearFocus()
            onSubmit()
        }
    }

    ToolbarScaffold(
        titleRes = R.string.add_pix_payout_account,
        onBackClick = onBackClick,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            PaymentFormSection {
                PaymentFormSelectionField(
                    label = stringResource(R.string.pix_key_type),
                    value = data.keyTypeName,
                    enabled = !data.submitting,
                    onClick = remember(focusManager) {
                        {
                            // Focus is cleared first so the text field being edited gives up focus
                            // before the dialog opens over it.
                            focusManager.clearFocus()
                            showKeyTypeDialog = true
                        }
                    }
                )
                // With ImeAction.Next and no custom onNext, the keyboard's action moves focus to
                // the following field.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_key),
                    value = data.pixKey,
                    onValueChange = onPixKeyChanged,
                    placeholder = stringResource(R.string.pix_key_hint),
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Next,
                    ),
                )
                PaymentFormTextField(
                    label = stringResource(R.string.pix_holder_name),
                    value = data.accountName,
                    onValueChange = onAccountNameChanged,
                    placeholder = stringResource(R.string.general_input_hint),
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next,
                    ),
                )
                // The last field uses a numeric keyboard and ImeAction.Done, so Done acts as
                // submit instead of moving focus.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_holder_document),
                    value = data.document,
                    onValueChange = onDocumentChanged,
                    placeholder = stringResource(R.string.general_input_hint),
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember(data, handleSubmit) {
                            {
                                // This guard mirrors the submit button's disabled state, so Done
                                // cannot start a second submit while one is in flight. The
                                // remember above is keyed on data so this check reads the current
                                // snapshot and not a captured old one.
                                if (!data.submitting) {
                                    handleSubmit()
                                }
                            }
                        }
                    ),
                )
            }

            // The gap between the form section and the button is read from a dimension resource,
            // so it follows app-wide sizing.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.app_border_size)))

            PaymentFormSubmitButton(
                text = stringResource(R.string.submit),
                submitting = data.submitting,
                onClick = handleSubmit,
            )

            Spacer(modifier = Modifier.height(54.dp))
        }
    }

    // Submitting hides the dialog without resetting showKeyTypeDialog, so if submitting turns
    // false again while the flag is still true, the dialog reappears.
    if (showKeyTypeDialog && !data.submitting) {
        SingleChoiceDialog(
            title = stringResource(R.string.pix_key_type),
            options = data.keyTypeOptions,
            selectedIndex = data.selectedKeyTypeIndex,
            onSelect = remember(onKeyTypeSelected) {
                { index ->
                    onKeyTypeSelected(index)
                    // The dialog closes only after the chosen index has been reported. Dismissing
                    // through onDismiss closes it without reporting anything, which leaves the
                    // previous key type in place.
                    showKeyTypeDialog = false
                }
            },
            onDismiss = { showKeyTypeDialog = false },
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AddPixPayoutAccountPreview() {
    // A plain remember is enough here because the preview only needs state for the lifetime of the
    // composition.
    val state = remember { mutableStateOf(AddPixPayoutAccountState()) }
    val context = LocalContext.current
    // The display data is rebuilt from state on every recomposition, so each copy made in a
    // callback below shows up on screen.
    val data = PixPayoutAccountDisplayData.create(context = context, state = state.value)
    // The selected index is used directly as an index into PixKeyTypeDisplayData.keyTypes, so any
    // index the dialog reports must fall within that list.
    AddPixPayoutAccountScreen(
        data = data,
        onBackClick = {},
        onKeyTypeSelected = { index ->
            state.value = state.value.copy(
                pixKeyType = PixKeyTypeDisplayData.keyTypes[index]
            )
        },
        onPixKeyChanged = { state.value = state.value.copy(pixKey = it) },
        onAccountNameChanged = { state.value = state.value.copy(accountName = it) },
        onDocumentChanged = { state.value = state.value.copy(document = it) },
        onSubmit = {},
    )
}
