/*
 * Holds a topic notification's name, description and createdAt, all as non-null strings, with
 * createdAt kept unparsed.
 */
package cloud.fenvatia.notifyme.api.model

data class TopicsNotification(
    val name:String,
    val description: String,
    val createdAt:String
)
