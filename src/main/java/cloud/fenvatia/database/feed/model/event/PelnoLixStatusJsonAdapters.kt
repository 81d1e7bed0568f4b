// The JSON adapters that Moshi's code generator (moshi-kotlin-codegen) makes for the @JsonClass subtypes of
// PelnoLixStatus; Moshi finds each by its name. The label ("type") is written and read by the polymorphic factory.
package cloud.fenvatia.database.feed.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Base for the four fieldless statuses: reading consumes one JSON object whatever it holds and
 * returns a new instance from create, and writing emits an empty object and ignores the value.
 */
abstract class EmptyStatusJsonAdapter<T : PelnoLixStatus>(private val create: () -> T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
        reader.beginObject()
        // Skipping each name and value lets stray keys pass without failing the read.
        while (reader.hasNext()) { reader.skipName(); reader.skipValue() }
        reader.endObject()
        return create()
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.beginObject().endObject()
    }
}

/**
 * Each of these subclasses only supplies its constructor reference as create.
 */
class PelnoLixStatus_NormalJsonAdapter : EmptyStatusJsonAdapter<PelnoLixStatus.Normal>(PelnoLixStatus::Normal)
class PelnoLixStatus_UpcomingJsonAdapter : EmptyStatusJsonAdapter<PelnoLixStatus.Upcoming>(PelnoLixStatus::Upcoming)
class PelnoLixStatus_HappeningJsonAdapter : EmptyStatusJsonAdapter<PelnoLixStatus.Happening>(PelnoLixStatus::Happening)
class PelnoLixStatus_EndedJsonAdapter : EmptyStatusJsonAdapter<PelnoLixStatus.Ended>(PelnoLixStatus::Ended)

class PelnoLixStatus_CancelledJsonAdapter : JsonAdapter<PelnoLixStatus.Cancelled>() {
    override fun fromJson(reader: JsonReader): PelnoLixStatus.Cancelled {
        var reason = ""
        reader.beginObject()
        // Only reason is kept and other keys are skipped; an object without reason yields the
        // empty string.
        while (reader.hasNext()) if (reader.nextName() == "reason") reason = reader.nextString() else reader.skipValue()
        reader.endObject()
        return PelnoLixStatus.Cancelled(reason)
    }

    override fun toJson(writer: JsonWriter, value: PelnoLixStatus.Cancelled?) {
        // value?.reason hands null to the writer when the value itself is null, instead of
        // throwing.
        writer.beginObject().name("reason").value(value?.reason).endObject()
    }
}
