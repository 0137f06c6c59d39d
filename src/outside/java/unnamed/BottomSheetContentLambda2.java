/*
 * Composable lambda with two shapes chosen by kind: kind 0 shows a result bottom sheet for a
 * bottom-sheet event, and kind 1 shows a top bar with a text title tied to a scroll behavior. Each
 * constructor fixes the kind and stores its arguments in the shared untyped fields event, label
 * and onClick, so invoke must cast them back to the types that constructor took. The Compose
 * runtime calls invoke with a Composer and change flags.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseManagementComposables;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.TopBarMode;

public final class BottomSheetContentLambda2 implements Function2 {
    public final int kind;
    public final Object event;
    public final Object label;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 reads but ignores the incoming flags and always passes the fixed result of
            // updateChangedFlags(49) to the bottom sheet.
            case 0:
                RallyBottomSheetEvent rallyBottomSheetEvent = (RallyBottomSheetEvent) this.event;
                Function0 function0 = (Function0) this.label;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ExpenseManagementComposables.ResultBottomSheet(rallyBottomSheetEvent, function0, this.onClick, composer, b);
                return Unit.INSTANCE;
            default:
                TopAppBarScrollBehavior composeLayoutState = (TopAppBarScrollBehavior) this.event;
                String t = (String) this.label;
                // In this branch onClick holds the TopBarNavigationAction from the second
                // constructor, so it must be a Function0 subtype to be stored there.
                TopBarNavigationAction t2 = (TopBarNavigationAction) this.onClick;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The top bar is drawn only when the flags say inputs may have changed or skipping
                // is not allowed; otherwise the group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarMode dynamic = TopBarMode.Dynamic;
                    // The title is always shown in dynamic top-bar mode.
                    TopBarConfig.Text textTitle = new TopBarConfig.Text(t, dynamic);
                    TopBarKt2.TopBar(composeLayoutState, textTitle, true, t2, null, composer2, 384, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored; kind 0 is always used.
     */
    public BottomSheetContentLambda2(RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.event = rallyBottomSheetEvent;
        this.label = function0;
        this.onClick = function02;
    }

    public BottomSheetContentLambda2(TopAppBarScrollBehavior composeLayoutState, String str, TopBarNavigationAction navigationAction) {
        this.kind = 1;
        this.event = composeLayoutState;
        this.label = str;
        this.onClick = navigationAction;
    }
}
