package unnamed

import android.content.Context

/**
 * The duration texts' helpers as DurationFormatter calls them (declared nowhere): a duration of several parts in full
 * words (the app's full form, TimeComponents.format), and the space between a number and its unit.
 */
object TimeTextHelper {
    fun formatAll(components: TimeComponents, context: Context): String = components.format(context, false)

    fun appendSeparator(sb: StringBuilder) {
        sb.append(' ')
    }
}
