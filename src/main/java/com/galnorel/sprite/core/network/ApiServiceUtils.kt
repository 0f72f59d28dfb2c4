/*
 * Turns picked content into upload parts, and failed requests into text that can be shown to the
 * user.
 */
package com.galnorel.sprite.core.network

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

object ApiServiceUtils {
    /** The picked file behind uri as a part called name, with the file's name and type; null for no uri. */
    fun getMultipartPart(context: Context, uri: Uri?, name: String): MultipartBody.Part? {
        uri ?: return null
        val resolver = context.contentResolver
        // The file name falls back from the provider's display name to the Uri's last path
        // segment, then to the part name, so the part always has one.
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: name
        // The whole file is read into memory before the part is built. If the resolver knows no
        // type, the body has no content type.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        return MultipartBody.Part.createFormData(name, fileName, bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
    }

    /** The server's message of a failed request, or the error's own message. */
    fun errorMessage(error: Throwable?): String? =
        (error as? HttpException)?.response()?.errorBody()?.string()
            ?.let { JsonParser.parseString(it).asJsonObject.get("message")?.asString }
            ?: error?.message
}
