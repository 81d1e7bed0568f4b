package lf

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
