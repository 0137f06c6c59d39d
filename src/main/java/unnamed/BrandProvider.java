package unnamed;

import net.quarotro.mobile.one_app_brand.OneAppBrand;

/**
 * Exposes the current brand and its display name.
 */
public interface BrandProvider {
    OneAppBrand getBrand();

    String getBrandName();
}
