package unnamed

internal class PermissionRequestData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every instance equals every other instance of this type.
        if (other !is PermissionRequestData) return false
        return true
    }

    // All instances are equal, so they share a constant hash.
    override fun hashCode(): Int = 0

    /**
     * Fixed text; the class carries no fields to print.
     */
    override fun toString(): String =
        "PermissionRequestData(requiredPermission=null, permissionCallback=null)"
}
