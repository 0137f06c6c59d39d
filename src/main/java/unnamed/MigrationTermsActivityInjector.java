package unnamed;

import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity;

/**
 * Injects the migration terms activity; its context listener calls it on the activity's component.
 */
public interface MigrationTermsActivityInjector {
    void injectMigrationTermsActivity(MigrationTermsAndConditionsActivity activity);
}
