package unnamed;

import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;

/**
 * Injects the French withdrawal activity; its context listener calls it on the activity's component.
 */
public interface FrenchWithdrawalActivityInjector {
    void injectFrenchWithdrawal(FrenchWithdrawalActivity activity);
}
