package net.quarotro.android.vehicle.plate

object LpnStyleHelper {
    /** The plate looks LpnContent draws by country: EU (the default), UK, NL and US. */
    enum class CountrySpecificCategory {
        EU,
        UK,
        NL,
        US,
    }
}
