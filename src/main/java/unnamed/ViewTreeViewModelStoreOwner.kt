/*
 * Stores a ViewModelStoreOwner in a view tag and finds the nearest one by walking up from the view
 * through its parents, disjoint parents included, giving null if none has it.
 */
package unnamed

import android.view.View
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.lifecycle.ViewModelStoreOwner

@get:JvmName("get")
val View.findViewModelStoreOwner: ViewModelStoreOwner?
    get() = generateSequence(this) { it.getParentOrViewTreeDisjointParent() as? View }
        .mapNotNull { it.getTag(IdResources.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
        .firstOrNull()

@JvmName("set")
fun View.setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(IdResources.view_tree_view_model_store_owner, viewModelStoreOwner)
}
