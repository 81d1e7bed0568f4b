package events

/**
 * Lambda that does nothing.
 */

val UnitLambda: () -> Unit = {}
