// Stand-in for QRGen's android module (com.github.kenglxn.QRGen:android; the registry doesn't serve it): the colours
// of a QR code's set and unset modules, black on white by default.
package net.glxn.qrgen.android

class MatrixToImageConfig @JvmOverloads constructor(
    val pixelOnColor: Int = BLACK,
    val pixelOffColor: Int = WHITE
) {
    companion object {
        const val BLACK = 0xFF000000.toInt()
        const val WHITE = 0xFFFFFFFF.toInt()
    }
}
