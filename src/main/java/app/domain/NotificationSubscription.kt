package app.domain

/**
 * A place the user subscribes to, as the subscriptions list shows it: its name, category ([description]) and logo,
 * the preferred notification channel ([iconRes], a channel id that ChannelIcons turns into a drawable), and whether
 * its notifications are muted, turned off ([canMute] shows the moon too), bookmarked ([isPinned]) or auto-approved
 * without a subscription request ([isSilent]).
 */
data class NotificationSubscription(
    val id: Int,
    val name: String,
    val description: String?,
    val logoUrl: String?,
    val iconRes: Int?,
    val isMuted: Boolean,
    val canMute: Boolean,
    val isPinned: Boolean,
    val isSilent: Boolean,
    // Whether the place may call the user (its preferred-channel screen offers the automated call then)
    val callEnabled: Boolean = false,
)
