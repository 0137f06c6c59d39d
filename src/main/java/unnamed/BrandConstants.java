/*
 * Holds the one brand value the app code reads, fixed to Pmus.
 */
package unnamed;

import net.quarotro.mobile.one_app_brand.OneAppBrand;

public final class BrandConstants {
    public static final OneAppBrand BRAND = OneAppBrand.Pmus;
}
