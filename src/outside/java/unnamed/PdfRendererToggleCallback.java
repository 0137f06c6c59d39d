/*
 * Takes a Boolean and a Float, null-checks both and the captured PdfRendererView via getClass, and
 * returns Unit.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfRendererToggleCallback implements Function2 {
    public final PdfRendererView $this_apply;

    public PdfRendererToggleCallback(PdfRendererView pdfRendererView) {
        this.$this_apply = pdfRendererView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Float f = (Float) obj2;
        ((Boolean) obj).getClass();
        f.getClass();
        int i = PdfRendererView.r;
        this.$this_apply.getClass();
        return Unit.INSTANCE;
    }
}
