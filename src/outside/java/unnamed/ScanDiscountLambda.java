/*
 * Replays one ScanDiscount call for Compose's restart mechanism. The constructor captures every
 * argument, and invoke forwards them with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.discounts.add.AddDiscountState;
import net.quarotro.android.discounts.add.ScanDiscountKt;

public final class ScanDiscountLambda implements Function2 {
    public final Function2 $addDiscountForm;
    public final Function0 $onBack;
    public final boolean $saveFabVisible;
    public final Function1 $onValueChange;
    public final androidx.compose.ui.Modifier $modifier;
    public final AddDiscountState $addDiscountState;
    public final String $code;
    /**
     * Holds the caller's parameter-change bits. The next field, $default, marks which parameters
     * took their default values and is passed through unchanged.
     */
    public final int $changed;
    public final int $default;

    public ScanDiscountLambda(Function2 addDiscountForm, Function0 onBack, boolean saveFabVisible, Function1 onValueChange, androidx.compose.ui.Modifier modifier, AddDiscountState addDiscountState, String code, int changed, int defaults) {
        this.$addDiscountForm = addDiscountForm;
        this.$onBack = onBack;
        this.$saveFabVisible = saveFabVisible;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$addDiscountState = addDiscountState;
        this.$code = code;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // OR-ing 1 sets the force bit and keeps the caller's bits, so a $changed of 6 becomes 7
        // before updateChangedFlags adjusts it for the restart.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default goes last, after the changed flags, to match ScanDiscount's parameter order.
        ScanDiscountKt.ScanDiscount(this.$addDiscountForm, this.$onBack, this.$saveFabVisible, this.$onValueChange, this.$modifier, this.$addDiscountState, this.$code, composer, access$updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
