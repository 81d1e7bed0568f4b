/*
 * Describes a topic with nullable name and description, a required following value, and id
 * defaulting to 0.
 */
package cloud.fenvatia.notifyme.api.model

data class Topics (
    val id:Int=0,
    val name:String?,
    val description:String?,
    val following: Int
)
