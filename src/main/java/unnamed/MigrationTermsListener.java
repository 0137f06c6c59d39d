/*
 * Single-method callback that receives a MigrationTermsAndConditionsActivity instance. What
 * happens on that call is left to each implementation.
 */
package unnamed;

import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity;

public interface MigrationTermsListener {
  void onMigrationTermsDisplayed(
      MigrationTermsAndConditionsActivity migrationTermsAndConditionsActivity);
}
