/*
 * ActionResult from the flag rule; a click asks for Requested.
 */
package app.screen

data class Request(
  val placeInfo: SubscribeModelNew
) : ActionResult()
