package unnamed

/**
 * A flow's stored input (declared nowhere; written from its one subclass, ParkingAreaIdStorage,
 * whose callers write and read it as parkingAreaId: the Barcelona flow's navigator stores the area
 * before it navigates, its page and view model read it).
 */
open class BaseStorage<T> {
    var parkingAreaId: T? = null
}
