/*
 * Carries one area id; as a data class, equality and copy use it.
 */
package unnamed

data class SelectedAreaDetails(
    val areaId: Long,
)
