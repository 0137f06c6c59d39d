package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel;
import androidx.compose.runtime.MutableState;

/**
 * One handler class serves two click sites. The kind value picks the branch and fixes the runtime
 * types that target and argument must have.
 */
public final class ClickAction3 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickAction3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ToggleState6 toggleState = (ToggleState6) target;
                // The search field is emptied (the build's empty-text setter: Java cannot build a TextFieldValue).
                net.quarotro.android.phoneverification.ui.SetTextStateKt.setTextState("", (MutableState) argument);
                toggleState.setCollapsed(false);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so target must be the US map screen's UsMapScaffoldCallbacks and argument a
            // UsMainMapViewModel. The event is tracked before the map moves.
            default:
                UsMapScaffoldCallbacks actionHost = (UsMapScaffoldCallbacks) target;
                UsMainMapViewModel viewModel = (UsMainMapViewModel) argument;
                actionHost.getViewModel().getUsMapTracker().getTracker().track(new MapZoomInButtonTappedEvent());
                viewModel.flyToUserLocation();
                return Unit.INSTANCE;
        }
    }
}
