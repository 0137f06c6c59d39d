/*
 * Declares one member-injection method that gives the migration terms fragment its dependencies.
 */
package unnamed;

import net.quarotro.android.mvvm.migrationterms.ui.fragments.MigrationTermsAndConditionsFragment;

/**
 * Injects the migration terms fragment.
 */
public interface ConfigEntryPoint {
    void injectMigrationTermsFragment(MigrationTermsAndConditionsFragment fragment);
}
