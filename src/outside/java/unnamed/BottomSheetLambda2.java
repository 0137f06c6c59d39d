/*
 * Reruns one of two composable calls, chosen by the variant stored at construction, using two
 * untyped captured objects whose meaning depends on that variant. Variant 0 treats first as a
 * RallyBottomSheetEvent and second as a Function0 for AccountDeletionSheet. Any other variant
 * treats them as VehicleListItemContentData and a Modifier for VehicleListItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

import androidx.compose.runtime.Composer;

public final class BottomSheetLambda2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BottomSheetLambda2(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Objects of the wrong types for the chosen variant fail with ClassCastException at the
        // casts below. Both branches ignore the incoming int and pass updateChangedFlags(1).
        switch (i) {
            case 0:
                RallyBottomSheetEvent rallyBottomSheetEvent = (RallyBottomSheetEvent) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountDeletionScreenKt.AccountDeletionSheet(rallyBottomSheetEvent, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                VehicleListItemContentData vehicleListItemContentData = (VehicleListItemContentData) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleListItemKt.VehicleListItem(vehicleListItemContentData, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
