package app.json

import cloud.fenvatia.database.feed.model.Image
import cloud.fenvatia.database.feed.model.VoucherTranslate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// The Room type converters of the feed and voucher tables: JSON columns to their models (and the socket's payloads).
object JsonConverter {
    @PublishedApi internal val gson = Gson()

    /** [json] as a [T] (the chat socket's payloads, SocketService). */
    inline fun <reified T> objectOf(json: String): T? = gson.fromJson(json, T::class.java)

    @JvmStatic
    fun parseTranslate(json: String?): VoucherTranslate? = json?.let { gson.fromJson(it, VoucherTranslate::class.java) }

    @JvmStatic
    fun toVoucherTranslate(json: String?): VoucherTranslate? = parseTranslate(json)

    @JvmStatic
    fun toStringList(json: String?): List<String>? =
        json?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    // A media's images (the feed's and events' `images` column)
    @JvmStatic
    fun toImageList(json: String?): List<Image>? =
        json?.let { gson.fromJson<List<Image>>(it, object : TypeToken<List<Image>>() {}.type) }

    @JvmStatic
    fun imagesToJson(images: List<Image>?): String? = images?.let { gson.toJson(it) }

    @JvmStatic
    fun translateToJson(translate: VoucherTranslate?): String? = translate?.let { gson.toJson(it) }

    // the other spellings of toImageList in the merged feed queries
    @JvmStatic
    fun fromJsonList(json: String?): List<Image>? = toImageList(json)

    @JvmStatic
    fun toList(json: String?): List<Image>? = toImageList(json)
}
