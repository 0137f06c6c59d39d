// Piece of unnamed/SetParkingFlowBackNavigation.java (not compiled), cut in session 9 wave 20 (setflow): the class's
// kind 0, the credits overview screen's lambda. It waits for the credits overview
// (net/quarotro/android/mvvm/payments/credits/ui/CreditsOverviewComposables.kt and its view model
// CreditsOverviewViewModel, both pending). It goes back as the class's second constructor and the first case of invoke,
// with its imports.

// Imports:
import net.quarotro.android.mvvm.payments.credits.ui.CreditsOverviewComposablesKt;
import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel;
import kotlin.jvm.functions.Function0;

// Constructor (after the first one):
    /**
     * The trailing int is not stored. This constructor always selects kind 0.
     */
    public SetParkingFlowBackNavigation(Function0 function0, CreditsOverviewViewModel creditsOverviewViewModel, int i) {
        this.kind = 0;
        this.first = function0;
        this.second = creditsOverviewViewModel;
    }

// First case of invoke's switch:
            case 0:
                // The second argument is only cast-checked and its value is ignored, so a null or
                // non-Integer throws.
                Function0 function0 = (Function0) this.first;
                CreditsOverviewViewModel creditsOverviewViewModel = (CreditsOverviewViewModel) this.second;
                ((Integer) obj2).getClass();
                CreditsOverviewComposablesKt.CreditsOverviewScreen(function0, creditsOverviewViewModel, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
