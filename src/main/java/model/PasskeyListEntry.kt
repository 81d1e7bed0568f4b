package model

/** One passkey in the passkey list; [isRevoking] is set while its deletion runs. */
data class PasskeyListEntry(
    val id: Int,
    val name: String,
    val info: EntryInfo,
    var isRevoking: Boolean = false,
    val credentialId: String,
) {
    /** The names the passkey row reads them under. */
    val key: String get() = credentialId
    val label: String get() = name
    val selected: Boolean get() = isRevoking
}
