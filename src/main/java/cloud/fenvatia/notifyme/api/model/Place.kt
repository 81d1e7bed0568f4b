/*
 * A place with id, name, subscription flag, optional info and location.
 */
package cloud.fenvatia.notifyme.api.model

data class Place (
    val id:Int,
    val name:String,
    val isSubscribed:Boolean,
    val info:Info?,
    val location:Location?
)
