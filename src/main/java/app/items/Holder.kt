package app.items

/** The configuration holder that UiEventLambda's last branch reads for kinds 0 and 2 (R8-merged; its value goes unused). */
class Holder(@JvmField val config: Any?)
