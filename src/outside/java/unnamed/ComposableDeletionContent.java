/*
 * Acts as a composable body that takes a Composer and a changed-flags int; the constructor used
 * fixes the variant. Variant 0 calls the account deletion request-state handler again with its
 * three captured values. Variant 1 draws an input field bound to a shared MutableState. It builds
 * the field's change callback once and reuses it across recompositions until the captured function
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;
import androidx.compose.runtime.MutableState;

public final class ComposableDeletionContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets variant 1. The MutableState supplies the field value and is shared with both the change
     * callback and the inner composable lambda.
     */
    public ComposableDeletionContent(Function1 function1, androidx.compose.ui.Modifier modifier, MutableState mutableValue) {
        this.variant = 1;
        this.first = function1;
        this.second = modifier;
        this.third = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags int is ignored, and updateChangedFlags(1) is passed in its
                // place.
                AccountDeletionScreenKt.HandleRequestState((StoreProvider) this.first, (Function0) this.second, (Function0) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits equal 2, the inputs are reported unchanged, so the
                // composer may skip this body and the else branch skips to the group end.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    NavigationState navigationState = (NavigationState) ((MutableState) this.third).getValue();
                    TextFieldConfig textFieldConfig = new TextFieldConfig(0, 8, 7, 115);
                    long color;
                    // One default color feeds both the text style and the brush below.
                    TextStyleSpec textStyle = new TextStyleSpec(color = ColorUtils2.defaultColor, 0L, null, null, 0L, 0, 0L, null, 16777214);
                    SolidColorBrush solidColor = new SolidColorBrush(color);
                    boolean zD = composer2.changed(6) | composer2.changed(this.first);
                    Function1 function1 = (Function1) this.first;
                    Object objY = composer2.rememberedValue();
                    // The callback is rebuilt only when first has changed or nothing is remembered
                    // yet, so the field otherwise keeps the same callback instance.
                    if (zD || objY == Composer.Companion.getEmpty()) {
                        objY = new SelectionCallback(1, (MutableState) this.third, function1);
                        composer2.updateRememberedValue(objY);
                    }
                    InputFields.inputField(navigationState, (Function1) objY, (androidx.compose.ui.Modifier) this.second, false, textStyle, textFieldConfig, null, false, 0, 0, null, null, null, solidColor, ComposableLambdas2.rememberComposableLambda(585389050, new VerificationCodeFieldContent((MutableState) this.third), composer2), composer2, 1769472, 221184, 16280);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0. The trailing int is not stored.
     */
    public ComposableDeletionContent(StoreProvider storeProvider, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.first = storeProvider;
        this.second = function0;
        this.third = function02;
    }
}
