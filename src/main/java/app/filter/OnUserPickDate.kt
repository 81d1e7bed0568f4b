/*
 * A filter event that carries the date state the user picked.
 */
package app.filter

data class OnUserPickDate(val dateState: DateState): FilterEvent()
