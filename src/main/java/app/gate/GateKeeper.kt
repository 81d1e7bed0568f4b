/*
 * Pairs a name with an enabled flag and gives it value equality; two gates are equal only when
 * both the name and the flag match.
 */
package app.gate

import app.feed.query2.ValueUtils

class GateKeeper(
    val name: String, // Key
    val enabled: Boolean // Value
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GateKeeper) {
            return false
        }
        
        val gate = other
        if (this.name != gate.name) {
            return false
        }
        return this.enabled == gate.enabled
    }

    override fun hashCode(): Int {
        val nameHash = this.name.hashCode() * 31
        val enabled = this.enabled
        val enabledHash = if (enabled) {
            1
        } else {
            0
        }
        // The flag adds 1 when enabled and 0 otherwise: name "a" (hash 97), enabled, gives 97 * 31
        // + 1 = 3008.
        return nameHash + (if (enabledHash != 0) 1 else enabledHash)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GateKeeper(name=")
        sb.append(this.name)
        sb.append(", value=")
        return ValueUtils.appendBoolChar(sb, this.enabled, ')')
    }
}
