/*
 * Compose restart callback that re-invokes LocationPermissionSheet with the visibility flag,
 * dismiss and result callbacks, modifier, content and changed bits stored at construction. It
 * passes along the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableInvoker7(boolean visible, Function0 onDismiss, Function1 onResult, androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed bits get their lowest bit set before updateChangedFlags. For example,
        // a stored 6 is passed as 7, while a stored 7 stays 7.
        LocationPermissionSheetKt.LocationPermissionSheet(this.visible, this.onDismiss, this.onResult, this.modifier, this.content, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
