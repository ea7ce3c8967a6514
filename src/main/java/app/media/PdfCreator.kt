/*
 * Exposes PDF writing as a suspend call: it builds app.pdf.PdfCreator with a null last argument
 * and casts what o(Unit) returns.
 */
package app.media

object PdfCreator {

    // The body is app.pdf.PdfCreator (one page per usable image, sizes in points), run at once:
    // it never suspends. Returns [path, size], or null when no PDF could be written.
    @Suppress("UNCHECKED_CAST")
    suspend fun generatePdfSuspend(
        imagePaths: List<String>,
        outputPdfPath: String,
        pdfWidth: Double,
        pdfHeight: Double,
        vendorCode: Int?
    ): ArrayList<String>? =
        app.pdf.PdfCreator(outputPdfPath, imagePaths, pdfWidth, pdfHeight, null).o(Unit) as ArrayList<String>?
}
