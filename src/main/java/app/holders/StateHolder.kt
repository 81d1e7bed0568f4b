package app.holders

/** Two captured values under one R8-merged holder (UiEventLambda 14: the card carousel and its adapter). */
class StateHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?)
