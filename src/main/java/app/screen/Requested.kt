/*
 * ActionResult for codes 10 and 2; a click asks for Request.
 */
package app.screen

data class Requested(
  val placeInfo: SubscribeModelNew
) : ActionResult()
