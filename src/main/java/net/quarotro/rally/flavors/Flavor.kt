package net.quarotro.rally.flavors

/**
 * The app flavours the rally theme knows; ComposeFlavorTheme resolves one from the package name
 * when none is given.
 */
enum class Flavor {
    QUAROTRO,
    METERUP,
    MITAVIK,
    PARKCOLUMBUS,
    PARKMAUI,
    FWPARK,
    PARK915,
    PARKLOUIE,
    PARKHOUSTON,
    MKEPARK,
    GOMOBILEPGH,
    PARKDSM,
    _717PARKING,
}
