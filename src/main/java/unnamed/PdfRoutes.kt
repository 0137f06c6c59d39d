package unnamed

import net.quarotro.android.termsandconditions.pdfviewer.PdfType

/**
 * Deep links to the PDF viewer (PdfViewerActivity), which reads the document from the "PdfType"
 * query parameter.
 */
object PdfRoutes {
    @JvmStatic
    fun forType(type: PdfType): String = "acme://app/termspdfview?PdfType=${type.name}"
}
