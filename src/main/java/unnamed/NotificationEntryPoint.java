package unnamed;

import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment;

/**
 * Injects the marketing-consent step of the registration.
 */
public interface NotificationEntryPoint {
    void getMarketingConsent(MarketingConsentFragment fragment);
}
