/*
 * Stateless Compose pieces for payment forms. Each takes its values and callbacks from the caller
 * and remembers nothing itself, so typed text, the chosen option and the submitting flag must come
 * back through the caller's state before anything on screen changes. The selection field only
 * reports a tap, and the choice dialog only reports an index, so opening and closing the dialog is
 * also the caller's job.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card grouping form fields. */
@Composable
fun PaymentFormSection(content: @Composable ColumnScope.() -> Unit) {
    // The card fills the width with 16dp side margins. The content runs in a Column, so fields
    // stack vertically inside 16dp of inner padding.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

/**
 * A controlled field: each keystroke is only reported through onValueChange. If the caller does
 * not store the new text, the field keeps showing the old value. singleLine keeps the input on one
 * line, leaving the Enter key to keyboardActions.
 */
@Composable
fun PaymentFormTextField(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** A labelled value that opens a choice when tapped. */
@Composable
fun PaymentFormSelectionField(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area takes taps. With enabled false,
    // taps are ignored but the field looks the same.
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}

/** While submitting, the button is disabled and shows a spinner instead of its text. */
@Composable
fun PaymentFormSubmitButton(text: String, submitting: Boolean, onClick: () -> Unit) {
    // enabled is false while submitting, so repeated taps during a request do nothing.
    Button(onClick = onClick, enabled = !submitting, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        if (submitting) CircularProgressIndicator(modifier = Modifier.size(20.dp)) else Text(text)
    }
}

/** Tapping an option reports its index; the caller closes the dialog. */
@Composable
fun SingleChoiceDialog(title: String, options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    // confirmButton is empty, so the dialog shows no buttons. It goes away only when the caller
    // stops showing it, either from onDismiss (tapping outside or pressing back) or after
    // onSelect.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(title) },
        text = {
            Column {
                // The row and its radio button report the same index, so tapping either selects. A
                // selectedIndex outside the list, such as -1, marks no option.
                options.forEachIndexed { index, option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(index) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = index == selectedIndex, onClick = { onSelect(index) })
                        Text(option)
                    }
                }
            }
        }
    )
}
