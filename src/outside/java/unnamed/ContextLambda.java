/*
 * Composable lambda that shows the location-services-off dialog. It passes the dialog a Function0
 * built from the context and remembered across recompositions, plus the dismiss and result
 * callbacks it was given.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContextLambda implements Function2 {
    public final Context context;
    public final Function0 onDismiss;
    public final Function1 onResult;

    public ContextLambda(Context context, Function0 function0, Function1 function1) {
        this.context = context;
        this.onDismiss = function0;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // The dialog is drawn unless changed & 3 equals 2 and the composer chooses to skip to the
        // group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Context context = this.context;
            // The context is compared on every pass. A new ContentCardProducer is built on the
            // first composition, while the slot still holds the Empty marker, or when a different
            // context instance arrives; otherwise the stored one is reused.
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContentCardProducer(context, 1);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is cast to Function0 here, so ContentCardProducer must
            // implement it.
            LocationServicesOffDialogKt.LocationServicesOffDialog((Function0) remembered, this.onDismiss, null, this.onResult, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
