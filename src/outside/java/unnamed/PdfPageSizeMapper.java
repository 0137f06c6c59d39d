/*
 * Maps an opened PDF page to a Size of its width and height, records it in the core's j under the
 * page index, and returns it.
 */
package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.util.Size;

import com.rajat.pdfviewer.PdfRendererCore;

import kotlin.jvm.functions.Function1;

public final class PdfPageSizeMapper implements Function1 {
    public final PdfRendererCore core;
    public final int pageIndex;

    public PdfPageSizeMapper(PdfRendererCore pdfRendererCore, int i) {
        this.core = pdfRendererCore;
        this.pageIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PdfRenderer.Page page = (PdfRenderer.Page) obj;
        // PdfRenderer.Page reports width and height in points, so the Size is in points, not
        // pixels.
        Size size = new Size(page.getWidth(), page.getHeight());
        this.core.j.put(Integer.valueOf(this.pageIndex), size);
        return size;
    }
}
