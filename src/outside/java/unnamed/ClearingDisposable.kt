/*
 * On dispose, sets the owner's launcher to null.
 */
package unnamed

class ClearingDisposable(val owner: PermissionRequestState) : Disposer {
    override fun dispose() {
        owner.launcher = null
    }
}
