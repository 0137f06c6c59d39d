package unnamed

/** Provides an interface to clear some object's resources off-memory */
internal interface Clearable {
    /**
     * Releases the resources the object holds.
     */
    fun clear()
}
