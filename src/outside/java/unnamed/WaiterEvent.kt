/*
 * Holds a Waiter and prints it as WaiterEB(...) in toString.
 */
package unnamed

public class WaiterEvent(
    @JvmField public val waiter: Waiter
) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
