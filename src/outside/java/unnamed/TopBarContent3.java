package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

/**
 * A Kotlin lambda that wraps a Composable content call,
 * forwarding the top bar parameters to {@link TopBarKt2#TopBar}.
 */
public final class TopBarContent3 implements Function2 {

    /** The scroll behavior of the top bar. */
    public final TopAppBarScrollBehavior scrollBehavior;

    /** The current UI state of the confirmation screen. */
    public final CorporateProductPackageConfirmationScreenState uiState;

    public final SheetAction icon;

    /** The callback of the trailing icon. */
    public final Function0 onBack;

    public TopBarContent3(TopAppBarScrollBehavior scrollBehavior, CorporateProductPackageConfirmationScreenState uiState,
            SheetAction icon, Function0 onBack) {
        this.scrollBehavior = scrollBehavior;
        this.uiState = uiState;
        this.icon = icon;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int flags = ((Number)flagsArg).intValue();
        // Renders only when q approves, otherwise skipToGroupEnd() is called. q receives bit 0 of flags and
        // whether the low two bits are not 2; e.g. flags 2 gives (0, false).
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The title comes from uiState; the mode is always Dynamic.
            TopBarConfig.Text config = new TopBarConfig.Text(this.uiState.title, TopBarMode.Dynamic);
            Resources resources = (Resources)composer.consume(CacheHolder3.cache);
            // Tapping the trailing icon runs onBack.
            TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(resources.topBarIcon, StringResource.stringRes(ProductStringIds.product_package_top_bar_icon_content_description, composer, 0), this.onBack);
            // The third argument is always true and the last two are fixed at 384 and 0, whatever
            // flags held.
            TopBarKt2.TopBar(this.scrollBehavior, config, true, this.icon, trailingIcon, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
