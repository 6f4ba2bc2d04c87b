/*
 * Device helpers for saving a bitmap to the shared Pictures folder and copying text to the
 * clipboard. Saving takes one of two paths depending on the Android version. Every failure,
 * whether thrown or reported, ends as null.
 */
package com.welsalia.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import timber.log.Timber
import java.io.File

object DeviceUtil {

    /**
     * Saves [bitmap] as a PNG named [fileName] in the gallery folder Pictures/[dirName]. Returns
     * the saved image's Uri, or null when saving failed.
     */
    fun saveImageToGallery(bitmap: Bitmap, context: Context, dirName: String, fileName: String): Uri? {
        return try {
            // From Q on, the image goes through MediaStore into Pictures/dirName, with no direct
            // file access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
                val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
                if (!written) {
                    // The inserted entry is removed when the bitmap was not written, so no empty
                    // image stays in the gallery.
                    resolver.delete(uri, null, null)
                    return null
                }
                uri
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName)
                // Null when the folder neither exists nor can be created.
                if (!dir.exists() && !dir.mkdirs()) return null
                val file = File(dir, fileName)
                // An existing file named fileName is overwritten.
                val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                if (!written) return null
                // Asks the media scanner to index the new file so the gallery lists it. The method
                // returns without waiting for the scan.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
                Uri.fromFile(file)
            }
        } catch (e: Exception) {
            Timber.w(e, "saveImageToGallery")
            null
        }
    }

    /**
     * Puts [text] on the clipboard as plain text.
     */
    fun setClipboardInviteCode(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
