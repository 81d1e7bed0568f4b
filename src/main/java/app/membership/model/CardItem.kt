package app.membership.model

/** A membership card as the card carousel's adapter holds it (UiEventLambda 14). */
typealias CardItem = app.cards.MembershipCardItem
