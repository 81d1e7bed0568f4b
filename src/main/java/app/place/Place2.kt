/*
 * Holds a place's name, id and two flags, with its own hashCode and toString.
 */
package app.place

data class Place2(
    val name: String,
    val id: Int,
    val isMuted: Boolean,
    val isTurnOff: Boolean
) {
    override fun hashCode(): Int {
        // Folds id, name, isMuted and isTurnOff in that order, multiplying by 31 and counting a
        // boolean as 1 or 0. For example, id 1, a name hash of 0 and both flags false give 29791.
        var result = Integer.hashCode(id) * 31
        result = (result + name.hashCode()) * 31
        result = (result + (if (isMuted) 1 else 0)) * 31
        return result + (if (isTurnOff) 1 else 0)
    }

    override fun toString(): String =
        "Place(id=$id, name=$name, isMuted=$isMuted, isTurnOff=$isTurnOff)"
}
