/*
 * Wraps an image-generation backend: init stores the base URL and sets up translation, and the
 * Retrofit-backed API is built lazily from that URL on first use, so init must run before any API
 * call. createTask checks a task and, when it has a local image, decodes it, scales and
 * center-crops it to multiples of 64 and uploads it as JPEG to Qiniu. It then fills an empty
 * prompt by translating promptCn and submits the task. loopQueryTask polls a task in a global
 * coroutine, keeps one job per task id in a concurrent map, and hands the result URL or null to a
 * callback on the main thread.
 */
package com.welsalia.aidraw

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aidraw.data.net.AiDrawApi
import com.welsalia.aidraw.data.net.AiDrawCommonResponse
import com.welsalia.aidraw.data.net.AiDrawRetrofitProvider
import com.welsalia.aidraw.util.QiniuUtil
import com.welsalia.aidraw.util.YouDaoTranslateUtil
import com.welsalia.base.util.CodesUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object AiDrawLib {

    private lateinit var mBaseUrl: String

    /**
     * Built once on first access, so calling init again later with another baseUrl does not change
     * the API already in use.
     */
    private val mAiDrawApi: AiDrawApi by lazy {
        val provider = AiDrawRetrofitProvider(mBaseUrl)
        provider.getAiDrawApi()
    }

    fun init(application: Application, appKey: String, baseUrl: String) {
        YouDaoTranslateUtil.init(application, appKey)
        mBaseUrl = baseUrl
    }

    /**
     * Scales the bitmap so that its larger side fits the target size, then crops
     * both sides down to multiples of 64.
     */
    private fun getRegularBitmap(inputBitmap: Bitmap): Bitmap {
        // The relative side difference picks the target size, e.g. 1000x600 gives 400/1600 = 0.25
        // > 0.2, so 768, while 800x700 gives 100/1500 ≈ 0.07, so 640.
        val targetSize = if (abs(inputBitmap.width - inputBitmap.height).toDouble() / (inputBitmap.width + inputBitmap.height) > 0.2) {
            768
        } else {
            640
        }

        val widthScale: Float = inputBitmap.width.toFloat() / targetSize
        val heightScale: Float = inputBitmap.height / targetSize.toFloat()

        // Example: 1536x1000 gives target 768, widthScale 2 and heightScale ≈ 1.30, so it scales
        // to 768x500, then 500 % 64 = 52 leaves a height of 448, cropped from y = 26.
        return if (widthScale > heightScale && widthScale > 1f) {
            val scaledHeight = (inputBitmap.height / widthScale).toInt()
            val shaveHeight = scaledHeight % 64
            val finalHeight = scaledHeight - shaveHeight
            val matrix: Matrix = Matrix()
            val scale: Float = 1 / widthScale
            matrix.setScale(scale, scale)
            val scaledBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.width, inputBitmap.height, matrix, false)
            if (shaveHeight == 0) {
                scaledBitmap
            } else {
                Bitmap.createBitmap(
                        scaledBitmap,
                        0,
                        shaveHeight / 2,
                        targetSize,
                        finalHeight
                )
            }
        } else if (heightScale > 1f) {
            val scaledWidth = (inputBitmap.width / heightScale).toInt()
            val shaveWidth = scaledWidth % 64
            val finalWidth = scaledWidth - shaveWidth
            val matrix: Matrix = Matrix()
            val scale: Float = 1 / heightScale
            matrix.setScale(scale, scale)
            val scaledBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.width, inputBitmap.height, matrix, false)
            if (shaveWidth == 0) {
                scaledBitmap
            } else {
                Bitmap.createBitmap(
                        scaledBitmap,
                        shaveWidth / 2,
                        0,
                        finalWidth,
                        targetSize
                )
            }
        } else {
            val shaveWidth = inputBitmap.width % 64
            val finalWidth = inputBitmap.width - shaveWidth
            val shaveHeight = inputBitmap.height % 64
            val finalHeight = inputBitmap.height - shaveHeight
            if (shaveWidth == 0 && shaveHeight == 0) {
                inputBitmap
            } else {
                Bitmap.createBitmap(
                        inputBitmap,
                        shaveWidth / 2,
                        shaveHeight / 2,
                        finalWidth,
                        finalHeight
                )
            }
        }
    }

    private fun getBitmapByteArray(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * @param aiDrawTask 这个参数会被修改，不用输出结果
     *
     * @return 返回一个新的 aiDrawTask 对象
     */
    suspend fun createTask(context: Context, aiDrawTask: AiDrawTask): AiDrawTask? {

        // The `!!` throws if width or height is null instead of returning null; these initial
        // values are checked even when an image later replaces them.
        if (aiDrawTask.width!! % 64 != 0) {
            return null
        }
        if (aiDrawTask.height!! % 64 != 0) {
            return null
        }
        val prompt = aiDrawTask.prompt
        val promptCn = aiDrawTask.promptCn
        // At least one of prompt, promptCn or an origin image is required.
        if(promptCn.isNullOrEmpty()&&prompt.isNullOrEmpty()&&aiDrawTask.originImageUri==null){
            return null
        }
        var bitmap: Bitmap? = null
        aiDrawTask.originImageUri?.let {
            // Without an originImageQiniuKey the image is neither decoded nor uploaded, and the
            // task keeps its existing size and originUrl.
            if (aiDrawTask.originImageQiniuKey.isNullOrEmpty()) {
                return@let
            }
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(it)
                bitmap = if (inputStream != null) BitmapFactory.decodeStream(inputStream) else null
            }catch (e:Exception){
                Timber.d("createTask, error: ${e.message}")
                // A failed open or decode returns null; the finally block still closes the stream.
                return null
            }finally {
                runCatching { inputStream?.close() }
            }
            if (bitmap == null) {
                return null
            }
            bitmap?.let { bitmap ->
                if (bitmap.width < 64 || bitmap.height < 64){
                    // Images under 64 px on either side throw rather than return null, so callers
                    // must handle an exception here.
                    throw Throwable("image is too small")
                }
                val regularBitmap = getRegularBitmap(bitmap)
                // The cropped size overwrites the task's size, so the submitted width and height
                // match the uploaded image.
                aiDrawTask.width = regularBitmap.width
                aiDrawTask.height = regularBitmap.height
                val byteArray = getBitmapByteArray(regularBitmap)
                // The storage name comes from the MD5 of originImageQiniuKey, so the same key
                // always maps to the same object. The token is requested for the short name, and
                // the upload uses the prefixed path.
                val key = "${CodesUtils.md5(aiDrawTask.originImageQiniuKey)}.jpg"
                val realKey = "product-matrix/ai-draw/${key}"
                val token = mAiDrawApi.getToken(filename = key)
                val uploadRet = QiniuUtil.uploadFile(token, byteArray, realKey)
                if (!uploadRet) {
                    return null
                }
                aiDrawTask.originUrl = "http://cdn.aidraw.example/${realKey}"
            }
        }
        // The local prompt shadows the outer one. The callback sets it to null on failure or to
        // the result on success, and the loop polls it every 100 ms: null aborts with null, and an
        // empty string means the callback has not run yet.
        if(prompt.isNullOrEmpty() && !promptCn.isNullOrEmpty()){
            var prompt: String? = ""
            YouDaoTranslateUtil.translate(aiDrawTask.promptCn!!){success,result ->
                prompt = if(!success) null else result
            }
            while(true){
                val translated = prompt ?: return null
                if(translated.isNotEmpty()){
                    aiDrawTask.prompt = translated
                    break
                }
                delay(100)
            }
        }
        // The passed task has already been changed in place (size, originUrl, prompt); the
        // returned task is the response data and may be null.
        val resp = mAiDrawApi.createTask(aiDrawTask)
        val newAidrawTask = resp.data
        Timber.d("createTask, aiDrawTask: $newAidrawTask")
        return newAidrawTask
    }

    suspend fun queryUserTaskCount(): Int {
        return mAiDrawApi.getUserTaskCount().count
    }

    suspend fun queryTask(taskId: Long): AiDrawCommonResponse<AiDrawTask> {
        return mAiDrawApi.queryTaskResult(taskId)
    }

    /**
     * Holds one polling job per task id; an entry is removed when polling ends with a result or an
     * error code.
     */
    private val mJobMap = ConcurrentHashMap<Long, Job>()

    fun loopQueryTask(
            taskId: Long,
            callback: (resultImageUrl: String?) -> Unit,
            delayMillis: Long = 20000,
            intervalMillis: Long = 10000
    ) {
        // A second call for a task that is already being polled is ignored, and its callback is
        // never invoked.
        if (mJobMap.containsKey(taskId)) {
            return
        }
        // The job runs in GlobalScope, outside any lifecycle, until a result or a non-200 code
        // arrives.
        val job = GlobalScope.launch {

            // With the defaults, the first query runs after 20 s and later ones every 10 s.
            delay(delayMillis)
            while (true) {
                try {
                    val response = queryTask(taskId)
                    // A missing or non-200 code ends polling and reports null.
                    if (response.code == null || response.code != 200) {
                        withContext(Dispatchers.Main) {
                            callback.invoke(null)
                        }
                        mJobMap.remove(taskId)
                        break
                    }
                    // Missing data or isWait means the task is still pending, so wait and query
                    // again.
                    if (response.data == null || response.data.isWait) {
                        delay(intervalMillis)
                        continue
                    }
                    withContext(Dispatchers.Main) {
                        // productUrl is passed as it is and may itself be null.
                        callback.invoke(response.data.productUrl)
                    }
                    mJobMap.remove(taskId)
                    break
                } catch (e: Exception) {
                    // Exceptions are logged and retried after the interval with no limit; they
                    // never end the loop or reach the callback.
                    Timber.d("loopQueryTask error: ${e.message}")
                    delay(intervalMillis)
                }
            }
        }
        mJobMap[taskId] = job
    }
}
