/*
 * Category record with a numeric id and non-null name and label.
 */
package cloud.fenvatia.notifyme.api.model

data class SubscriptionCategoryResponse(
    val id: Int,
    val name: String,
    val label: String
)
