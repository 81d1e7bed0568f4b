// Invented name of com.google.zxing.common.BitMatrix.
package barcode

typealias BitMatrix = com.google.zxing.common.BitMatrix
