/*
 * Pairs an integer channel value with a non-null contact string.
 */
package cloud.fenvatia.notifyme.api.model.place.channel

data class NewChannel(
    val channel: Int,
    val contact: String
)
