package app.sql

// Stands for androidx.room.util.StringUtil.appendPlaceholders: "?,?,..." for count bind arguments.
object SqlPlaceholders {
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) = androidx.room.util.appendPlaceholders(builder, count)
}
