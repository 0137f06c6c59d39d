package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity;

/**
 * Composable content chosen by kind: the themed PDF viewer screen (kind 1; the static-content body
 * of kind 0 called a composable the tree does not hold and had no caller, so it went).
 */
public final class PdfViewerContent implements Function2 {
    public final int kind;
    public final Object target;

    public PdfViewerContent(PdfViewerActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = PdfViewerActivity.defaultFlag;
                // Skips redrawing when the parent marked the content skippable and not forced.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Themed screen content keyed by a fixed group id; that key must stay stable
                // across recompositions.
                ComposeFlavorThemeKt.ComposeFlavorTheme(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1550227874, true, new PdfViewerScreenContent(pdfViewerActivity), composer2, 54), composer2, 384, 3);
                return Unit.INSTANCE;
        }
    }
}
