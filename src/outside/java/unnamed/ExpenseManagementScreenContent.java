/*
 * Composable lambda that calls ExpenseManagementComposables.LoadingContent with the stored
 * modifier and expanded flag each time the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseManagementComposables;

public final class ExpenseManagementScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean expanded;

    /**
     * The leading int argument is not stored.
     */
    public ExpenseManagementScreenContent(int i, androidx.compose.ui.Modifier modifier, boolean z) {
        this.modifier = modifier;
        this.expanded = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only unboxed, which fails on null. The call passes
        // updateChangedFlags(1) in its place.
        ExpenseManagementComposables.LoadingContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.expanded);
        return Unit.INSTANCE;
    }
}
