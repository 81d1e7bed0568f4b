package bindingutil

/** Same as [views.ViewFinder]. */
typealias ViewFinder = views.ViewFinder
