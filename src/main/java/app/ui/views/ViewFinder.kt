package app.ui.views

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
