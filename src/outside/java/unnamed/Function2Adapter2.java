/*
 * One Function2 class with two behaviours, chosen by the kind value each constructor sets. The
 * first constructor (kind 0) makes invoke a composable call to controller.observeResult with the
 * stored key and callback. The second (kind 1) makes invoke take two Floats, look each up in a
 * map, combine the looked-up values through another Function2 and resolve the resulting SizeRange
 * against a Density.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.addcard.impl.navcontroller.AddCardNavControllerImpl;
import androidx.compose.ui.unit.Density;

public final class Function2Adapter2 implements Function2 {

    /**
     * Fixed by the constructor that ran: 0 for the controller form and 1 for the map form; first,
     * second and third change meaning with it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public Function2Adapter2(AddCardNavControllerImpl controller, String key, Function1 onResult, int changed) {
        super();
        this.kind = 0;
        this.first = controller;
        this.second = key;
        this.third = onResult;
    }

    public Function2Adapter2(Map commissions, Function2 pathAlign, Density currentY) {
        super();
        this.kind = 1;
        this.first = commissions;
        this.second = pathAlign;
        this.third = currentY;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                AddCardNavControllerImpl controller = (AddCardNavControllerImpl) this.first;
                String key = (String) this.second;
                Function1 onResult = (Function1) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                controller.observeResult(key, onResult, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch.
            default: {
                Map commissions = (Map) this.first;
                Function2 pathAlign = (Function2) this.second;
                Density currentY = (Density) this.third;
                // Null arguments fail when unboxed to float.
                Float commissionHigh = (Float) p1;
                float currentValue = commissionHigh;
                Float commissionLow = (Float) p2;
                float startPos = commissionLow;
                // Example: with p1 0.2f and p2 0.8f this returns pathAlign(commissions[0.2f],
                // commissions[0.8f]).resolve(currentY, 0.2f, 0.8f); MapsKt.getValue throws
                // NoSuchElementException for a key that is missing.
                return ((SizeRange) pathAlign.invoke(MapsKt.getValue(commissions, commissionHigh), MapsKt.getValue(commissions, commissionLow))).resolve(currentY, currentValue, startPos);
            }
        }
    }
}
