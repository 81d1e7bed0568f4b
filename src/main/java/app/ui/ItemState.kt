package app.ui

/** Invented name of the reactive-streams Publisher that the feed's switch-map steps return (a Flowable). */
typealias ItemState = org.reactivestreams.Publisher<*>
