/*
 * An action that dispatches on id. Id 0 passes a view model's shared scope and null to e.c, id 1
 * returns p.b() of a semantics node, id 2 notifies a PDF view's listener, and any other id maps a
 * fraction to a float.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;

import com.rajat.pdfviewer.PdfRendererView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;

public final class ViewActionFunction implements Function0 {
    public final Object target;
    public final int id;

    public ViewActionFunction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                kotlinx.coroutines.e.c(((CorporateProductPackageViewModel) this.target).sharedViewModelScope, null);
                return Unit.INSTANCE;
            case 1:
                return ((LazyLayoutSemanticsModifierNode) this.target).p.b();
            case 2:
                PdfRendererView.a listener = ((PdfRendererView) this.target).q;
                // The listener field may be null, in which case nothing is called and Unit is
                // still returned.
                if (listener != null) {
                    listener.c();
                }
                return Unit.INSTANCE;
            default:
                Fraction fraction = (Fraction) this.target;
                float f = 1.0f;
                // A ratio of 1 or more gives 1.0 and anything smaller gives 0.3, so 3/4 gives 0.3
                // and 4/4 gives 1.0.
                if (!(fraction.numerator() / fraction.denominator() >= 1.0f)) {
                    f = 0.3f;
                }
                return Float.valueOf(f);
        }
    }
}
