/*
 * Runs one of two composables with two captured objects, chosen by kind. Kind 0 passes a
 * permission list and a lifecycle event to PermissionsKt.ObservePermissions, and any other kind
 * passes a state holder and a card callback to SwishFinalizePageKt.SwishFinalizePage. Both paths
 * take the Composer from the first argument.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.ui.SwishFinalizePageKt;

public final class ListHolderFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Field types are checked only when invoke casts them, so a mismatched first or second fails
     * there with ClassCastException rather than at construction.
     */
    public ListHolderFunction2(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    List permissions = (List) this.first;
                    Lifecycle.Event permissionEvent = (Lifecycle.Event) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Both branches pass updateChangedFlags(1), a fixed mask rather than one
                    // captured at construction.
                    PermissionsKt.ObservePermissions(permissions, permissionEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SwishStateHolder swishStateHolder = (SwishStateHolder) this.first;
                    Function1 onOpenCard = (Function1) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SwishFinalizePageKt.SwishFinalizePage(swishStateHolder, onOpenCard, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
