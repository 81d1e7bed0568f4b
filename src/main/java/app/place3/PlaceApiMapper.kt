/*
 * Converts place API responses into PlaceMeta models and supplies static converters that turn feed
 * types, vouchers, event statuses and dates into strings or longs and back, along with path, token
 * and error-subcode helpers. Instances implement many callback and codec interfaces, most of them
 * with fixed or empty answers. The only shared mutable state is NearbySetting.instance, which
 * getClassification fills lazily from createClassification. The short Room aliases near the end
 * only delegate to the named parsers and formatters, so behavior changes belong in those.
 */
package app.place3

import android.media.MediaMetadataRetriever
import app.beacon.NavigationHelper
import app.data.moshi.PelnoLixStatusMoshi
import app.delegate.SessionCallback
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.state.StateEvent
import app.ui.actions2.ParcelHelper
import cache.CacheKey
import clip.ClipListener
import cloud.fenvatia.component.place.data.remote.model.Info
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import cloud.fenvatia.component.place.data.remote.model.TopicsResponse
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.network.utils.fromApi
import cloud.fenvatia.network.utils.toBoolean
import codec.Codec
import com.google.gson.Gson
import converter.JsonConverter
import decode.FrameDecoder
import dispatch.StateDispatcher
import errors.NearbySetting
import errors.instance
import feed.source.BeaconLogMapper
import font.FontSource
import fs.Bytes
import fs.ErrorSelection
import fs.FeedRow
import fs.appendPath
import fs.bytes
import fs.driveLetter
import io.sentry.hints.i_2
import json.JsonMap
import json.optObject
import json.values
import kotlin.text.isBlank
import loader.ActionType
import loader.BottomSheetActionListener
import loader.ByteStream
import loader.LongSparseMap
import loader.ProfileState
import media.AuthRepository
import media.ConversationListViewModel
import paging.ReminderListener
import paging.ViewportInfo
import paths.PathUtils
import stream.Sink
import token.Token
import token.TokenCodec
import token.extra
import token.index
import token.kind
import token.text
import token.value
import app.explore.paging.TopicDto
import transcode.Transcoder
import unit.ScreenDensity
import viewport.ViewportCallback
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.logging.Level

/**
 * The variant is set once at construction; in this class only toString reads it.
 */
class PlaceApiMapper(@JvmField val variant: Int) : FontSource, ActionType, ConversationListViewModel, ReminderListener, StateDispatcher, Transcoder, ViewportCallback, SessionCallback, ClipListener, Sink, Codec {

    override fun onViewportHint(viewportHint: ViewportInfo) {
    }

    override fun reset() {
    }

    override fun getLength(value: Long): Long {
        return -1
    }

    override fun isEmpty(): Boolean {
        return true
    }

    fun scaleFor(x: Float, y: Float): Float {
        return 1f
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        // The source must be a ByteBuffer; a value of any other type makes the cast throw before
        // the retriever is touched.
        retriever.setDataSource(AuthRepository(source as ByteBuffer))
    }

    override fun getScale(size: Long, density: ScreenDensity): Float {
        return 0f
    }

    override fun shouldRetry(value: Float): Boolean {
        return false
    }

    override fun buildLoader(factory: ProfileState): LongSparseMap {
        // Asks the factory for a ByteStream-to-InputStream component and wraps it with the fixed
        // argument 1.
        return BottomSheetActionListener(factory.build(ByteStream::class.java, InputStream::class.java), 1)
    }

    override fun getAspect(): Float {
        return 0f
    }

    override fun getMaxScale(): Float {
        return 1f
    }

    override fun bind(key: CacheKey, event: StateEvent) {
    }

    override fun isRetained(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun register(classLoader: ClassLoader, set: HashSet<*>) {
        // Registers a fresh mapper built with variant 27, not this instance.
        BeaconLogMapper.register(classLoader, set, PlaceApiMapper(27))
    }

    override fun getDecoder(): FrameDecoder {
        throw IllegalStateException("not implemented")
    }

    override fun checkPath(classLoader: ClassLoader, file: File, outputFile: File, enabled: Boolean): Boolean {
        return NavigationHelper.checkPath(classLoader, file, outputFile, enabled, i_2(27), "path", JsonConverter(28))
    }

    override fun onEvent(code: Int, data: Serializable?) {
    }

    override fun getFile(key: CacheKey): File? {
        return null
    }

    override fun release(value: Any?) {
    }

    /**
     * Instance entry point that delegates to the static toPlaceModel, so both produce the same
     * PlaceMeta.
     */
    fun toPlaceMeta(response: PlaceResponse, index: Int?): PlaceMeta = toPlaceModel(response, index)

    /**
     * Synchronized so that concurrent first calls on this instance build the shared setting only
     * once; later calls return the stored value.
     */
    @Synchronized
    fun getClassification(): NearbySetting {
        if (null == NearbySetting.instance) {
            NearbySetting.instance = createClassification()
        }
        return NearbySetting.instance as NearbySetting
    }

    override fun toString(): String {
        // Variant 14 reports a fixed name; every other variant falls back to the default object
        // string.
        return when (variant) {
            14 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun parseVoucher(original: String): VoucherOriginal {
            val gson = Gson()
            return gson.fromJson(original, VoucherOriginal::class.java)
        }

        @JvmStatic
        fun parsePath(root: String, shouldDoubleChar: Boolean): ErrorSelection {
            val buffer = FeedRow()
            buffer.appendPath(root)
            return PathUtils.toPath(buffer, shouldDoubleChar)
        }

        @JvmStatic
        fun toMillis(date: Date?): Long? {
            return date?.time
        }

        @JvmStatic
        fun hasFileName(bundleName: ErrorSelection): Boolean {
            var bytes = bundleName.bytes
            // The root marker takes precedence, and the plain separator is searched only when no
            // root marker is present.
            var index = Bytes.lastIndexOf(bytes, PathUtils.root)
            if (index == -1) {
                index = Bytes.lastIndexOf(bytes, PathUtils.separator)
            }
            if (index != -1) {
                // Keep only the part after the last separator.
                bytes = Bytes.slice(bytes, index + 1, 0, 2)
            } else if (null != bundleName.driveLetter() && 2 == bytes.size) {
                bytes = Bytes.EMPTY
            }
            // The result is true only when something other than whitespace remains after trimming
            // to the last segment.
            return !bytes.utf8().isBlank()
        }

        @JvmStatic
        fun feedTypeName(enum: FeedType): String {
            return enum.name
        }

        @JvmStatic
        fun parseErrorSubcodes(json: JsonMap): HashMap<Int, HashSet<Int>?>? {
            var subcodeJSONArray: Any?
            var subcode: HashSet<Int>?
            val items = json.optJSONArray("items")
            // A missing "items" array throws at the !!, while an empty one returns null instead of
            // an empty map.
            if (0 == items!!.values.size) {
                return null
            }
            val subcodeMap = HashMap<Int, HashSet<Int>?>()
            val length = items.values.size
            if (length > 0) {
                var i = 0
                do {
                    subcode = null
                    val indexCodeObject = items.optObject(i)
                    if (null != indexCodeObject) {
                        val code = indexCodeObject.optInt("code")
                        // Items whose code reads as 0 are skipped entirely and get no map entry.
                        if (0 != code) {
                            val subcodes = indexCodeObject.optJSONArray("subcodes")
                            // When subcodes are absent or empty, the code is still stored, but
                            // with a null set. For example, [{code:5,subcodes:[1,0,2]},{code:7}]
                            // gives {5:{1,2}, 7:null}.
                            if (null != subcodes && 0 < subcodes.values.size) {
                                subcode = HashSet()
                                val size = subcodes.values.size
                                if (size > 0) {
                                    var j = 0
                                    do {
                                        // Entries that cannot be read as ints fall back to 0 and
                                        // are then dropped along with real zeros.
                                        val subcodeInt = try {
                                            subcodes.getInt(j)
                                        } catch (e: Exception) {
                                            0
                                        }
                                        if (0 != subcodeInt) {
                                            subcode.add(subcodeInt)
                                        }
                                    } while (size > ++j)
                                }
                            }
                            subcodeMap[code] = subcode
                        }
                    }
                } while (length > ++i)
            }
            return subcodeMap
        }

        @JvmStatic
        fun eventStatusToJson(status: PelnoLixStatus): String {
            return PelnoLixStatusMoshi.pelnoLixStatusAdapter.toJson(status)
        }

        @JvmStatic
        fun parseEventStatus(json: String): PelnoLixStatus? {
            return PelnoLixStatusMoshi.pelnoLixStatusAdapter.fromJson(json) as PelnoLixStatus?
        }

        @JvmStatic
        fun toPlaceModel(response: PlaceResponse, index: Int?): PlaceMeta {
            val id = response.id
            val name = response.name
            val categoryName = response.info.category.name
            val categoryLogo = response.info.category.logo
            // The category logo wins, and the category group logo is used only when it is null.
            val logo = categoryLogo ?: response.info.categoryGroup.logo
            val categoryGroupId = response.info.categoryGroup.id
            val placeLogo = response.info.logo
            val about = response.info.about
            val subscriptionStatus = response.subscriptionStatus
            val bookmark = response.isBookmark
            // A null suspension flag from the API is treated as not suspended.
            val suspended = response.info.isSuspended ?: false
            // The date is stamped with the current time at mapping, not taken from the response.
            val date = Date()
            val authMethod = response.info.authMethod
            val info: Info = response.info
            val countryCode = info.countryCode
            // Blank values and the literal text "null" are treated the same as a missing field.
            val countryCodeMissing = countryCode == null || countryCode.isBlank() || countryCode == "null"
            val phone = info.phoneNumber
            val phoneMissing = phone == null || phone.isBlank() || phone == "null"
            // With both parts present, the country code and number are joined with a space, for
            // example "+44" and "123" become "+44 123". With only one part present, that part is
            // used alone, and with neither the result is null.
            val phoneNumber = if (countryCodeMissing && !phoneMissing) {
                info.phoneNumber
            } else if (!countryCodeMissing && !phoneMissing) {
                ParcelHelper.concat(info.countryCode, " ", info.phoneNumber)
            } else if (!countryCodeMissing && phoneMissing) {
                info.countryCode
            } else {
                null
            }
            val website = response.info.website
            val fromApiType = response.type.fromApi()
            val autoApprove = response.autoApprove.fromApi()
            val shouldSeeCarecheck = response.info.shouldSeeCarecheck
            val distance = response.distance
            val muted = response.isMuted
            val turnOff = response.isTurnOff
            val gson = Gson()
            // Missing topic names and descriptions become empty strings, and every topic is built
            // with the final flag set to true.
            val topics = response.topics?.map { topic: TopicsResponse ->
                TopicDto(topic.name ?: "", topic.description ?: "", topic.following.toBoolean(), topic.id, true)
            }
            // The topic list is stored as a Gson JSON string instead of as objects.
            val topicsJson = gson.toJson(topics)
            val muteNotificationType = response.muteNotificationType
            // Any nonzero API value enables beacons.
            val beaconEnabled = 0 != response.info.isBeaconEnabled
            val locationName = response.location?.name
            val address = response.location?.address
            val latitude = response.location?.latitude
            val longitude = response.location?.longitude
            // A location is always built; when the response has no location, all four of its
            // fields are null.
            val location = PlaceLocation(locationName, address, latitude, longitude)
            val channel = response.channel
            val automatedCallEnabled = response.isAutomatedCallEnabled
            // The positional order must match the PlaceMeta constructor, and the literal false and
            // null arguments fill slots that the API does not provide.
            return PlaceMeta(id, name, categoryName, categoryGroupId, logo, placeLogo, null, about, phoneNumber, website, date, authMethod, false, null, subscriptionStatus, bookmark, null, suspended, fromApiType, autoApprove, shouldSeeCarecheck, muted, muteNotificationType, turnOff, distance, beaconEnabled, index, topicsJson, channel, automatedCallEnabled, location)
        }

        @JvmStatic
        fun capitalize(mapper: PlaceApiMapper, text: String): String {
            var result = text
            if (0 < result.length) {
                val builder = StringBuilder()
                val first = result.get(0)
                val head: String
                // Only a lowercase first character is changed, using Locale.ROOT titlecase, so
                // "abc" becomes "Abc", while "Abc", "1bc" and "" come back unchanged.
                if (!Character.isLowerCase(first)) {
                    head = first.toString()
                } else {
                    head = first.titlecase(Locale.ROOT)
                }
                result = builder.append(head).append(result.substring(1)).toString()
            }
            return result
        }

        @JvmStatic
        fun toDate(date: Long?): Date? {
            return if (null != date) Date(date) else null
        }

        @JvmStatic
        fun encodeToken(token: Token): String {
            val builder = StringBuilder("" + token.kind)
            // Kinds 5 and 6 insert the extra value and a dash after the kind, so kind 5 with extra
            // "x", text "foo", index 2 and no value encodes as "5x-foo,2".
            when (token.kind) {
                5, 6 -> {
                    builder.append(token.extra)
                    builder.append("-")
                }
            }
            val text = token.text
            // Empty text and a bare "/" are left out, together with their trailing comma.
            if (text != null && text.length != 0 && "/" != token.text) {
                builder.append(token.text)
                builder.append(",")
            }
            val index = token.index
            // A negative index is omitted, so 0 is the smallest index that gets written.
            if (0 <= index) {
                builder.append(index)
            }
            val value = token.value
            if (null != value) {
                builder.append(value)
            }
            val logger = TokenCodec.logger
            // The level check avoids building the log message unless FINE logging is on.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded $token as $builder")
            }
            return builder.toString()
        }

        @JvmStatic
        fun voucherToJson(original: VoucherOriginal): String {
            val gson = Gson()
            return gson.toJson(original)
        }

        @JvmStatic
        fun parseFeedType(value: String): FeedType {
            // Names that do not match a FeedType constant make valueOf throw
            // IllegalArgumentException.
            return FeedType.valueOf(value)
        }

        @JvmStatic
        fun createClassification(): NearbySetting {
            // Builds a new setting whose two maps hold fixed keys with null values;
            // getClassification keeps the first one it creates.
            return NearbySetting(
                null,
                hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        // The names the DAOs and their adapters call these Room converters by.
        @JvmStatic fun toFeedType(value: String?): FeedType = parseFeedType(value!!)
        /**
         * Unlike the status converters, the FeedType and voucher aliases take nullable input but
         * throw on null through !!.
         */
        @JvmStatic fun notiTypeToString(type: FeedType): String = feedTypeName(type)
        @JvmStatic fun toVoucherOriginal(json: String?): VoucherOriginal = parseVoucher(json!!)
        @JvmStatic fun parseOriginal(json: String?): VoucherOriginal = toVoucherOriginal(json)
        @JvmStatic fun originalToString(original: VoucherOriginal): String = voucherToJson(original)
        /**
         * Null input maps to null without calling the Moshi adapter, and the status-to-string
         * alias below does the same in reverse.
         */
        @JvmStatic fun toPelnoLixStatus(json: String?): PelnoLixStatus? = json?.let { parseEventStatus(it) }
        @JvmStatic fun toEventStatus(json: String?): PelnoLixStatus? = toPelnoLixStatus(json)
        @JvmStatic fun toStatus(json: String?): PelnoLixStatus? = toPelnoLixStatus(json)
        @JvmStatic fun eventStatusToString(status: PelnoLixStatus?): String? = status?.let { eventStatusToJson(it) }
        @JvmStatic fun fromDate(date: Date?): Long? = toMillis(date)
        @JvmStatic fun toTimestamp(date: Date?): Long? = toMillis(date)
        @JvmStatic fun z(date: Long?): Date? = toDate(date)

        @JvmStatic
        fun fromFile(file: File): ErrorSelection {
            // Files are always parsed with shouldDoubleChar set to false.
            return parsePath(file.toString(), false)
        }
    }
}
