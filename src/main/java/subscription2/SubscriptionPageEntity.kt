/*
 * A paging metadata row for the subscription list; its text form shows the id and meta.
 */
package subscription2

import cloud.fenvatia.component.share.model.data.paging.PageMeta

data class SubscriptionPageEntity(
    val id: Long,
    val meta: PageMeta
) {
    override fun toString(): String {
        return "SubscriptionPageEntity(id=$id, meta=$meta)"
    }
}
