/*
 * Compose callback that calls TypographyPreviewKt.expandableSection with the captured label,
 * enabled flag and content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class StatusLabelComposableWrapper implements Function2 {
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ String label;

    public /* synthetic */ StatusLabelComposableWrapper(String label, boolean enabled, ComposableLambdaImpl content, int i) {
        this.label = label;
        this.enabled = enabled;
        this.content = content;
    }

    public final Object invoke(Object $composer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        changed.getClass();
        // The flags passed on are always updateChangedFlags(385); the caller's changed value is
        // only checked for null on the line above.
        TypographyPreviewKt.expandableSection(this.label, this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
