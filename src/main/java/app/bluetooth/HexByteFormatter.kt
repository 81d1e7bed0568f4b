/*
 * Turns one byte into two lowercase hex digits, used as a joinToString transform.
 */
package app.bluetooth

/**
 * Negative bytes print as unsigned, so -1 gives "ff" and 10 gives "0a".
 */
object HexByteFormatter : (Byte) -> CharSequence { override fun invoke(byte: Byte): CharSequence = "%02x".format(byte) }
