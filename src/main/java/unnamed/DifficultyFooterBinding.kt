/*
 * Binds a parking-difficulty footer state into the footer's title, subtitle and action-label
 * views. Each setter stores its state, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits under the same lock. When bit 0x1 or
 * 0x2 was set, it copies the footer's title, address, difficulty text and color into the views.
 * Setting a page state rebinds from that state's difficulty, so both setters end on the same path.
 */
package unnamed

import androidx.databinding.adapters.TextViewBindingAdapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import net.quarotro.android.map.find.viewmodel.footer.pages.difficulty.ParkingDifficultyFooterViewModel
import androidx.databinding.DataBindingComponent

class DifficultyFooterBinding(
    bindingComponent: DataBindingComponent,
    root: View,
    foregroundRoot: FrameLayout,
    linkDifficulty: TextView,
    footerText: TextView,
    difficultyText: TextView,
) : DifficultyFooterViewHolder(bindingComponent, root, foregroundRoot, linkDifficulty, footerText, difficultyText) {
    /**
     * Bit 0x1 marks difficultyItem changed; bit 0x2 marks everything invalid.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Maps the four bound views out of the root, then lets the private constructor cast them by
     * slot.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root, bindings[0] as FrameLayout, bindings[2] as TextView, bindings[1] as TextView,
        bindings[3] as TextView,
    ) {
        dirtyFlags = -1L
        // Each view passed to the binding has its tag cleared, not only the root.
        container.tag = null
        title.tag = null
        subtitle.tag = null
        actionLabel.tag = null
        root.setTag(R.id.dataBinding, this)
        // Forces a first pass before any state is set. Flags 0x2 still pass the 0x3 mask, so the
        // texts are set to null, the title is hidden and the color is 0.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean = false

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (variableId == 13) {
            bindDifficulty(`object` as ParkingDifficultyFooterViewModel.FooterState?)
            return true
        }
        // Any other id is still accepted when the object is a PageState; everything else returns
        // false.
        if (`object` is PagesViewModel.PageState) {
            setState(`object`)
            return true
        }
        return false
    }

    override fun setState(state: PagesViewModel.PageState?) {
        this.mState = state
        // The page shows the state's difficulty.
        bindDifficulty(state?.difficulty)
    }

    override fun bindDifficulty(footerState: ParkingDifficultyFooterViewModel.FooterState?) {
        this.difficultyItem = footerState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    override fun executeBindings() {
        // Taking and clearing the flags in one locked step means a bit set by a setter during this
        // pass is kept for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val difficulty: ParkingDifficultyFooterViewModel.FooterState? = difficultyItem
        val dirtyFlagsFooter = dirtyFlags and 0x3L
        var titleText: String? = null
        var addressText: String? = null
        var difficultyLabel: String? = null
        var difficultyColor = 0
        // A null footer state leaves every value null and the color 0, so the views are cleared
        // rather than left showing the previous footer.
        if (dirtyFlagsFooter != 0L && difficulty != null) {
            difficultyLabel = difficulty.difficultyText
            titleText = difficulty.title
            difficultyColor = difficulty.difficultyColor
            addressText = difficulty.address
        }
        if (dirtyFlagsFooter != 0L) {
            TextViewBindingAdapter.setText(title, titleText)
            // A blank title collapses the view; for example, a title of two spaces gives GONE.
            title.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
            TextViewBindingAdapter.setText(subtitle, addressText)
            TextViewBindingAdapter.setText(actionLabel, difficultyLabel)
            actionLabel.setTextColor(difficultyColor)
        }
    }
}
