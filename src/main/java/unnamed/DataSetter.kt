package unnamed

/**
 * Takes the data a page is opened with (declared nowhere: the one member its implementer DataStorageHolder overrides).
 */
interface DataSetter {
    fun setData(p1: Any?)
}
