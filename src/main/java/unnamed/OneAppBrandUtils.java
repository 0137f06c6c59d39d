/*
 * Tells whether a OneAppBrand belongs to the US group; the switch lists each brand explicitly,
 * returning true for fourteen constants and false for three.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import net.quarotro.mobile.one_app_brand.OneAppBrand;

public final class OneAppBrandUtils {

    /**
     * The receiver must be non-null; true only for the listed Mitavik US brands.
     */
    public static final boolean isUsBrand(OneAppBrand oneAppBrand) {
        // A null brand fails here with Kotlin's null-parameter exception, before the switch runs.
        Intrinsics.checkNotNullParameter(oneAppBrand, "<this>");
        switch (oneAppBrand) {
            case Pmus:
            case MitavikUS717Parking:
            case MitavikUSFWPark:
            case MitavikUSGoMobilePGH:
            case MitavikUSmeterUpParking:
            case MitavikUSMKEPark:
            case MitavikUSPark915:
            case MitavikUSParkBoston:
            case MitavikUSParkColumbus:
            case MitavikUSParkDSM:
            case MitavikUSParkHouston:
            case MitavikUSParkLancaster:
            case MitavikUSParkLouie:
            case MitavikUSParkMaui:
                return true;
            case Quarotro:
            case Ringgo:
            case Pmnl:
                return false;
            // Any constant not listed above reaches this branch and throws, so a new brand must be
            // added to one of the two groups.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
