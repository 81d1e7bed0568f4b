package app.ui.binding

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
