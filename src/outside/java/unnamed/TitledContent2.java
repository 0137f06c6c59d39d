/*
 * Compose content lambda that draws TopBar with the captured scroll behaviour, the title from
 * PolicyChooserOptions and the click callback, unless the composer can skip.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent2 implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final PolicyChooserOptions options;
    public final Function0 onClick;

    public TitledContent2(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, PolicyChooserOptions policyChooserOptions, Function0 function0) {
        this.scrollBehavior = exitUntilCollapsedScrollBehavior;
        this.options = policyChooserOptions;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When bits 0–1 of the mask equal 2 and shouldExecute returns false, skipToGroupEnd keeps
        // the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The title is read each time the body runs, not captured at construction.
            String strA = this.options.getTitle();
            TopBarComposables.TopBar(this.scrollBehavior, strA, null, null, null, this.onClick, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
