package app.lambdas

import alirezat775.lib.carouselview.CarouselView
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity

// The names UiEventLambda 14 (the membership cards shown in the carousel) reads.

/** RecyclerView.scrollToPosition under its R8 name. */
internal fun CarouselView.j0(position: Int) = scrollToPosition(position)

/** The card the carousel starts on: the first. */
internal val MembershipActivity.Companion.DEFAULT_INDEX: Int get() = 0
