/*
 * Calls ExpenseManagementRow again with every argument captured at construction, including the
 * original flags, so Compose can recompose the row on its own with exactly the inputs of the first
 * call. The row receives the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;

public final class BusinessDetailsContent2 implements Function2 {
    public final long colorValue;
    public final PaymentCallbacks details;

    public final int flags;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function1 onClick;

    public final ExpenseManagementConnectionStatusModel themeColors;
    public BusinessDetailsContent2(boolean isEnabled, ExpenseManagementConnectionStatusModel expenseManagementConnectionStatusModel, boolean isSelected, long colorValue, PaymentCallbacks paymentCallbacks, Function1 onClick, int flags) {
        this.isEnabled = isEnabled;
        this.themeColors = expenseManagementConnectionStatusModel;
        this.isSelected = isSelected;
        this.colorValue = colorValue;
        this.details = paymentCallbacks;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the row is recomposed rather than skipped, and
        // updateChangedFlags adapts the original call's masks for this replay.
        BusinessDetailsScreenKt.ExpenseManagementRow(this.isEnabled, this.themeColors, this.isSelected, this.colorValue, this.details, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
