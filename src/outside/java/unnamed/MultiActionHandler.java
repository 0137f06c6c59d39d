/*
 * Two-argument callback with two behaviors chosen by classId. In case 0 the stored target is a
 * NavigationResultStore, and the first argument, a String, becomes its result through
 * NavigationResults.of. In any other case the target is a Function0, and invoke acts as Compose
 * content that draws the top bar of the extend-duration chooser.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.note.common.NavigationResultStore;
import net.quarotro.android.parking.note.ui.common.navigation.NavigationResults;

public final class MultiActionHandler implements Function2 {
    public final int classId;
    public final Object target;

    public MultiActionHandler(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                NavigationResultStore navigationResultStore = (NavigationResultStore) this.target;
                navigationResultStore.setResult(NavigationResults.of((String) obj));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarConfig.Text text = TopBarComposables.textConfig(StringResource.stringRes(R.string.strings_park_by_order_extend_duration_chooser_title, composer, 0), false);
                    // The bar gets an exit-until-collapsed scroll behavior over a remembered top
                    // bar state. Its trailing icon is built from the close icon of the
                    // AccountIconResources read from CacheHolder3.cache, the cancel content
                    // description and the stored Function0.
                    TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), null, null, null, composer, 0, 14), text, false, null, new TopBarTrailingIcon(((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon, StringResource.stringRes(StringResourceIds4.top_bar_content_description_cancel, composer, 0), function0), composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
