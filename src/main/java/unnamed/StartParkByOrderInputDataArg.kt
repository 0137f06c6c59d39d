/*
 * Start-parking input of an area id plus optional device and central pin search results.
 */
package unnamed

data class StartParkByOrderInputDataArg(
    val parkingAreaId: Long,
    val devicePosition: AddressSearchResult?,
    val centralPinPosition: AddressSearchResult?,
)
