/*
 * Holds one language's content (text, voucher, audio and link fields); only languageName and
 * isTtsEnabled are non-null, and only previewBody is mutable.
 */
package cloud.fenvatia.notifyme.api.model

data class Original (
    val languageId: Int?,
    val title: String?,
    val body: String?,
    var previewBody: String?,
    val description: String?,
    val voucherTitle: String?,
    val voucherDescription: String?,
    val audioUrl: String?, //Tts
    val languageName: String,
    val isTtsEnabled: Boolean,
    val publicLink: String?,
    val audioDuration: String?,
    val cancelReason: String?
)
