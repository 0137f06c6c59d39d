/*
 * Implements PdfRendererView.a by forwarding each of its six overridden callbacks, with arguments
 * unchanged, to an optional delegate; when the delegate is null, every callback does nothing.
 */
package unnamed

import com.rajat.pdfviewer.PdfRendererView
import androidx.compose.runtime.MutableState

class PdfRendererListener(
    private val delegate: PdfRendererView.a?,
    private val state: MutableState<PdfRendererView>,
) : PdfRendererView.a {

    override fun a(absolutePath: String) {
        delegate?.a(absolutePath)
        state.value
    }

    override fun b() {
        delegate?.b()
    }

    override fun c() {
        delegate?.c()
    }

    /**
     * Width is an Int, height a Long, and the start offset may be null; all three are passed on
     * untouched.
     */
    override fun d(pageWidth: Int, pageHeight: Long, pdfStartOffset: Long?) {
        delegate?.d(pageWidth, pageHeight, pdfStartOffset)
    }

    override fun e(totalPageCount: Int, absolutePageCount: Int) {
        delegate?.e(totalPageCount, absolutePageCount)
    }

    override fun onError(error: Throwable) {
        delegate?.onError(error)
    }
}
