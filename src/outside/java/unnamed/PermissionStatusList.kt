/*
 * Provides a fixed list of permission states, built once at construction and never rebuilt.
 */
package unnamed

class PermissionStatusList(
    permissions: List<String>,
    permissionStatuses: Map<String, JobStatus>,
) : ItemsProvider3 {
    /**
     * A permission missing from the status map gets the Default status.
     */
    private val permissionItems = permissions.map { permission ->
        PermissionState(
            name = permission,
            status = permissionStatuses[permission] ?: JobStatus.StatusValues.Default,
        )
    }

    private val emptyItems = emptyList<StatusItem>()

    /**
     * Reset does nothing, so the items stay as they were built.
     */
    override fun ld_reset() {
        // no-op
    }

    override fun getItems(): List<StatusItem> {
        return permissionItems
    }
}
