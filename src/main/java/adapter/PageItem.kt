package adapter

/** One row of a paged list: the tree's [app.recycler.AdapterItem]. */
typealias PageItem = app.recycler.AdapterItem
