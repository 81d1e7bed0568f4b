package account

/**
 * One of the account's notification channels as the channel list shows it (FetchChannelsUseCase builds it from
 * ChannelResponse): [channelId] is what removing sends, [channel] the channel code a subscription is set to.
 */
data class ChannelModel(
    val channelId: Int,
    val channel: Int,
    val contact: String,
    val attributes: List<Int>,
    val accountType: AccountType,
    val isVerified: Boolean,
    val isSelected: Boolean,
    val uuid: String,
) {
    // the names the channel list and its view model read
    val id: Int get() = channelId
    val name: String get() = contact
    val subscriptionId: Int get() = channel
    val type: AccountType get() = accountType

    /** The selected channel can't be swiped away. */
    val locked: Boolean get() = isSelected
}
