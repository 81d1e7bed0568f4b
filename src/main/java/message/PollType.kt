package message

/** How many options of a poll may be picked, as the API names it in [value]. */
enum class PollType(val value: String) {
    SINGLE("single"),
    MULTIPLE("multiple");

    companion object {
        fun fromValue(value: String): PollType = PollTypeResolver.fromValue(value)
    }
}
