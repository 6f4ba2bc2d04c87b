/*
 * Retrofit asks this factory for one converter per method. responseBodyConverter chooses between
 * whole-body and envelope reading from the method's annotations. requestBodyConverter serialises
 * any parameter type to UTF-8 JSON through the shared Moshi.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.base.net.ApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Moshi converter for the servers' `{"code":200,"msg":"ok","data":...}` envelope. A response is
 * stepped into: its `data` is returned when code is 200, otherwise ApiException(code, msg) is
 * thrown. Methods marked @WithoutStepParse get the whole body instead. Request bodies are JSON.
 */
class StepParseConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    /**
     * The envelope; data is null when the server sends none.
     */
    class Envelope<T>(val code: Int, val msg: String?, val data: T?)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        if (annotations.any { it is WithoutStepParse }) {
            if (type == String::class.java) {
                // A String return gets the body text as it is, without JSON parsing.
                return Converter<ResponseBody, String> { body -> body.use { it.string() } }
            }
            val adapter = moshi.adapter<Any>(type)
            return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.source()) } }
        }
        val adapter: JsonAdapter<Envelope<Any>> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(StepParseConverterFactory::class.java, Envelope::class.java, type))
        return Converter<ResponseBody, Any> { body ->
            val envelope = body.use { adapter.fromJson(it.source()) } ?: throw ApiException(-1, "empty response")
            if (envelope.code != 200) throw ApiException(envelope.code, envelope.msg)
            // Code 200 with no data returns null.
            envelope.data
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = moshi.adapter<Any>(type)
        // Example: a map of "a" to 1 becomes the body {"a":1} with type application/json.
        return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON) }
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
