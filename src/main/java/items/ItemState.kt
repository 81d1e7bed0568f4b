package items

/** Invented name of the reactive-streams Publisher that switch-map steps return, as app.ui.ItemState. */
typealias ItemState = org.reactivestreams.Publisher<*>
