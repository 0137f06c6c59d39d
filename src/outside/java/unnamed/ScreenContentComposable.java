/*
 * Compose lambda with two uses, fixed by the constructor that built it. The (theme, content)
 * constructor sets kind 1. The three-argument constructor sets kind 0 and drops its int. first and
 * second hold that constructor's two values, so their types depend on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ConfirmationPageKt;
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel;

public final class ScreenContentComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentComposable(ThemeSpec theme, Function2 content) {
        this.kind = 1;
        this.first = theme;
        this.second = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 ignores the incoming flags. kind 1 checks them and skips its body through
        // composer.skipToGroupEnd().
        switch (this.kind) {
            case 0:
                // Kind 0 passes the navigation callback and view model to
                // HandleVehicleManagementResult, with flags derived from 1.
                Function0 navigateToLicencePlateManagement = (Function0) this.first;
                ManualAnprParkingFlowViewModel viewModel = (ManualAnprParkingFlowViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ConfirmationPageKt.HandleVehicleManagementResult(navigateToLicencePlateManagement, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ThemeSpec theme = (ThemeSpec) this.first;
                Function2 content = (Function2) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: flags 2 give (2 & 3) == 2, so shouldExecute receives false and bit 0
                // equal to 0.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The theme is provided through DrawerComponents.defaultKey, and that provided
                    // value goes to qf4.a together with content.
                    qf4.a(DrawerComponents.defaultKey.provide(theme), content, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenContentComposable(Function0 navigateToLicencePlateManagement, ManualAnprParkingFlowViewModel viewModel, int i) {
        this.kind = 0;
        this.first = navigateToLicencePlateManagement;
        this.second = viewModel;
    }
}
