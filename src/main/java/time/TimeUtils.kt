package time

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import datetime.DateLocale
import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavCommand
import cloud.fenvatia.notifyme.R
import forgotpassword.ForgotPasswordState

/**
 * The backend's times: "yyyy-MM-dd HH:mm:ss[.SSS]" in UTC, or ISO date-times with their offset
 * ("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"), read as epoch milliseconds or dates.
 */
object TimeUtils {
    private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]")

    /** The server form is read in [zone] (UTC unless a caller names another). */
    @JvmStatic
    @JvmOverloads
    fun parseMillis(time: String, zone: ZoneOffset = ZoneOffset.UTC): Long? =
        runCatching { OffsetDateTime.parse(time).toInstant().toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(time, serverFormat).toInstant(zone).toEpochMilli() }.getOrNull()

    @JvmStatic
    fun getTimeMilis(time: String): Long = parseMillis(time) ?: 0L

    /** [millis] in the server form (UTC), as the conversation list keeps its `updated` times (SocketService). */
    @JvmStatic
    fun createdTimeAgo(millis: Long): String =
        serverFormat.format(LocalDateTime.ofEpochSecond(Math.floorDiv(millis, 1000L), (Math.floorMod(millis, 1000L) * 1_000_000).toInt(), ZoneOffset.UTC))

    @JvmStatic
    fun parse(time: String): Date? = parseMillis(time)?.let(::Date)

    @JvmStatic
    fun parseDate(time: String): Date? = parse(time)

    // Nothing to set up: the formats above are ready when the object is (the voucher list calls it before formatting).
    @JvmStatic
    fun initialize() = Unit

    @JvmStatic
    fun isPast(time: String): Boolean = parseMillis(time)?.let { it < System.currentTimeMillis() } ?: false

    // The zone offset an ISO date-time carries; null for the UTC server form
    @JvmStatic
    fun getTimezoneString(time: String): DateLocale? =
        runCatching { DateLocale(org.threeten.bp.OffsetDateTime.parse(time).offset) }.getOrNull()

    /** The device's time zone as a row shows it next to an event's times ("GMT+07:00"). */
    @JvmStatic
    fun timeZoneLabel(): String = java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT)

    /** colorResource(id) as the packed colour (R8 merged it here; see colors.ColorResources). */
    @JvmStatic
    fun resolveColor(composer: androidx.compose.runtime.Composer, id: Int): Long = colors.ColorResources.colorResource(composer, id)

    /**
     * The page after a reset was sent (AuthRoute.FORGOT_PASSWORD_SENT, notify/ui2 ComposeContentLambda 2): where the
     * reset went, and a button that clears the screen's alert ([onDismiss]) and goes back ([onBack]).
     */
    @JvmStatic
    fun passwordScreen(state: ForgotPasswordState, onDismiss: () -> Any?, onBack: NavCommand, composer: Composer, changed: Int) =
        ComposeValues.call(composer) {
            val target = if (state.useFullPhone.value) state.fullPhone.value else state.countryCode.value + state.phone.value
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.reset_password_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.reset_password_sent_to, target))
                Button({ onDismiss(); onBack() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
            }
        }
}
