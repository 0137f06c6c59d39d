/*
 * Per-page callback that reads a PdfRenderer.Page's width and height. It records them as a Size
 * under the boxed page index by calling put on the renderer's j field, then returns Unit.
 */
package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.util.Size;

import com.rajat.pdfviewer.PdfRendererCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSizeCollector implements Function1 {
    public final PdfRendererCore renderer;
    public final int pageIndex;

    public PageSizeCollector(PdfRendererCore pdfRendererCore, int i) {
        this.renderer = pdfRendererCore;
        this.pageIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PdfRenderer.Page page = (PdfRenderer.Page) obj;
        PdfRendererCore pdfRendererCore = this.renderer;
        int width = page.getWidth();
        int height = page.getHeight();
        Integer num = this.pageIndex;
        pdfRendererCore.j.put(num, new Size(width, height));
        return Unit.INSTANCE;
    }
}
