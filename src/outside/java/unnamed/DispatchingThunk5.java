/*
 * Zero-argument callback whose action depends on kind, using first and second as inputs. Kind 0
 * passes an option's value to the selection handler. Kind 1 runs the screen's close-tapped
 * callback and then the extra close callback. Any other kind passes a string to the help handler
 * of the payment settings button actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingThunk5 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingThunk5(int i, Object obj, Object obj2) {
        // first and second must have the types that kind expects, because invoke casts them
        // without checking.
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectionActions selectionActions = (SelectionActions) this.first;
                SelectableOption selectableOption = (SelectableOption) this.second;
                selectionActions.onSelect.invoke(selectableOption.value);
                return Unit.INSTANCE;
            case 1:
                ScreenInteractions screenInteractions = (ScreenInteractions) this.first;
                Function0 onClosed = (Function0) this.second;
                // The screen callback runs first, so if it throws, onClosed is never called.
                screenInteractions.onCloseScreenTapped.invoke();
                onClosed.invoke();
                return Unit.INSTANCE;
            default:
                SingleMopPaymentSettingsButtonActions singleMopPaymentSettingsButtonActions = (SingleMopPaymentSettingsButtonActions) this.first;
                singleMopPaymentSettingsButtonActions.onHelp.invoke((String) this.second);
                return Unit.INSTANCE;
        }
    }
}
