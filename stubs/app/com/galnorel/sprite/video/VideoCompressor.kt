// Stand-in for a video compression library, which no served package offers for the host here:
// it copies the picked video into the app's cache in steps, reporting progress as a compressor
// would, and hands back the copy's Uri. It does not re-encode.
package com.galnorel.sprite.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.UUID

object VideoCompressor {
    interface Listener {
        fun onProgress(progress: Double)
        fun onSuccess(compressed: Uri)
        fun onFailure(error: Throwable)
    }

    /** Works on its own thread; the listener is called on the main thread. */
    fun compress(context: Context, uri: Uri, listener: Listener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                val output = File(context.cacheDir, "compressed-${UUID.randomUUID()}.mp4")
                val step = maxOf(1, bytes.size / 4)
                output.outputStream().use { out ->
                    for (offset in bytes.indices step step) {
                        out.write(bytes, offset, minOf(step, bytes.size - offset))
                        val progress = minOf(offset + step, bytes.size).toDouble() / bytes.size
                        main.post { listener.onProgress(progress) }
                    }
                }
                main.post { listener.onSuccess(Uri.fromFile(output)) }
            } catch (error: Exception) {
                main.post { listener.onFailure(error) }
            }
        }.start()
    }
}
