/*
 * One callback with two behaviours, chosen by the constructor through kind. With kind 0, a View's
 * stored binding goes to the callback. If the view is a ViewGroup, its fragment containers are
 * then walked with a cleanup lambda that uses the fragment's child manager, or else the activity's
 * support manager. With kind 1, the chooser is cleared and the given id selected, then the id goes
 * to callback or fallback by index.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentBindingCallback : Function1<Any?, Unit>
{
    val kind: Int
    val target: Any?
    val callback: Function1<Any?, Any?>
    val extra: Any?

    constructor(chooser: TariffChooser, callback: Function1<Any?, Any?>, fallback: Function1<Any?, Any?>)
    {
        kind = 1
        target = chooser
        this.callback = callback
        extra = fallback
    }

    override fun invoke(p1: Any?)
    {
        when (kind)
        {
            0 ->
            {
                val fragment = target as Fragment?
                val context = extra as Context?
                val view = p1 as View
                // Casting to a non-null type throws if the view has no binding stored under this
                // tag.
                val binding = view.getTag(ViewBindingIds.binding_reference) as BoundViewBinding
                callback.invoke(binding)
                val group = view as? ViewGroup
                if (group != null)
                {
                    // The fragment's manager is preferred. The manager is null when there is no
                    // fragment and the context is not a FragmentActivity.
                    val manager: FragmentManager? = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    AndroidViewBindingHelpers.forEachFragmentContainer(group, FragmentCleanupLambda(manager, 0))
                }
            }
            else ->
            {
                val chooser = target as TariffChooser
                val fallback = extra as Function1<Any?, Any?>
                val options = p1 as ChooserId
                chooser.clear()
                chooser.select(options)

                // Index 15 goes to callback and 16 to fallback. Negative indices also reach
                // callback.
                if (options.index <= 15)
                {
                    callback.invoke(options)
                }
                else
                {
                    fallback.invoke(options)
                }
            }
        }
    }

    constructor(callback: Function1<Any?, Any?>, fragment: Fragment?, context: Context?)
    {
        kind = 0
        this.callback = callback
        target = fragment
        extra = context
    }
}
