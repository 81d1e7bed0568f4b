/*
 * ActionResult for code 1 in createState; on EXPLORE_PAGE a click opens place details.
 */
package app.screen

data class Invited(
  val placeInfo: SubscribeModelNew
) : ActionResult()
