package app.text

// Stands for androidx.room.util.StringUtil.newStringBuilder, started with text.
object StringHelpers {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = androidx.room.util.newStringBuilder().append(text)
}
