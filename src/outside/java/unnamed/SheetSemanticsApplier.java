/*
 * Adds accessibility semantics for a bottom sheet, as a Function1 over a
 * SemanticsPropertyReceiver. When enabled, it adds a dismiss action that runs onDismiss. It then
 * adds at most one more action: expand when the sheet's current value is PartiallyExpanded, or
 * collapse when a check on the draggable state accepts PartiallyExpanded. Each action carries its
 * label. The expand and collapse handlers get the sheet state and the coroutine scope. When
 * disabled, the receiver is left untouched.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.semantics.SemanticsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class SheetSemanticsApplier implements Function1 {
    /**
     * Despite the name, this holds the coroutine scope passed to the expand and collapse handlers.
     */
    public final CoroutineScope anchorsHolder;
    public final String collapseLabel;
    public final String dismissLabel;
    public final String expandLabel;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final androidx.compose.material3.SheetState sheetState;

    public SheetSemanticsApplier(boolean z, androidx.compose.material3.SheetState sheetState, String str, String str2, String str3, Function0 function0, CoroutineScope coroutineScopeProvider) {
        this.enabled = z;
        this.sheetState = sheetState;
        this.collapseLabel = str;
        this.expandLabel = str2;
        this.dismissLabel = str3;
        this.onDismiss = function0;
        this.anchorsHolder = coroutineScopeProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.material3.SheetState state = this.sheetState;
        // The sheet state and its draggable state are read before the enabled check, though only
        // the enabled path uses them.
        AnchoredDraggableState anchoredDraggableState = state.d;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        boolean z = this.enabled;
        if (z) {
            // The dismiss action's handler wraps onDismiss.
            InvokeThen invokeThen = new InvokeThen(0, this.onDismiss);
            KProperty<Object>[] kPropertyArr = androidx.compose.ui.semantics.b.a;
            // A dismiss action is always offered when enabled, under the dismiss label.
            semanticsPropertyReceiver.setProperty(SemanticsActions.v, new AccessibilityAction<>(this.dismissLabel, invokeThen));
            // The branches exclude each other, so a PartiallyExpanded sheet is offered expand and
            // never collapse.
            if (((SheetValue) ((State) anchoredDraggableState.g).getValue()) == SheetValue.PartiallyExpanded) {
                semanticsPropertyReceiver.setProperty(SemanticsActions.t, new AccessibilityAction<>(this.expandLabel, new androidx.compose.material3.m(state, this.anchorsHolder, state)));
            } else if (anchoredDraggableState.e().d(SheetValue.PartiallyExpanded)) {
                semanticsPropertyReceiver.setProperty(SemanticsActions.u, new AccessibilityAction<>(this.collapseLabel, new androidx.compose.material3.n(state, this.anchorsHolder)));
            }
        }
        // Returns Unit whatever branch ran.
        return Unit.INSTANCE;
    }
}
