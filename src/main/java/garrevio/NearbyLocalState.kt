/*
 * Pairs an enabled flag with a GarreVio value as one immutable record.
 */
package garrevio

data class NearbyLocalState(val isEnable: Boolean, val setSetting: GarreVio)
