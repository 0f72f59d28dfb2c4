/*
 * Pairs each Pix key type code with its name string. keyTypes fixes the order in which choices are
 * listed, and the index-based selectKeyType methods map back through that same list.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import com.galnorel.sprite.R

/** The Pix key types in the order they are offered, and their names. */
object PixKeyTypeDisplayData {
    /**
     * linkedMapOf keeps insertion order, so index 0 is cpf and index 4 is random.
     */
    private val names = linkedMapOf(
        "cpf" to R.string.pix_key_type_cpf,
        "cnpj" to R.string.pix_key_type_cnpj,
        "phone" to R.string.pix_key_type_phone,
        "email" to R.string.pix_key_type_email,
        "random" to R.string.pix_key_type_random,
    )
    val keyTypes = names.keys.toList()

    /** An unknown or missing key type has an empty name. */
    fun keyTypeName(context: Context, keyType: String?): String = names[keyType]?.let(context::getString).orEmpty()
}
