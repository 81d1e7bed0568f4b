/*
 * Declares an ItemAdapter that also carries a PageItemDecoration as a public property.
 */
package app.pagination

import app.decoration.PageItemDecoration
import app.recycler.ItemAdapter

class DecoratedPageAdapter(
      val itemDecoration: PageItemDecoration
):ItemAdapter()
