package adapter

/** A paged list screen's adapter: the tree's [app.recycler.ItemAdapter] of rows (submit, observe). */
typealias PageAdapter = app.recycler.ItemAdapter
