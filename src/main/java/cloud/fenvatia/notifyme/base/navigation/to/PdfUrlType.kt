/*
 * Distinguishes a PDF given by URL from one given as a file.
 */
package cloud.fenvatia.notifyme.base.navigation.to

enum class PdfUrlType {
    URL, FILE
}
