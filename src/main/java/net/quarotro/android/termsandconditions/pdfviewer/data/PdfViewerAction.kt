/*
 * Inputs to the PDF viewer: the URL to show, the PDF type, a download request and the end of
 * loading.
 */
package net.quarotro.android.termsandconditions.pdfviewer.data

import android.app.DownloadManager
import net.quarotro.android.termsandconditions.pdfviewer.PdfType

sealed class PdfViewerAction {
    data class UrlSetAction(val urlString: String) : PdfViewerAction()
    /**
     * The caller passes in the DownloadManager to use.
     */
    data class DownloadPdf(val downloadManager: DownloadManager) : PdfViewerAction()
    data class PdfTypeAction(val pdfType: PdfType) : PdfViewerAction()
    data object LoadingCompleted : PdfViewerAction()
}
