/*
 * Calls onAllTrue when every value in the result map is true and onAnyFalse otherwise; an empty
 * map counts as all true.
 */
package unnamed

class AllResultsHandler(
    val onAllTrue: () -> Unit,
    val onAnyFalse: () -> Unit,
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(results: Map<String, Boolean>) {
        val allGranted = results.values.all { isGranted ->
            isGranted
        }
        if (allGranted) {
            onAllTrue()
        } else {
            onAnyFalse()
        }
    }
}
