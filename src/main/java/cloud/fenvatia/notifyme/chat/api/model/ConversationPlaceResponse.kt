/*
 * Holds one conversation place from an API response: its numeric id, its display name and a nested
 * info object.
 */
package cloud.fenvatia.notifyme.chat.api.model

data class ConversationPlaceResponse(val id: Int, val name: String, val info: ConversationPlaceInfoResponse)
