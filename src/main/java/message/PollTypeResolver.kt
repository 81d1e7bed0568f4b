package message

object PollTypeResolver {

    // Unknown values fall back to SINGLE.
    fun fromValue(value: String): PollType =
        PollType.entries.find { it.value == value.lowercase() } ?: PollType.SINGLE
}
