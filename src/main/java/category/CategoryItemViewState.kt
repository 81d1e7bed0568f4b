package category

import data.category.SavedEntry

/** One row of the category list: the category and what checking it sends ([onClick] gets the new check state). */
class CategoryItemViewState(val category: SavedEntry, val onClick: (OnCheckCategory) -> Unit)
