/*
 * Holds a snapshot of one split-install session as immutable fields. It can be built from plain
 * values through create or from a service Bundle through fromBundle, and status reads the same
 * value as state.
 */
package barcode

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

/**
 * The state of a split-install session (Play Core's SplitInstallSessionState). [state] is the
 * status: 0 unknown, 1 pending, 2 downloading, 3 downloaded, 4 installing, 5 installed, 6 failed,
 * 7 canceled, 8 requires user confirmation, 9 canceling. [sequence] is the session id.
 */
class SessionState(
    @JvmField val sequence: Int,
    @JvmField val state: Int,
    @JvmField val errorCode: Int,
    @JvmField val bytesDownloaded: Long,
    @JvmField val totalBytesToDownload: Long,
    @JvmField val moduleNames: List<String>,
    @JvmField val languages: List<String>,
    @JvmField val resolutionIntent: PendingIntent? = null,
    @JvmField val splitFiles: List<Intent>? = null,
) {
    /**
     * Same value as state, under the name the status checks read.
     */
    val status: Int get() = state

    /**
     * Prints sequence as sessionId and state as status.
     */
    override fun toString() = "SplitInstallSessionState{sessionId=$sequence, status=$state, errorCode=$errorCode, " +
        "bytesDownloaded=$bytesDownloaded, totalBytesToDownload=$totalBytesToDownload, " +
        "moduleNamesNullable=$moduleNames, languagesNullable=$languages, resolutionIntent=$resolutionIntent, " +
        "splitFileIntents=$splitFiles}"

    companion object {
        /**
         * Builds a state without a resolution intent or split file intents, so both stay null.
         */
        @JvmStatic
        fun create(sessionId: Int, status: Int, errorCode: Int, bytesDownloaded: Long, totalBytesToDownload: Long,
                   moduleNames: List<String>, languages: List<String>) =
            SessionState(sessionId, status, errorCode, bytesDownloaded, totalBytesToDownload, moduleNames, languages)

        /**
         * The untyped getParcelable calls are deprecated from API 33, hence the suppression.
         * Missing int and long keys read as 0 and missing name lists become empty, while the
         * intent and file list stay null. For example, a Bundle holding only status 2 gives
         * session 0, error 0, 0 of 0 bytes and no modules.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SessionState(
            bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"),
            bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"),
            bundle.getStringArrayList("module_names") ?: emptyList(),
            bundle.getStringArrayList("languages") ?: emptyList(),
            bundle.getParcelable("user_confirmation_intent"),
            bundle.getParcelableArrayList("split_file_intents"),
        )
    }
}
