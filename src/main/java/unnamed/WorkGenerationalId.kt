/*
 * Pairs a work spec id with a generation; equality compares both fields.
 */
package unnamed

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
