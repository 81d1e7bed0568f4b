// Stand-in for pdfium-android's Size (see com.shockwave.pdfium.PdfiumCore).
package com.shockwave.pdfium.util

class Size(val width: Int, val height: Int)
