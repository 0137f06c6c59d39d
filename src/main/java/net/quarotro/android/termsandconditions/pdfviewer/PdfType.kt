package net.quarotro.android.termsandconditions.pdfviewer

/**
 * The two legal documents the PDF viewer shows; the viewer's deep link carries the name as its
 * "PdfType" extra.
 */
enum class PdfType {
    PRIVACY,
    TERMS,
}
