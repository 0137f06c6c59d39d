/*
 * Composable lambda that renders the verification screen with the view model, flow handler,
 * NavController and account view model captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel;
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel;
import androidx.navigation.NavController;

public final class VerificationContent implements Function2 {
    public final VerificationViewModel viewModel;
    public final FlowHandler flowHandler;
    public final NavController navController;
    public final CreateNewAccountViewModel accountViewModel;

    /**
     * The flags argument is not stored; invoke always uses updateChangedFlags(1) instead.
     */
    public VerificationContent(VerificationViewModel verificationViewModel, FlowHandler flowHandler, NavController navController, CreateNewAccountViewModel createNewAccountViewModel, int flags) {
        this.viewModel = verificationViewModel;
        this.flowHandler = flowHandler;
        this.navController = navController;
        this.accountViewModel = createNewAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The incoming int is ignored. Passing only the lowest bit sets the value that the n & 1
        // checks in this document read, so the screen composes rather than skips.
        VerificationScreens.verificationScreen(this.viewModel, this.flowHandler, this.navController, this.accountViewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
