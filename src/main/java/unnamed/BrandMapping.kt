/*
 * Maps each OneAppBrand case to a BrandId configuration object by returning that brand type's
 * instance member. Because the when is used as an expression without an else, adding a OneAppBrand
 * case stops compilation until a branch is added here.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * Names do not always match in case between the two sides. For example, MitavikUSmeterUpParking
 * maps to MitavikUSMeterUpParkingBrand, and Ringgo maps to RingGoBrand.
 */
fun OneAppBrand.toBrandConfig(): BrandId {
    return when (this) {
        // Pmnl and Pmus are the two short case names, and they map to the NL and US Mitavik
        // brands.
        OneAppBrand.Pmnl -> BrandId.MitavikNLBrand.instance
        OneAppBrand.Pmus -> BrandId.MitavikUSBrand.instance
        OneAppBrand.Quarotro -> BrandId.QuarotroBrand.instance
        OneAppBrand.MitavikUS717Parking -> BrandId.MitavikUS717ParkingBrand.instance
        OneAppBrand.MitavikUSFWPark -> BrandId.MitavikUSFWParkBrand.instance
        OneAppBrand.MitavikUSGoMobilePGH -> BrandId.MitavikUSGoMobilePGHBrand.instance
        OneAppBrand.MitavikUSmeterUpParking -> BrandId.MitavikUSMeterUpParkingBrand.instance
        OneAppBrand.MitavikUSMKEPark -> BrandId.MitavikUSMKEParkBrand.instance
        OneAppBrand.MitavikUSPark915 -> BrandId.MitavikUSPark915Brand.instance
        OneAppBrand.MitavikUSParkBoston -> BrandId.MitavikUSParkBostonBrand.instance
        OneAppBrand.MitavikUSParkColumbus -> BrandId.MitavikUSParkColumbusBrand.instance
        OneAppBrand.MitavikUSParkDSM -> BrandId.MitavikUSParkDSMBrand.instance
        OneAppBrand.MitavikUSParkHouston -> BrandId.MitavikUSParkHoustonBrand.instance
        OneAppBrand.MitavikUSParkLancaster -> BrandId.MitavikUSParkLancasterBrand.instance
        OneAppBrand.MitavikUSParkLouie -> BrandId.MitavikUSParkLouieBrand.instance
        OneAppBrand.MitavikUSParkMaui -> BrandId.MitavikUSParkMauiBrand.instance
        OneAppBrand.Ringgo -> BrandId.RingGoBrand.instance
    }
}
