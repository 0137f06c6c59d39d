/*
 * Data-binding implementation for a flag picker layout with a search field. setFragment stores the
 * fragment and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings consumes those
 * flags under a lock. When either bit is set, it reattaches an editor-action listener and a
 * clear-text callback that both point at the current fragment. Only bit 2 also installs the text
 * watcher. Text edits return through onTextChanged, which filters the presenter's current state by
 * the query and shows or hides the clear icon.
 */
package unnamed

import androidx.databinding.adapters.TextViewBindingAdapter

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.quarotro.android.R.drawable
import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment
import net.quarotro.android.utils.ui.databinding.TextViewBindingHelper
import androidx.databinding.DataBindingComponent

class FlagPickerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FlagPickerBinding(
    bindingComponent,
    view,
    bindings[3] as ImageView,
    bindings[5] as RecyclerView,
    bindings[1] as EditText,
    bindings[4] as TextView,
    bindings[2] as View
), TextChangeCallback.Listener {

    /**
     * Cached across executeBindings passes so a single listener instance is reused and only its
     * fragment reference is swapped.
     */
    var mPresenterOnEditorActionListener: EditorActionListener? = null
    var mPresenterClearTextAndroidViewViewOnTouchListener: ClearTextCallback? = null
    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind. The field starts at -1, but
     * init's invalidateAll resets it to 2.
     */
    var mDirtyFlags = -1L
    val mboundView1callback: TextChangeCallback

    /**
     * mapBindings fills 6 slots; indices 2 to 5 come from the view ids registered in viewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        BaseViewBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds)
    )

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        searchField.setTag(null)
        setRootTag(view)
        // Id 1 tags this callback; the field's text changes come back to onTextChanged.
        mboundView1callback = TextChangeCallback(this, 1)
        // Sets the dirty bits to 2, so the first executeBindings pass also installs the text
        // watcher.
        invalidateAll()
    }

    override fun onTextChanged(sequence: CharSequence?) {
        val fragment = this.fragment
        if (fragment != null) {
            val query = sequence.toString()
            val presenter = fragment.presenter
            if (presenter != null) {
                presenter.stateFlow.currentValue()?.filter?.filter(query)
            }
            // An empty query clears the end drawable (0), and any text shows the close icon. For
            // example, "fr" shows the close icon and "" removes it.
            val icon = if (TextUtils.isEmpty(query)) 0 else drawable.sl_close_charcoal_sq24dp
            DrawableUtils.setEndDrawable(fragment.binding?.searchField, icon)
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared atomically, so a change flagged while bindings run marks a
        // new pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = this.fragment
        // Either bit 1 or bit 2 means the listeners need refreshing. For example, flags 2 give
        // changed 2, and flags 1 give changed 1.
        val changed = 3L and dirtyFlags
        // With no fragment, both listeners become null, which detaches them from the search field.
        val editorActionListener: EditorActionListener?
        val clearTextCallback: ClearTextCallback?
        if (changed != 0L && fragment != null) {
            var listener = mPresenterOnEditorActionListener
            if (listener == null) {
                listener = EditorActionListener()
                mPresenterOnEditorActionListener = listener
            }
            listener.fragment = fragment
            editorActionListener = listener
            var callback = mPresenterClearTextAndroidViewViewOnTouchListener
            if (callback == null) {
                callback = ClearTextCallback()
                mPresenterClearTextAndroidViewViewOnTouchListener = callback
            }
            callback.fragment = fragment
            clearTextCallback = callback
        } else {
            editorActionListener = null
            clearTextCallback = null
        }
        if (changed != 0L) {
            searchField.setOnEditorActionListener(editorActionListener)
            // Reuses the helper stored on the view's tag if one exists; otherwise a new helper is
            // built for the field before the callback is assigned.
            val tag = searchField.getTag(ViewTagIds.tag_text_view_binding_helper)
            (if (tag != null) tag as TextViewBindingHelper else TextViewBindingHelper(searchField)).listener =
                clearTextCallback
        }
        // The text watcher is installed only on full invalidation, not when just the fragment
        // changes.
        if ((dirtyFlags and 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchField, null, mboundView1callback, null, null)
        }
    }

    /**
     * Any nonzero flag means a rebind is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    /**
     * This layout binds no variables through this path, so every call reports false.
     */
    override fun setVariable(variable: Any?): Boolean {
        return false
    }

    override fun setFragment(fragment: LegacyFlagPickerFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    class ClearTextCallback : Function0<Unit?> {
        var fragment: LegacyFlagPickerFragment? = null

        /**
         * Requires fragment to be set first, or the !! throws. Clearing the field's text fires the
         * field's text watcher like any edit.
         */
        override fun invoke(): Unit? {
            val binding = fragment!!.binding
            if (binding != null) {
                val searchField: TextView? = binding.searchField
                searchField?.setText("")
            }
            return null
        }
    }

    class EditorActionListener : TextView.OnEditorActionListener {
        var fragment: LegacyFlagPickerFragment? = null

        /**
         * Reapplies the filter with the field's current text. Returning false leaves the action
         * unconsumed, so the default editor handling still runs.
         */
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            val fragment = fragment!!
            AppLog.tree.debug("%s, action: %s, event: %s", textView, actionId, event)
            val presenter = fragment.presenter
            if (presenter != null) {
                val text = fragment.binding?.searchField?.text
                val query = text.toString()
                presenter.stateFlow.currentValue()?.filter?.filter(query)
            }
            return false
        }
    }

    /**
     * Maps four view ids to binding slots 2 to 5, which mapBindings uses when locating views.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(ViewIds2.vw_title_background, 2)
            viewsWithIds.put(ViewIds2.iv_close_icon, 3)
            viewsWithIds.put(ViewIds2.tv_select_country_title, 4)
            viewsWithIds.put(ViewIds2.rw_country_list, 5)
        }
    }
}
