/*
 * A view model holding a FilterParser, passed to EntryViewModel.
 */
package app.entry

import app.core.BaseViewModel
import app.filter3.FilterParser

class ParserHolder(
    val parser: FilterParser,
) : BaseViewModel()
