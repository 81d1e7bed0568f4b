package app.util

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
