/*
 * Converts AiDrawTask to and from JSON with Moshi. fromJson reads each known key into a local
 * variable and records in mask0 which constructor parameters with defaults were present. It then
 * calls the constructor directly, or, if some were missing, calls the Kotlin default-arguments
 * constructor by reflection so the absent ones get their declared defaults. toJson writes thirteen
 * properties in a fixed order. originImageUri and originImageQiniuKey are never read or written,
 * so after a round trip they are null.
 */
package com.welsalia.aidraw.data.bean

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiDrawTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiDrawTask>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * are keyed on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promptCn", "prompt", "width",
            "height", "layers", "number", "scale", "seed", "originUrl", "strength", "productUrl",
            "id", "size")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "promptCn")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "width")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<AiDrawTask>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AiDrawTask").append(')')
    }

    override fun fromJson(reader: JsonReader): AiDrawTask {
        var number: Int? = null
        var promptCn: String? = null
        var prompt: String? = null
        var width: Int? = null
        var height: Int? = null
        var layers: Int? = null
        var scale: Int? = null
        var seed: Int? = null
        var originUrl: String? = null
        var strength: Int? = null
        var productUrl: String? = null
        var id: Long? = null
        var size: Int? = null
        // Starts with every bit set, and each key that is read clears its parameter's bit (prompt
        // is bit 1, width bit 2, through size at bit 14). A bit still set later tells the default
        // constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // promptCn has no default in AiDrawTask, so it clears no bit and stays null when
                // absent.
                0 -> promptCn = nullableStringAdapter.fromJson(reader)

                1 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so the task gets null rather
                    // than the default 512.
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    layers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    scale = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    seed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    originUrl = nullableStringAdapter.fromJson(reader)
                    // Bits 8 and 9 belong to originImageUri and originImageQiniuKey, which never
                    // appear in JSON, so their bits stay set.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                9 -> {
                    strength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                10 -> {
                    productUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                11 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                12 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all twelve defaulted keys were read; the bits still set are then bit 0
        // (promptCn), bits 8 and 9 (the ignored fields) and bits 15 and up. In that case the plain
        // constructor is called. JSON holding only promptCn leaves mask0 at -1, so this fails and
        // the reflective path applies defaults such as width 512.
        if (mask0 == 0xffff8301.toInt()) {
            return AiDrawTask(promptCn = promptCn, prompt = prompt, width = width, height =
                    height, layers = layers, number = number, scale = scale, seed = seed, originUrl
            = originUrl, strength = strength, productUrl = productUrl, id = id, size = size)
        }
        val localConstructorRef = constructorRef
        val constructorToUse: Constructor<AiDrawTask> = if (localConstructorRef == null) {
            // The parameter types must match AiDrawTask's constructor exactly: the fifteen
            // properties, then the Int mask and the marker, or the lookup throws.
            AiDrawTask::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Uri::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
        } else {
            localConstructorRef
        }
        // The two nulls fill the originImageUri and originImageQiniuKey slots, whose bits are set,
        // so they take their declared defaults.
        return constructorToUse.newInstance(promptCn, prompt, width, height, layers, number,
                scale, seed, null, null, originUrl, strength, productUrl, id, size, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AiDrawTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the nullable adapters rather than skipped here, and the
        // key names match those fromJson reads.
        writer.beginObject()
        writer.name("promptCn")
        nullableStringAdapter.toJson(writer, value_.promptCn)
        writer.name("prompt")
        nullableStringAdapter.toJson(writer, value_.prompt)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("layers")
        nullableIntAdapter.toJson(writer, value_.layers)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("scale")
        nullableIntAdapter.toJson(writer, value_.scale)
        writer.name("seed")
        nullableIntAdapter.toJson(writer, value_.seed)
        writer.name("originUrl")
        nullableStringAdapter.toJson(writer, value_.originUrl)
        writer.name("strength")
        nullableIntAdapter.toJson(writer, value_.strength)
        writer.name("productUrl")
        nullableStringAdapter.toJson(writer, value_.productUrl)
        writer.name("id")
        // id uses the Long adapter; every other number goes through the Int adapter.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
