/*
 * Captures the callbacks, modifier and view model for SubscriptionsListScreen so Compose can call
 * it again with a supplied Composer; each invoke replays them in the order they were given to the
 * constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.subscriptions.ui.SubscriptionsUiKt;
import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;

public final class SubscriptionsContent implements Function2 {
    /**
     * Back, retry and close are zero-argument actions; the others take one to three arguments, as
     * their Function types show.
     */
    public final Function0 onBack;
    public final Function2 onItemClick;
    public final Function3 onOptionClick;
    public final Function1 onToggle;
    public final Function1 onChange;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final SubscriptionsViewModel viewModel;

    /**
     * The changed argument is taken but not stored, so invoke always passes updateChangedFlags(1)
     * rather than the caller's mask.
     */
    public SubscriptionsContent(Function0 onBack, Function2 onItemClick, Function3 onOptionClick, Function1 onToggle, Function1 onChange, Function0 onRetry, Function0 onClose, androidx.compose.ui.Modifier modifier, SubscriptionsViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onOptionClick = onOptionClick;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer; its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        SubscriptionsUiKt.SubscriptionsListScreen(this.onBack, this.onItemClick, this.onOptionClick, this.onToggle, this.onChange, this.onRetry, this.onClose, this.modifier, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
