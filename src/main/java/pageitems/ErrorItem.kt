package pageitems

/** The row a list shows alone when its load failed: the tree's [ui.items.ErrorDisplayItem] (its full-page alert). */
typealias ErrorItem = ui.items.ErrorDisplayItem
