package app.membership2

/** A membership card as the membership screens pass it around: the stored card row. */
typealias MembershipCard = MembershipCardEntity
