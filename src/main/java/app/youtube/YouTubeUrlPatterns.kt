package app.youtube

/** The patterns that find a YouTube video id in a link whose host (youtube.com, youtu.be) is already stripped; group 1 is the id. */
object YouTubeUrlPatterns {
    @JvmField
    val VIDEO_ID_PATTERNS = arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)")

    @JvmField
    val patterns = VIDEO_ID_PATTERNS
}
