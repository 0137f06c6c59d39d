/*
 * Injects dependencies into a MigrationTermsAndConditionsActivity once its context becomes
 * available. It checks and sets the activity's injected flag, then asks the activity's generated
 * component to inject it.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity;

public final class MigrationTermsInjector implements OnContextAvailableListener {
    public final GeneratedHiltActivity activity;

    public MigrationTermsInjector(GeneratedHiltActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        GeneratedHiltActivity base = this.activity;
        if (!base.injected) {
            // The flag is set before injecting, so later context callbacks skip the block and
            // injection runs at most once per activity instance.
            base.injected = true;
            ((MigrationTermsActivityInjector) base.generatedComponent()).injectMigrationTermsActivity((MigrationTermsAndConditionsActivity) base);
        }
    }
}
