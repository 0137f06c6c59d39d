package unnamed

/**
 * A [DisposableHandle] that will clear the [PermissionsState.launcher] on [dispose].
 */
class ClearOnDisposeHandle(val owner: PermissionsState) : DisposableHandle {
    override fun dispose() {
        // Clearing the launcher drops the reference so it cannot be used after disposal.
        owner.launcher = null
    }
}
