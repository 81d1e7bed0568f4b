/*
 * Describes one language; nativeLanguage defaults to empty, and all other fields need values.
 */
package cloud.fenvatia.notifyme.api.model

data class LanguageResponse(
    val id:Int,
    val code:String,
    val name:String,
    val sortOrder:Int,
    val nativeLanguage:String? = "",
    val isSelected:Boolean
)
