/*
 * Wraps a JsonReader and prints as it. DEFAULT casts a new Mp3FilePlayer's player to JsonReader
 * once, at class initialisation.
 */
package player

import config.JsonReader
import media.Mp3FilePlayer

class PlayerOptionsHolder(val options: JsonReader) {
    override fun toString(): String = options.toString()

    companion object {
        @JvmField
        val DEFAULT: PlayerOptionsHolder = PlayerOptionsHolder(Mp3FilePlayer(22).player as JsonReader)
    }
}
