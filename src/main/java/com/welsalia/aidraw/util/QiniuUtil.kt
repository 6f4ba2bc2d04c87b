/*
 * Holds one lazily built Qiniu UploadManager set to resumable upload version 2, and uploads a byte
 * array under a key with a token.
 */
package com.welsalia.aidraw.util

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object QiniuUtil {
    val mUploadManager: UploadManager by lazy {
        val configuration = Configuration.Builder().resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2).build()
        UploadManager(configuration)
    }

    suspend fun uploadFile( token: String, bytes: ByteArray, key :String ): Boolean {
        // Returns true only when the upload response reports OK.
        return mUploadManager.syncPut(bytes, key, token, null).isOK
    }
}
