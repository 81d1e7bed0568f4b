package app.screen

/** A place's subscription state (Request, Requested, Subscribed, UnSubscribe, Invited, DeclineByAdmin). */
abstract class ActionResult
