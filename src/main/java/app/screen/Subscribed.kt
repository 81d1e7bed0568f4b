/*
 * ActionResult for codes 3 to 5; a click asks for UnSubscribe.
 */
package app.screen

data class Subscribed(
  val placeInfo: SubscribeModelNew
) : ActionResult()
