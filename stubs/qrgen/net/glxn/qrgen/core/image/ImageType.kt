// Stand-in for QRGen's core (com.github.kenglxn.QRGen:core; the registry doesn't serve it): the image formats.
package net.glxn.qrgen.core.image

enum class ImageType { JPG, GIF, PNG, BMP }
