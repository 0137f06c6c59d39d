/*
 * Dispatches on id: 0 sets launchSingleTop on NavigateOptions, 1 does nothing, and any other id
 * rebuilds a LineHeightSpec from a three-element saved list.
 */
package unnamed

public class CaseFunction(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            (p1 as NavigateOptions).launchSingleTop = true
            Unit
        }
        1 -> Unit
        else -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Any>
            // Each element goes through its own restoreBlock; a null element or a null result
            // makes !! throw NullPointerException.
            val alignment = (list[0] as Any?)?.let {
                androidx.compose.ui.text.l.D.restoreBlock.invoke(it) as LineHeightSpec.Alignment?
            }!!
            val trim = (list[1] as Any?)?.let {
                androidx.compose.ui.text.l.E.restoreBlock.invoke(it) as LineHeightSpec.Trim?
            }!!
            val mode = (list[2] as Any?)?.let {
                androidx.compose.ui.text.l.F.restoreBlock.invoke(it) as LineHeightSpec.Mode?
            }!!
            LineHeightSpec(alignment.value, trim.value, mode.value)
        }
    }
}
