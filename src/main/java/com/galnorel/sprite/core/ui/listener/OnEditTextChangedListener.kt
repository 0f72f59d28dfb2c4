/*
 * A fun interface, so a Kotlin lambda can stand for it.
 */
package com.galnorel.sprite.core.ui.listener

fun interface OnEditTextChangedListener {
    fun onTextChanged(text: String)
}
