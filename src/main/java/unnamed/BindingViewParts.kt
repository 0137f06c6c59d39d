package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

// The internals AndroidFragmentView (FragmentView.kt) hands to AndroidView, written from it and from their siblings in
// the tree (BindingInflater, the view factory, and FragmentBindingCallback kind 0, the release): the binding is inflated
// with the hosting fragment's inflater, kept on its root view under binding_reference, and handed to the update and
// release blocks from there.

/**
 * The hosting fragment of a view, found through the fragment manager's view tags; throws IllegalStateException when
 * the view is not inside a fragment.
 */
fun <F : Fragment> findFragment(view: View): F = FragmentManager.findFragment(view)

/**
 * Creates the view of the binding: uses the fragment's inflater when there is one, otherwise it inflates from the
 * given Context. A new FrameLayout serves as parent with attach false, so layout params resolve without the view
 * being added.
 */
class BindingViewFactory<T>(
    val fragment: Fragment?,
    val bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
        val binding = bindingFactory(layoutInflater, FrameLayout(context), false)
        val root = (binding as ViewBinding).root
        // Stores the binding on its root view, so it can be retrieved from that view later.
        root.setTag(R.id.binding_reference, binding)
        return root
    }
}

/**
 * Hands the view's binding to onRelease, then removes the fragments of the view's fragment containers from the
 * fragment's child manager, or else the activity's.
 */
class BindingViewRelease<T>(
    val onRelease: (T) -> Unit,
    val fragment: Fragment?,
    val context: Context?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The view must carry a binding under this tag, otherwise the cast throws.
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(R.id.binding_reference) as T
        onRelease(binding)
        val group = view as? ViewGroup
        if (group != null) {
            // Prefers the fragment's child manager, then the activity's, otherwise null when neither exists.
            val manager: FragmentManager? = fragment?.childFragmentManager
                ?: (context as? FragmentActivity)?.supportFragmentManager
            forEachFragmentContainer(group, LambdaHandler(manager, 0))
        }
    }
}

/**
 * Kind 0 hands the view's binding to the update block.
 */
class BindingViewUpdate<T>(
    val kind: Int,
    val update: (T) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        @Suppress("UNCHECKED_CAST")
        update(view.getTag(R.id.binding_reference) as T)
    }
}
