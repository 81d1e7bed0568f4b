package app.bluetooth

internal val HexByteFormatter: (Byte) -> CharSequence = { "%02x".format(it) }
