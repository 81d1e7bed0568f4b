package app.data.channel

/**
 * A row of `preferred_channel`: one of the user's contact channels for a place ([contact] is the `display` column,
 * [accountType] the `type` column, [attributes] stored as JSON).
 */
data class ChannelEntity(
    val id: Int,
    val channel: Int,
    val contact: String,
    val attributes: List<Int>,
    val accountType: Int,
    val isVerified: Int,
    val isSelected: Int,
    val uuid: String,
    val isActive: Boolean? = null,
)
