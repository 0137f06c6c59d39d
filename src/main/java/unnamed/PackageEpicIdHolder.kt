package unnamed

/**
 * Exposes a [packageEpicId].
 */
interface PackageEpicIdHolder {
    /**
     * Read-only here, but implementers may still compute it on each read.
     */
    val packageEpicId: Long
}
