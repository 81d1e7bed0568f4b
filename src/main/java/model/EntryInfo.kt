package model

/** When a passkey was created, as the humanized date and time shown under its name. */
data class EntryInfo(val date: String, val time: String)
