package util

import app.auth.PreRegisterWithEmailUseCase
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object TimeUtils {
    private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

    /** Stored epoch milliseconds as the backend writes times: "yyyy-MM-dd HH:mm:ss" in UTC. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = serverFormat.format(Instant.ofEpochMilli(millis))

    /** Sends a sign-up code to [email] with the use case's default newsletter choice. */
    @JvmStatic
    suspend fun preRegisterWithEmail(useCase: PreRegisterWithEmailUseCase, email: String): Result<Unit> = useCase.preRegisterViaEmail(email)

    /** The icon of a preferred-channel code, as prompts show it beside the channel setting. */
    @JvmStatic
    fun toNumber(channel: Int): Int? = app.channel.ChannelIcons.iconResOf(channel)
}

/** A backend time ("yyyy-MM-dd HH:mm:ss" in UTC, or ISO with its offset) as epoch milliseconds, null when it can't be read. */
fun String.toMillis(): Long? = time.TimeUtils.parseMillis(this)
