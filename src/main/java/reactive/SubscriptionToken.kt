// Stands for org.reactivestreams.Subscription, as Flowable.doOnSubscribe hands it.
package reactive

typealias SubscriptionToken = org.reactivestreams.Subscription
