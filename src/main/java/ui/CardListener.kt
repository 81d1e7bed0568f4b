package ui

import app.cards.MembershipCardItem

// A tap on a membership card: its adapter position and the card there.
typealias CardListener = (Int, MembershipCardItem?) -> Unit
