package model

/** The subscriptions list's item under the name the search and the subscription pages give it. */
typealias SearchDomain = app.domain.NotificationSubscription
