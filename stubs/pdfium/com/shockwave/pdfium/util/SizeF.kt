// Stand-in for pdfium-android's SizeF (see com.shockwave.pdfium.PdfiumCore).
package com.shockwave.pdfium.util

class SizeF(val width: Float, val height: Float)
