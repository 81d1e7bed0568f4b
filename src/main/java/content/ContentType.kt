package content

/** What a chat attachment's file name says it holds (app.media.isImageFileName). */
enum class ContentType { TEXT, IMAGE }
