package unnamed

/**
 * The plug list's store of the operator message last shown per charging area (by area number and
 * country code).
 */
class ChargingLocalStorage(private val storage: KeyValueStore2) {
    /**
     * True when the area's operator message is not the one stored for that area, so a new message
     * pops up once; asking stores it as shown.
     */
    fun isAreaMatch(areaNumber: Long, message: String, countryCode: String): Boolean {
        val key = "charging_operator_message_${countryCode}_$areaNumber"
        val shown = storage.contains(key) && storage.getString(key) == message
        storage.putString(key, message)
        return !shown
    }
}
