/*
 * Declares the fixed set of app brands, each paired with a lowercase, hyphenated string
 * identifier.
 */
package net.quarotro.mobile.one_app_brand

/**
 * Each brandIdentifier here is distinct, and several extend the Pmus value "mitavik-us" with a
 * further hyphenated suffix.
 */
enum class OneAppBrand(val brandIdentifier: String) {
    Quarotro("quarotro"),
    Pmnl("mitavik-nl"),
    Pmus("mitavik-us"),
    MitavikUS717Parking("mitavik-us-717parking"),
    MitavikUSFWPark("mitavik-us-fwpark"),
    MitavikUSGoMobilePGH("mitavik-us-gomobilepgh"),
    MitavikUSmeterUpParking("mitavik-us-meterup"),
    MitavikUSMKEPark("mitavik-us-mkepark"),
    MitavikUSPark915("mitavik-us-park915"),
    MitavikUSParkBoston("mitavik-us-parkboston"),
    MitavikUSParkColumbus("mitavik-us-parkcolumbus"),
    MitavikUSParkDSM("mitavik-us-parkdsm"),
    MitavikUSParkHouston("mitavik-us-parkhouston"),
    MitavikUSParkLancaster("mitavik-us-parklancaster"),
    MitavikUSParkLouie("mitavik-us-parklouie"),
    MitavikUSParkMaui("mitavik-us-parkmaui"),
    Ringgo("ringgo"),
}
