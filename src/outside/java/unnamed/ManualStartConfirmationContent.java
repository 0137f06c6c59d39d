/*
 * Composable lambda that shows ErrorDialog with a stored title, subtitle and timeout, plus two
 * callbacks built from ParkingConfirmationCallbacks. Both callbacks are kept in composer slots, so
 * recompositions hand the dialog the same instances until the callbacks object changes. The two
 * remember blocks read consecutive slots in the current group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks;

public final class ManualStartConfirmationContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final long timeoutMillis;
    public final ParkingConfirmationCallbacks navigation;

    public ManualStartConfirmationContent(String str, String str2, long j, ParkingConfirmationCallbacks parkingConfirmationCallbacks) {
        this.title = str;
        this.subtitle = str2;
        this.timeoutMillis = j;
        this.navigation = parkingConfirmationCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Runs the body unless the low two flag bits equal 2 and the composer agrees it may skip.
        // Otherwise the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ParkingConfirmationCallbacks parkingConfirmationCallbacks = this.navigation;
            boolean changed = composer.changed(parkingConfirmationCallbacks);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ActionRunner7 is created only when the callbacks object has changed or the
            // slot is still empty. Otherwise the stored one is reused.
            if (changed || remembered == empty) {
                remembered = new ActionRunner7(parkingConfirmationCallbacks, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // A second slot read in the same group. The remember blocks are matched by position,
            // so swapping or removing one would hand stored values to the wrong block.
            boolean changed2 = composer.changed(parkingConfirmationCallbacks);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new NavigationAction(parkingConfirmationCallbacks, 1);
                composer.updateRememberedValue(remembered2);
            }
            // Title, subtitle and timeout are forwarded as given, null fills the third parameter,
            // and the two remembered callbacks follow.
            ErrorDialogKt2.ErrorDialog(this.title, this.subtitle, null, this.timeoutMillis, function0, (Function0) remembered2, composer, 0, 4);
        } else {
            // Skipping leaves this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
