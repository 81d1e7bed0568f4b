/*
 * Holds one Payload, and equality, hash and text all come from that payload alone.
 */
package cloud.fenvatia.notifyme.api.model

data class BluetoothModel(val payload: Payload) {

    override fun equals(other: Any?): Boolean {
        // require runs its lambda only when the check fails, and the lambda's return leaves equals
        // early.
        require(this !== other) {
            return true
        }
        require(other is BluetoothModel) {
            return false
        }
        require(payload == other.payload) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "BluetoothModel(payload=" + payload + ')'
    }
}
