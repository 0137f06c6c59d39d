/*
 * Packs two Compose content lambdas into one class: type 0 draws the business details toolbar, and
 * type 1 draws a snackbar action's message as dialog text. Each constructor fixes the type and
 * stores the one target that case casts.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;

public final class SwitchableContent2 implements Function2 {
    public final int type;
    public final Object target;

    public SwitchableContent2(int i, Function0 obj) {
        // The int argument is not stored; this constructor always selects type 0.
        this.type = 0;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                {
                    Function0 onClick = (Function0) this.target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passing 1 sets only the force bit, so the toolbar is called with its click
                    // action marked as not unchanged.
                    BusinessDetailsScreenKt.BusinessDetailsToolbar(onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SnackbarAction snackbarAction = (SnackbarAction) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // When the low two bits equal 2, nothing changed, so the composer may skip;
                    // otherwise the message is drawn.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        DialogKt.DialogText(snackbarAction.getMessage(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SwitchableContent2(SnackbarAction snackbarAction) {
        this.type = 1;
        this.target = snackbarAction;
    }
}
