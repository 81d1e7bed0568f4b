package app.json

import cloud.fenvatia.database.feed.model.VoucherTranslate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// The Room type converters of the feed and voucher tables: JSON columns to their models.
object JsonConverter {
    private val gson = Gson()

    @JvmStatic
    fun parseTranslate(json: String?): VoucherTranslate? = json?.let { gson.fromJson(it, VoucherTranslate::class.java) }

    @JvmStatic
    fun toVoucherTranslate(json: String?): VoucherTranslate? = parseTranslate(json)

    @JvmStatic
    fun toStringList(json: String?): List<String>? =
        json?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
}
