package net.quarotro.android.parking.flows.multitype.models

/**
 * The multi-type page's list of parking types (declared nowhere; written from its callers): loading
 * until the area is read, then the list (IDLE) or the missing-types message (ERROR).
 */
enum class MultiTypeParkingListState {
    LOADING,
    IDLE,
    ERROR,
}
