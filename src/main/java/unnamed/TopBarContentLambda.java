/*
 * Draws one of two top app bars as a Compose content lambda, and count chooses which. With count 0
 * it shows the account details title from a string resource and a close icon that calls the stored
 * Function0. Any other count shows a fixed "Dev Options" title with a settings icon that sets a
 * MutableState to VISIBLE. Both variants pass the same scroll behavior and back callback to
 * TopBar, and both skip the group when the changed bits show nothing to redo.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;
import androidx.compose.runtime.MutableState;

public final class TopBarContentLambda implements Function2 {
    /**
     * Selects the variant: 0 gives account details, and every other value gives dev options.
     */
    public final int count;
    public final TopAppBarScrollBehavior behavior;
    public final Function0 onBack;
    /**
     * Holds a Function0 close callback when count is 0 and a MutableState otherwise; the casts in
     * invoke depend on this pairing.
     */
    public final Object extra;

    public TopBarContentLambda(TopAppBarScrollBehavior behavior, Function0 onBack, Object extra, int count) {
        this.count = count;
        this.behavior = behavior;
        this.onBack = onBack;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.count) {
            case 0:
                Function0 onClose = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The bits in changedArg tell whether anything changed; when the group can be
                // skipped, composer.skipToGroupEnd() skips it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.account_details_title, composer, 0), TopBarMode.Static);
                    TopBarTrailingIcon topBarTrailingIcon = new TopBarTrailingIcon(composer.consume(CacheHolder3.cache).closeIcon, StringResource.stringRes(R.string.account_details_top_bar_icon_close_content_description, composer, 0), onClose);
                    TopBarKt2.TopBar(this.behavior, text, true, this.onBack, topBarTrailingIcon, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableValue = (MutableState) this.extra;
                Composer devComposer = (Composer) composerArg;
                int devChanged = ((Integer) changedArg).intValue();
                if (devComposer.shouldExecute((devChanged & 3) != 2, devChanged & 1)) {
                    // Unlike the account variant, this title is a literal rather than a string
                    // resource.
                    TopBarConfig.Text devText = new TopBarConfig.Text("Dev Options");
                    int iconRes = devComposer.consume(CacheHolder3.cache).settingsIcon;
                    // The click lambda is remembered, so the same instance is reused across
                    // recompositions. It is created only when the slot still holds Composer's
                    // empty marker, that is, on first composition.
                    Object cached = devComposer.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = (Function0<Unit>) () -> {
                            mutableValue.setValue(net.quarotro.rally.components.RallyBottomSheetEvent.VISIBLE);
                            return Unit.INSTANCE;
                        };
                        devComposer.updateRememberedValue(cached);
                    }
                    // Trailing icon uses the settings icon from the CacheHolder3 local with a
                    // fixed "Settings" label.
                    TopBarTrailingIcon settingsTrailingIcon = new TopBarTrailingIcon(iconRes, "Settings", (Function0) cached);
                    TopBarKt2.TopBar(this.behavior, devText, true, this.onBack, settingsTrailingIcon, devComposer, 384, 0);
                } else {
                    devComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
