package unnamed

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList
import androidx.databinding.ViewDataBinding

/**
 * Recycler adapter for [BaseViewHolder].
 *
 *
 * The view type of an item is the layout resource that is inflated with data binding in [onCreateViewHolder].
 *
 *
 */
abstract class DataBoundAdapter<T : ViewDataBinding> : RecyclerView.Adapter<LifecycleViewHolder<T>>() {
    /**
     * Registering on the RecyclerView's own attach state lets every visible holder be rebound or
     * detached when the whole list enters or leaves the window.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(attachListener)
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(attachListener)
    }

    /**
     * The view type is used directly as the layout resource to inflate; the binding is asserted
     * non-null, so a type that does not inflate a data-bound layout throws here.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder<T> {
        val holder: LifecycleViewHolder<T>

        val binding = DataBindingUtil.inflate<T>(
           LayoutInflater.from(parent.getContext()), viewType,
            parent, false, null)!!

        holder = LifecycleViewHolder<T>(binding)
        // Each binding gets the shared scroll callback, so rebinds can be turned into payload
        // change notifications.
        holder.binding.addOnRebindCallback(scrollCallback)
        return holder
    }

    /**
     * Never called by RecyclerView when the payload overload is overridden; it throws so
     * subclasses must use bindItem.
     */
    final override fun onBindViewHolder(holder: LifecycleViewHolder<T>, position: Int) {
        /* Just overridden to make it final.*/
        throw IllegalArgumentException("just overridden to make final.")
    }

    /**
     * Calls [bindItem] unless the change payload is the only payload, then executes the pending bindings.
     *
     * @param holder   The view holder.
     * @param position The adapter position.
     * @param payloads The partial change payloads.
     */
    final override fun onBindViewHolder(
        holder: LifecycleViewHolder<T>, position: Int,
        payloads: List<Any>
    ) {
        // The change payload comes from the scroll callback, whose rebind only needs pending
        // bindings flushed; a full bindItem is skipped when it is the only payload.
        val otherPayloads = payloads.filter { it !== Companion.changePayload }
        if (payloads.isEmpty() || otherPayloads.isNotEmpty()) {
            bindItem(holder, position, otherPayloads)
        }
        // Runs on every bind, payload or not, so the views reflect the binding before layout.
        holder.binding.executePendingBindings()
    }

    /**
     * Called when a [androidx.recyclerview.widget.RecyclerView.ViewHolder] is detached
     * after recycled, or detached from window.
     *
     * @param viewHolder The view holder.
     */
    abstract fun onItemDetached(viewHolder: LifecycleViewHolder<T>)

    /**
     * Called when a [androidx.recyclerview.widget.RecyclerView.ViewHolder] has to be bound.
     *
     * @param holder   The view holder.
     * @param position The view holder position.
     * @param payloads The partial change payloads.
     */
    abstract fun bindItem(
        holder: LifecycleViewHolder<T>, position: Int,
        payloads: List<Any>
    )

    /**
     * Recycled holders are reported as detached after the base work.
     */
    final override fun onViewRecycled(holder: LifecycleViewHolder<T>) {
        super.onViewRecycled(holder)
        onItemDetached(holder)
    }

    final override fun getItemViewType(position: Int): Int {
        // Only works when the subclass also implements ItemListAdapter; any other subclass fails
        // this cast.
        return (this as ItemListAdapter).items[position].viewType()
    }

    private val attachListener: RecyclerAttachListener = RecyclerAttachListener()
    private val scrollCallback: ScrollPayloadCallback = ScrollPayloadCallback()

    private inner class RecyclerAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            val recyclerView = v as? RecyclerView ?: return

            // Children with no adapter position are pending removal, so they are treated as
            // detached rather than bound.
            for (view in ViewGroupSequence(recyclerView)) {
                val holder = recyclerView.getChildViewHolder(view) as LifecycleViewHolder<T>
                val position = recyclerView.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    onItemDetached(holder)
                } else {
                    bindItem(
                        holder,
                        recyclerView.getChildAdapterPosition(view),
                        emptyList()
                    )
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            val recyclerView = v as? RecyclerView ?: return

            // Every child counts as detached when the list leaves the window, whatever its
            // position.
            for (view in ViewGroupSequence(recyclerView)) {
                val holder = recyclerView.getChildViewHolder(view) as LifecycleViewHolder<T>
                onItemDetached(holder)
            }
        }
    }

    private inner class ScrollPayloadCallback : ScrollCallback<T>() {
        override fun notifyIfNotScrolling(viewHolder: T): Boolean {
            // Returning true means no notification was issued here.
            val view = viewHolder.root ?: return true
            val parent = view.parent as? RecyclerView ?: return true

            // notifyItemChanged during layout computation is not allowed by RecyclerView, so the
            // request is declined.
            if (parent.isComputingLayout) {
                return true
            }

            val position = parent.getChildAdapterPosition(view)

            if (position == RecyclerView.NO_POSITION) {
                return true
            }

            // The shared payload routes this rebind through executePendingBindings alone.
            notifyItemChanged(position, Companion.changePayload)
            return false
        }
    }

    companion object {
        /**
         * A unique instance, compared by identity, so no other payload can match it.
         */
        private val changePayload: Any = Any()
    }
}
