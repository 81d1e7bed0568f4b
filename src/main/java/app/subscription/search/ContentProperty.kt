/*
 * Property reference to SubscriptionEntity's content; get casts its receiver to
 * SubscriptionEntity, so any other receiver throws ClassCastException.
 */
package app.subscription.search

import kotlin.jvm.internal.PropertyReference1Impl
import subscription2.SubscriptionEntity

object ContentProperty : PropertyReference1Impl(
    SubscriptionEntity::class.java, "content", "getContent()Lcloud/fenvatia/database/subscription/model/Subscription;", 0) {
    override operator fun get(receiver: Any?): Any? {

        return (receiver as SubscriptionEntity).content

    }


}
