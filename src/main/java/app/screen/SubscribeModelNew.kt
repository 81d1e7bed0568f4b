/*
 * Place fields every ActionResult state carries; apiValue keeps the raw code.
 */
package app.screen

data class SubscribeModelNew(
  val placeId: Int,
  val isAutoApprove: Boolean,
  val isCurated: Boolean,
  val placeName: String,
  val apiValue: Int
)
