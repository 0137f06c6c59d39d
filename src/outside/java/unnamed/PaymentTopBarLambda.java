/*
 * Compose function object with two behaviors selected by type. Type 0 builds
 * ModalWheelScreenDialogCallbacks from a navigation object, a selection callback and a view model
 * obtained through the navigation host, and returns them instead of Unit. Any other type draws the
 * payment device selector top bar, with a close icon whose action is the callbacks' cancel
 * handler.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.ModalWheelScreenDialogCallbacks;
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel;
import androidx.annotation.StringRes;

public final class PaymentTopBarLambda implements Function2 {
    public final int type;
    public final Object state;
    public final Object content;

    /**
     * state and content are cast according to type when invoke runs; a mismatch throws
     * ClassCastException.
     */
    public PaymentTopBarLambda(int i, Object state, Object content) { this.type = i; this.state = state; this.content = content; }

    @Override
    public final Object invoke(Object composerObj, Object compositionFlags) {
        switch (type) {
            case 0: {
                ModalWheelScreenNavigation navigation = (ModalWheelScreenNavigation) state;
                Function1 onSelect = (Function1) content;
                Composer composer = (Composer) composerObj;
                ((Integer) compositionFlags).getClass();
                // Each O(key) here is matched by exactly one endReplaceGroup() on the same path. Keep them
                // paired when moving code around the contentFactory call.
                composer.startReplaceGroup(-693792541);
                // The navigation object must also be a ModalWheelScreenHost. Its view-model
                // provider is invoked with the current composer inside the replace group.
                ModalWheelScreenCommonViewModel model = (ModalWheelScreenCommonViewModel) ((ModalWheelScreenHost) navigation).getViewModelProvider().invoke(composer, 0);
                ModalWheelScreenDialogCallbacks result = new ModalWheelScreenDialogCallbacks(navigation, onSelect, model);
                composer.endReplaceGroup();
                return result;
            }
            default: {
                TopAppBarScrollBehavior layoutState = (TopAppBarScrollBehavior) state;
                PaymentDeviceCallbacks callbacks = (PaymentDeviceCallbacks) content;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) compositionFlags;
                // The top bar is drawn only when the composer should execute; otherwise
                // skipToGroupEnd skips it.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TopBarConfig.Text topBarConfig = new TopBarConfig.Text(StringResource.stringRes(R.string.payment_device_selector_title, composer, 0));
                    // closeIcon is read from the composition local CacheHolder3.cache, so it
                    // follows whatever value is provided above this point.
                    int iconSize = ((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon;
                    Function0<Unit> cb = callbacks.handlers.getCancelAction();
                    String cancelText = StringResource.stringRes(R.string.payment_device_selector_cancel, composer, 0);
                    // Only the trailing icon carries an action; the cancel callback is fetched
                    // from callbacks.handlers on each execution.
                    TopBarKt2.TopBar(layoutState, topBarConfig, false, null,
                        new TopBarTrailingIcon(iconSize, cancelText, cb), composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
