// Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android, under android-pdf-viewer), whose work is
// done by the native pdfium libraries, built for Android devices only: it reads a document's pages and their MediaBox
// from the PDF's objects (uncompressed, as plain PDF writers write them) and renders each page blank, as a renderer
// that isn't rebuilt. Only the members that android-pdf-viewer calls to open, lay out, draw and close a document.
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.util.Size
import java.io.IOException

class PdfiumCore(context: Context) {
    private val densityDpi = context.resources.displayMetrics.densityDpi

    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        newDocument(ParcelFileDescriptor.AutoCloseInputStream(fd).use { it.readBytes() }, password)

    fun newDocument(data: ByteArray, password: String?): PdfDocument {
        val text = String(data, Charsets.ISO_8859_1)
        val objects = Regex("""\d+\s+\d+\s+obj\b(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }.toList()
        val inherited = objects.firstOrNull { PAGES.containsMatchIn(it) }?.let(::mediaBox) ?: floatArrayOf(612f, 792f)
        val pages = objects.filter { PAGE.containsMatchIn(it) }.map { mediaBox(it) ?: inherited }
        if (!text.startsWith("%PDF") || pages.isEmpty()) throw IOException("File not in PDF format or corrupted.")
        return PdfDocument(pages)
    }

    fun getPageCount(doc: PdfDocument): Int = doc.pages.size

    /** The page's size in pixels at the screen's density, as pdfium gives it. */
    fun getPageSize(doc: PdfDocument, index: Int): Size =
        doc.pages[index].let { Size((it[0] * densityDpi / 72).toInt(), (it[1] * densityDpi / 72).toInt()) }

    fun openPage(doc: PdfDocument, pageIndex: Int): Long = pageIndex.also { doc.pages[it] }.toLong()

    fun renderPageBitmap(doc: PdfDocument, bitmap: Bitmap, pageIndex: Int, startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean) =
        bitmap.eraseColor(Color.WHITE)

    fun closeDocument(doc: PdfDocument) {}

    private fun mediaBox(dictionary: String): FloatArray? =
        Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""").find(dictionary)?.groupValues
            ?.drop(1)?.map { it.toFloat() }?.let { (x0, y0, x1, y1) -> floatArrayOf(x1 - x0, y1 - y0) }

    private companion object {
        val PAGE = Regex("""/Type\s*/Page(?![A-Za-z])""")
        val PAGES = Regex("""/Type\s*/Pages\b""")
    }
}
