/*
 * Subscription details nesting one category record; only logo may be null.
 */
package cloud.fenvatia.notifyme.api.model

data class SubscriptionInfoResponse(
    val authMethod: String,
    val about: String,
    val logo: String?,
    val category: SubscriptionCategoryResponse
)
