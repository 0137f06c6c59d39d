/*
 * One Function2 class serving two unrelated uses, chosen by the constructor. Mode 0 holds a price
 * repository, start-parking data and a string, and applies them with the two invoke arguments.
 * Mode 1 holds two callbacks and a modifier and renders the churn survey form. The three Object
 * fields are cast back according to the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.epclient.web.data.PriceRepository;
import net.quarotro.android.parking.flows.common.network.models.StartParking;
import net.quarotro.android.parkingarea.models.ParkingArea;
import net.quarotro.android.subscriptions.ui.SubscriptionChurnSurveyKt;

public final class SubscriptionContentLambda implements Function2 {
    /**
     * Set to 0 by the repository constructor and 1 by the composable constructor. Any value other
     * than 0 takes the composable branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public SubscriptionContentLambda(Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.mode = 1;
        this.first = function1;
        this.second = function0;
        this.third = modifier;
    }

    public SubscriptionContentLambda(PriceRepository priceRepository, StartParking startParking, String str) {
        this.mode = 0;
        this.first = priceRepository;
        this.second = startParking;
        this.third = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // In this mode the invoke arguments are a ParkingArea and an Account, not a
                // Composer. The result of applyParams is returned directly, not Unit.
                return PriceRepository.applyParams(
                        (PriceRepository) this.first,
                        (StartParking) this.second,
                        (String) this.third,
                        (ParkingArea) obj,
                        (Account) obj2);
            // Reached when built with the Function1, Function0, Modifier and int constructor. Its
            // int argument is not stored, and the second invoke argument is not read.
            default:
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                // The flags come from updateChangedFlags(1), the same way in every call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionChurnSurveyKt.ChurnSurveyForm(
                        function1, function0, modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
