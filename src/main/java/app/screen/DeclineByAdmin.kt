/*
 * ActionResult for subscribe code 6; bindButton shows it disabled.
 */
package app.screen

data class DeclineByAdmin(
  val placeInfo: SubscribeModelNew
) : ActionResult()
