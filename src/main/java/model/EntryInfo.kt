package model

/** When a passkey was created, as the humanized date and time shown under its name. */
data class EntryInfo(val date: String, val time: String) {
    /** The names the passkey row reads them under. */
    val id: String get() = date
    val text: String get() = time
}
