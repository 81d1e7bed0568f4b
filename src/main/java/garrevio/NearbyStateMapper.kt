package garrevio

/**
 * One function class does three jobs, picked by kind. Kind 0 casts its input to Boolean and
 * returns Unit. Kind 1 wraps a Boolean in a NearbyLocalState. Any other kind reduces a
 * NearbyReqAndLocalState to a single ready flag.
 */
class NearbyStateMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when(kind) {
            0 -> {
                o as Boolean // Side-effect: unused result
                Unit
            }
            1 -> {
                val b = o as Boolean
                NearbyLocalState(b, TOGGLE_SIDE_EFFECT)
            }
            else -> {
                val f = o as NearbyReqAndLocalState
                val a = f.reqState
                // Example: permissions granted, Bluetooth on, location off and local enabled gives
                // false. One false condition is enough.
                a.allPermissionGranted && a.isBluetoothEnable && a.isLocationEnable && f.localState.isEnable
            }
        }
    }
    companion object {
        val TOGGLE_SIDE_EFFECT = NearbyStateMapper(0)
        val BOOL_TO_STATE = NearbyStateMapper(1)
        val STATE_TO_BOOL = NearbyStateMapper(2)
    }
}
