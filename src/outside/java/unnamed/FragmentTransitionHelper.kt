/*
 * Gathers helpers for shared-element fragment transitions: a no-op platform implementation, a
 * reflectively created support implementation, a reverse map lookup, a bulk visibility setter and
 * shared-element preparation.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.FragmentTransitionSupport

internal object FragmentTransitionHelper {
    @JvmField
    val noOpImpl: PlatformTransitionImpl? = PlatformTransitionImpl()

    @JvmField
    val impl: TransitionImpl? = try {
        // Any exception from reflection, or a result that is not a TransitionImpl, leaves impl
        // null.
        FragmentTransitionSupport::class.java.getDeclaredConstructor().newInstance() as? TransitionImpl
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun JsonMap<String, String>.findSharedElementName(value: String) = filterValues {
        it == value
    }.map { it.key }.firstOrNull()

    @JvmStatic
    fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
        views.forEach { it.visibility = visibility }
    }

    @JvmStatic
    fun prepareSharedElements(
        inFragment: Fragment,
        outFragment: Fragment,
        isPop: Boolean,
        sharedElements: JsonMap<String, View>
    ) {
        // A pop checks the outgoing fragment's callback, and otherwise the incoming fragment's is
        // checked; null returns at once.
        if (if (isPop) {
                outFragment.enterTransitionCallback
            } else {
                inFragment.enterTransitionCallback
            } == null) return
        val views = ArrayList<View?>(sharedElements.size)
        var entries = sharedElements.entries
        for (entry in entries) {
            views.add(entry.value)
        }
        val names = ArrayList<String?>(sharedElements.size)
        entries = sharedElements.entries
        for (entry in entries) {
            names.add(entry.key)
        }
    }
}
