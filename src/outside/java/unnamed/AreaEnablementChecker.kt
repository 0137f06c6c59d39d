/*
 * Reports whether the pointer change matching an id is enabled; an unknown id gives false.
 */
package unnamed

class AreaEnablementChecker(
    val stateHolder: LongSparseArray<PointerInputChange2>,
    val areaPermissions: PointerInputEvent
) {
    var loaded = false

    fun isEnabledFor(id: PointerId): Boolean {
        return areaPermissions.changes.firstOrNull { it.id == id }?.enabled ?: false
    }
}
