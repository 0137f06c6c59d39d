/*
 * Function0 whose behaviour depends on variant. Variant 0 resets the AccountDeletionViewModel's
 * state and then deletes the account. Variant 1 navigates through the Barcelona child-choice
 * navigator. Any other value returns the result of ChallengeResultCancelled.z0 for an Application
 * target.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingNavigatorImpl;

public final class AccountDeletionCallable implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The target must be of the type the chosen branch casts to; otherwise invoke throws
     * ClassCastException.
     */
    public AccountDeletionCallable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) this.target;
                // The reset runs first, so deleteAccount always starts after the state has been
                // cleared.
                accountDeletionViewModel.resetState();
                accountDeletionViewModel.deleteAccount();
                return Unit.INSTANCE;
            case 1:
                ((ChildChoiceNavigator) (BarcelonaChildChoiceParkingNavigatorImpl) this.target).navigate();
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.z0((Application) this.target);
        }
    }

    /**
     * Fixes variant 1; the flowState argument is not stored or used.
     */
    public AccountDeletionCallable(BarcelonaChildChoiceParkingNavigatorImpl barcelonaChildChoiceParkingNavigatorImpl, FlowState flowState) {
        this.variant = 1;
        this.target = barcelonaChildChoiceParkingNavigatorImpl;
    }
}
