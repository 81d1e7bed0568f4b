package cloud.fenvatia.database.feed.convertor

import cloud.fenvatia.database.feed.model.Option
import com.google.gson.Gson

// The Room type converter of the feed rows' poll options column: the JSON text stored, read back as the option list.
class PollConverter {
    private val gson = Gson()

    fun toPollOptions(json: String?): List<Option>? = json?.let { gson.fromJson(it, PollConverterToOptionListClosure().type) }
}
