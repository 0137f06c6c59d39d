package unnamed;

import net.quarotro.android.upsell.ui.UpsellActivity;

/**
 * Injects the upsell activity; its context listener calls it on the activity's component.
 */
public interface UpsellActivityInjector {
    void injectUpsellActivity(UpsellActivity activity);
}
