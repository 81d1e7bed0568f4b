package app.compose.modifier

/** The width (dp) an image is asked for in at a place of the UI; None asks for the original. */
enum class ImageSize(val size: Int) {
    None(0),
    Icon(24),
    Thumbnail(64),
    Logo(96),
    Profile(128)
}
