/*
 * ActionResult for promoted, unverified places; a click asks for Subscribed.
 */
package app.screen

data class UnSubscribe(
  val placeInfo: SubscribeModelNew
) : ActionResult()
