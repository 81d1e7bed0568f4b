// Stand-in for pdfium-android's PdfDocument (see PdfiumCore): an open document, each page's width and height in points.
package com.shockwave.pdfium

class PdfDocument(internal val pages: List<FloatArray>)
