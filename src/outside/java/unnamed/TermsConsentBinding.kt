/*
 * Binds the terms-consent fragment layout: it gathers the layout's views into a 27-slot array,
 * hands typed slots to FragmentTermsConsentBinding and wires the two checkboxes to ToggleListener
 * instances that report back through onToggled. Toggles go to the view model's presenter, where
 * accepting terms refreshes the next button and marketing updates the model. A dirty-flag word,
 * read and cleared under the object lock, decides what executeBindings does, while invalidateAll
 * and setViewModel set bits and request a rebind.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent

/**
 * Slots 0 to 2 are not in sViewsWithIds; the other indices match the ids there, e.g. 25 is
 * continue_button and 26 button_progress.
 */
class TermsConsentBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : FragmentTermsConsentBinding(
    component,
    root,
    views[21] as TextView?,
    views[26] as ProgressBar?,
    views[1] as CheckBox?,
    views[2] as CheckBox?,
    views[25] as Button?,
    views[18] as RecyclerView?,
    views[5] as TextView?,
    views[19] as View?,
    views[16] as View?,
    views[22] as Group?,
    views[0] as ConstraintLayout?,
    views[17] as TextView?,
    views[15] as TextView?,
    views[3] as NestedScrollView?,
    views[14] as ImageView?,
    views[23] as TextView?
), ToggleListener.Listener {
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; -1 lasts only until init
     * calls invalidateAll. Every write happens under synchronized(this).
     */
    @JvmField
    var dirtyFlags = -1L
    @JvmField
    val marketingCheckListener: ToggleListener
    @JvmField
    val termsCheckListener: ToggleListener

    constructor(component: DataBindingComponent?, root: View) : this(component, root, bindingViews(component, root))

    init {
        termsCheckBox.setTag(null)
        marketingCheckBox.setTag(null)
        rootLayout.setTag(null)
        setRootTag(root)
        // These ids match the branches in onToggled: 1 for terms, 2 for marketing.
        marketingCheckListener = ToggleListener(this, 2)
        termsCheckListener = ToggleListener(this, 1)
        // This must follow the listener assignments, since the pass it requests attaches them.
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps each layout view id to its slot in the views array that mapBindings fills.
         */
        init {
            sViewsWithIds.put(ViewIds.sv_wrapper, 3)
            sViewsWithIds.put(ViewIds.frameLayout2, 4)
            sViewsWithIds.put(ViewIds.less_time_title_text, 5)
            sViewsWithIds.put(ViewIds.swoosh_1, 6)
            sViewsWithIds.put(ViewIds.line1, 7)
            sViewsWithIds.put(ViewIds.swoosh_2, 8)
            sViewsWithIds.put(ViewIds.line2, 9)
            sViewsWithIds.put(ViewIds.swoosh_3, 10)
            sViewsWithIds.put(ViewIds.line3, 11)
            sViewsWithIds.put(ViewIds.swoosh_4, 12)
            sViewsWithIds.put(ViewIds.no_charges, 13)
            sViewsWithIds.put(ViewIds.swoosh_5, 14)
            sViewsWithIds.put(ViewIds.stored_as_credit, 15)
            sViewsWithIds.put(ViewIds.line_top, 16)
            sViewsWithIds.put(ViewIds.parking_price, 17)
            sViewsWithIds.put(ViewIds.info_section, 18)
            sViewsWithIds.put(ViewIds.line_bottom, 19)
            sViewsWithIds.put(ViewIds.ll_terms_container, 20)
            sViewsWithIds.put(ViewIds.agree_policy_text, 21)
            sViewsWithIds.put(ViewIds.ll_receive_marketing_communication_container, 22)
            sViewsWithIds.put(ViewIds.tv_marketing, 23)
            sViewsWithIds.put(ViewIds.next_button_container, 24)
            sViewsWithIds.put(ViewIds.continue_button, 25)
            sViewsWithIds.put(ViewIds.button_progress, 26)
        }

        private fun bindingViews(component: DataBindingComponent?, root: View): Array<Any?> {
            // 27 is the slot count, one more than the highest index 26 used above.
            return BindingBase.mapBindings(component, root, 27, null, sViewsWithIds)
        }
    }

    /**
     * Any non-zero flag word means a rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings acts on.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        this.requestRebind()
    }

    /**
     * Returning false tells data binding that no observed field is handled here.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    override fun setVariable(value: Any?): Boolean {
        return false
    }

    /**
     * Sets bit 0x1 and notifies property id 11, but executeBindings only clears that bit; the view
     * model itself is read when a toggle arrives.
     */
    override fun setViewModel(viewModel: SignupWelcomeFragment?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        this.requestRebind()
    }

    // id 1 is the terms checkbox, id 2 the marketing checkbox
    override fun onToggled(id: Int, checked: Boolean) {
        if (id == 1) {
            val mViewModel = this.mViewModel
            if (mViewModel != null) {
                if (checked) {
                    // 130 is View.FOCUS_DOWN
                    mViewModel.bindings.svWrapper.e(130)
                }
                // termsAccepted must be set before updateNextButton so the button reflects the new
                // choice.
                val presenter: TermsConsentPresenter = mViewModel.getPresenter()
                presenter.termsAccepted = checked
                presenter.updateNextButton()
            }
        } else if (id == 2) {
            val mViewModel2 = this.mViewModel
            // Marketing goes straight into the presenter's model with no button update; both
            // branches do nothing while no view model is set.
            if (mViewModel2 != null) {
                mViewModel2.getPresenter().model.marketingAccepted = checked
            }
        }
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change during binding sets fresh bits
        // and gets its own pass.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only bit 0x2 attaches the listeners, so a view-model change alone attaches nothing.
        if ((dirtyFlags and 0x2L) != 0x0L) {
            this.termsCheckBox.setOnCheckedChangeListener(this.termsCheckListener)
            this.marketingCheckBox.setOnCheckedChangeListener(this.marketingCheckListener)
        }
    }
}
