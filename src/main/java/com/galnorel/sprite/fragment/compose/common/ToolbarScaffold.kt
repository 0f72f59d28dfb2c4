/*
 * Wraps a screen in MaterialTheme and a Scaffold whose top bar shows a title from a string
 * resource and a back arrow. Scaffold passes the content lambda the inner padding that keeps it
 * clear of the bar, and the content must apply that padding itself or it draws underneath the bar.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galnorel.sprite.R

/** A Material 3 screen with a title bar whose back arrow calls onBackClick. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarScaffold(titleRes: Int, onBackClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    MaterialTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(titleRes)) },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            // AutoMirrored flips the arrow in right-to-left layouts. The back
                            // string serves as its accessibility description.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                        }
                    }
                )
            },
            content = content
        )
    }
}
