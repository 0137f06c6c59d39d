/*
 * Turns an Integer callback argument into a call on the held PdfRendererView; a null argument
 * fails on unboxing and a non-Integer one on the cast.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfPageSelector implements Function1 {
    public final PdfRendererView view;

    public PdfPageSelector(PdfRendererView view) {
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int intValue = ((Integer) arg).intValue();
        int i = PdfRendererView.r;
        this.view.e(intValue);
        return Unit.INSTANCE;
    }
}
