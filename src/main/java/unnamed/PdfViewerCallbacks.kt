package unnamed

import com.rajat.pdfviewer.PdfRendererView

/** Status callback of the PDF renderer: reports [loadingCompleted] once the document has loaded. */
class PdfViewerCallbacks(private val loadingCompleted: () -> Unit) : PdfRendererView.StatusCallBack {
    override fun onPdfLoadSuccess(absolutePath: String) {
        loadingCompleted()
    }
}
