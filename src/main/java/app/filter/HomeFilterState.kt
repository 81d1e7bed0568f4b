/*
 * Groups two filter models, a count, button text and button enable flags.
 */
package app.filter

data class HomeFilterState(
  val filter: FilterModel,
  val count: Int,
  val textButton: String,
  val inputFilter: FilterModel,
  val enableResetBtn: Boolean,
  val enableApplyBtn: Boolean,
)
