/*
 * The two shared instances differ only by label, and spacing is always null.
 */
package unnamed

internal class SpreadArrangement(private val label: String) {
    companion object {
        val SPREAD = SpreadArrangement("spread")
        val SPREAD_INSIDE = SpreadArrangement("spread_inside")
    }

    val spacing: Float? = null
}
