package unnamed;

import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity;

/**
 * Injects the account deletion activity; its context listener calls it on the activity's component.
 */
public interface AccountDeletionActivityInjector {
    void injectAccountDeletionActivity(AccountDeletionActivity activity);
}
