/*
 * Composable lambda whose index selects one of two bodies, each reading its inputs from firstArg
 * and secondArg. Index 0 renders the stored content for a ComposeViewAdapter through
 * PreviewRenderer. Any other index draws a full-width TextButton whose click and label come from a
 * stored callback and an InstallAppInfo. Both bodies skip their work when the composer reports
 * nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposePreviewContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean fallback = false;
        switch (this.index) {
            case 0:
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.firstArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int adapterValue = ComposeViewAdapter.r;
                // Bits (intValue & 3) == 2 mean the caller reports no change, and then the
                // composer may skip via skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Renders with the adapter's field f and the stored content, passing 0 as the
                    // changed flags.
                    PreviewRenderer.render(composeViewAdapter.f, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 onClick = (Function0) this.firstArg;
                InstallAppInfo installAppInfo = (InstallAppInfo) this.secondArg;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // fallback is false here, so this test is the same as the one in case 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : fallback, intValue2 & 1)) {
                    Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    boolean changed = composer2.changed(onClick);
                    Object remembered = composer2.rememberedValue();
                    // The click wrapper is rebuilt only when onClick changed or nothing is
                    // remembered yet, so recompositions reuse one MultiActionSupplier.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MultiActionSupplier(onClick, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The label lambda is built from installAppInfo through TextButtonContent3 and
                    // remembered under a fixed key.
                    androidx.compose.material3.ButtonKt.TextButton((Function0) remembered, fillWidthModifier, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(539973674, true, new TextButtonContent3(installAppInfo), composer2, 54), composer2, 805306416, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Callers must pass argument types that match index, or invoke throws ClassCastException.
     */
    public ComposePreviewContent(int i, Object obj, Object obj2) {
        this.index = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    public final int index;
    public final Object secondArg;
    public final Object firstArg;
}
