package app.message

// A chat message's link preview (the columns of msg_preview_table after messageUuid), as the preview card shows it.
data class UrlMetaData(
    val url: String?,
    val imageUrl: String?,
    val title: String?,
    val description: String?,
    val siteName: String?,
    val favicon: String?,
    val originalUrl: String?
)
