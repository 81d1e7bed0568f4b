/*
 * Bundles a NearbyReqState with a NearbyLocalState so both travel as one value.
 */
package garrevio

import device.connectivity.NearbyReqState

data class NearbyReqAndLocalState(val reqState: NearbyReqState, val localState: NearbyLocalState)
