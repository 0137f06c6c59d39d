/*
 * Supplies a Function6 callback over endpoints, numbers, optional text and details whose body is
 * empty.
 */
package unnamed

// Accepts every argument and ignores it.
@Suppress("UNUSED_PARAMETER")
class UnusedArgsFunction6 : Function6<Endpoint, Endpoint, Long, String?, Long, Details, Unit> {
    override fun invoke(
        first: Endpoint,
        second: Endpoint,
        firstValue: Long,
        text: String?,
        secondValue: Long,
        details: Details
    ) {
    }
}
