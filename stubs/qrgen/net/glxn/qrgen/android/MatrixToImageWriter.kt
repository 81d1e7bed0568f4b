// Stand-in for QRGen's android module (com.github.kenglxn.QRGen:android; the registry doesn't serve it): a zxing
// BitMatrix drawn into a Bitmap and written to a file in the given format (JPG, PNG; others as PNG).
package net.glxn.qrgen.android

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MatrixToImageWriter {
    @JvmStatic
    @JvmOverloads
    fun toBitmap(matrix: BitMatrix, config: MatrixToImageConfig = MatrixToImageConfig()): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) config.pixelOnColor else config.pixelOffColor
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(matrix: BitMatrix, format: String, file: File, config: MatrixToImageConfig) {
        val compressFormat = if (format.equals("JPG", true) || format.equals("JPEG", true))
            Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        FileOutputStream(file).use { out ->
            if (!toBitmap(matrix, config).compress(compressFormat, 100, out)) {
                throw IOException("Could not write $format image to $file")
            }
        }
    }
}
