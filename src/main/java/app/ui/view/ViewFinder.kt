package app.ui.view

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
