/*
 * Binds entries of items to data-binding view holders and steps each holder's lifecycle in
 * mirrored order. On bind, moveToState gets CREATED and the registry gets STARTED then RESUMED
 * before the item is set on the host. On detach, moveToState gets RESUMED and the registry gets
 * STARTED then CREATED, and the host's item is set to null.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.databinding.ViewDataBinding

class BoundItemAdapter(ignored: Int) : DataBoundAdapter<ViewDataBinding>() {
    interface SelectionCallbacks {
        fun canSelect(item: SelectionCallbacks): Boolean
        val selectionId: Int
        fun onSelect(item: SelectionCallbacks)
    }

    /**
     * Must be assigned before getItemCount or bindItem runs, because reading a lateinit property
     * before assignment throws.
     */
    lateinit var items: List<SelectionCallbacks>

    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun bindItem(
        holder: LifecycleViewHolder<ViewDataBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        holder.moveToState(Lifecycle.State.CREATED, "DataBoundViewHolder.onBind error:")
        val registry = holder.lifecycleRegistry
        registry.i(Lifecycle.State.STARTED)
        registry.i(Lifecycle.State.RESUMED)
        val host = holder.host
        val item = items[position]
        host.setItem(item)
    }

    public override fun onItemDetached(holder: LifecycleViewHolder<ViewDataBinding>) {
        holder.moveToState(Lifecycle.State.RESUMED, "DataBoundViewHolder.onUnbind error:")
        val registry = holder.lifecycleRegistry
        registry.i(Lifecycle.State.STARTED)
        registry.i(Lifecycle.State.CREATED)
        holder.host.setItem(null)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
