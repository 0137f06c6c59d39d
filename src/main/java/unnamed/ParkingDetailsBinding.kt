/*
 * Binds a message-center content card to its views: image, title, description and an action button
 * whose text and visibility come from the card. Clicks on the button and the second icon write a
 * press state to the view model. Three sources raise bits in mDirtyFlags under a lock: bind or
 * setVariable sets 2, a change of the content LiveData sets 1, and invalidateAll sets 4. A rebind
 * request then runs executeBindings, which takes and clears the flags before touching any view.
 */
package unnamed

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.quarotro.android.messagecenter.data.ContentCardLegacy
import androidx.databinding.DataBindingComponent

/**
 * Slots 0–5 of the mapped bindings array are handed to the superclass as its button, icons,
 * container and text views, so the slot order has to match the layout mapping.
 */
class ParkingDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentMessageItemBinding(
        bindingComponent,
        view,
        bindings[5] as Button,
        bindings[2] as ImageView,
        bindings[0] as LinearLayout,
        bindings[1] as ImageView,
        bindings[4] as TextView,
        bindings[3] as TextView
    ), IndexClickListener.IndexCallback {

    /**
     * Ten slots are mapped, and sViewsWithIds places the toolbar, toolbar layout, toolbar text and
     * container ids in slots 6–9, outside the views the superclass receives.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

    // listeners
    val mCallback30: IndexClickListener
    /**
     * The init block builds mCallback30 with source id 2 and mCallback29 with id 1, both before
     * invalidateAll, so the first executeBindings already has listeners to attach.
     */
    val mCallback29: IndexClickListener

    // dirty flags: 1 = content changed, 2 = view model changed, 4 = invalidate all
    var mDirtyFlags: Long = -1

    /**
     * variableId is ignored, and any variable is cast to MessageCenterViewModel. A non-null value
     * of another type throws ClassCastException, and every successful call returns true.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        bind(variable as MessageCenterViewModel?)
        return true
    }

    /**
     * The view model is stored before bit 2 is raised, so the pass triggered by requestRebind
     * reads the new model.
     */
    override fun bind(viewModel: MessageCenterViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * The flags are copied and reset inside one lock, so a change that arrives during this pass
     * raises a bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var viewModelGetContentLegacy1: String? = null
        var viewModelGetContentLegacy2: String? = null
        var viewModelGetContentLegacy3: String? = null
        var viewModelGetContentLegacy4: String? = null
        var viewModelGetContentLegacy5: String? = null
        var buttonAndroidStringMessageItemActionText: String? = null
        var textUtilsIsEmptyViewModelGetContentLegacyAction = false
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MessageCenterViewModel? = this.viewModel
        var viewModelContentGetValueCastViewModelGetContentLegacy: ContentCardLegacy? = null
        // Any of bits 1, 2 or 4 means the content must be read again, and the LiveData at slot 0
        // is registered again for the current view model.
        if (currentDirtyFlags and 0x7L != 0L) {
            val viewModelContent =
                viewModel?.content
            updateLiveDataRegistration(0, viewModelContent)
            viewModelContentGetValueCastViewModelGetContentLegacy =
                (if (viewModelContent != null) viewModelContent.value else null)
            // When there is no view model or no content value, all five strings stay null and the
            // views below are cleared.
            if (viewModelContentGetValueCastViewModelGetContentLegacy != null) {
                viewModelGetContentLegacy1 = viewModelContentGetValueCastViewModelGetContentLegacy.imageUrl
                viewModelGetContentLegacy2 = viewModelContentGetValueCastViewModelGetContentLegacy.title
                viewModelGetContentLegacy3 = viewModelContentGetValueCastViewModelGetContentLegacy.actionUrl
                viewModelGetContentLegacy4 = viewModelContentGetValueCastViewModelGetContentLegacy.domain
                viewModelGetContentLegacy5 =
                    viewModelContentGetValueCastViewModelGetContentLegacy.description
            }
            // The domain decides the button text. An empty domain gives the
            // message_item_action_text string, "Open" stays "Open", and a null domain leaves the
            // empty check false, so the text is null.
            if (viewModelGetContentLegacy4 != null) {
                textUtilsIsEmptyViewModelGetContentLegacyAction = viewModelGetContentLegacy4.isEmpty()
            }
            if (currentDirtyFlags and 0x7L != 0L) {
                if (textUtilsIsEmptyViewModelGetContentLegacyAction) {
                    currentDirtyFlags = currentDirtyFlags or 0x10L
                } else {
                    currentDirtyFlags = currentDirtyFlags or 0x8L
                }
            }
            if (textUtilsIsEmptyViewModelGetContentLegacyAction) {
                buttonAndroidStringMessageItemActionText =
                    button.resources.getString(R.string.message_item_action_text)
            } else {
                buttonAndroidStringMessageItemActionText = viewModelGetContentLegacy4
            }
        }
        // Bit 4 is set only by invalidateAll, so the click listeners are attached again only after
        // a full invalidation, not on content changes.
        if (currentDirtyFlags and 0x4L != 0L) {
            button.setOnClickListener(mCallback30)
            this.secondIcon.setOnClickListener(mCallback29)
        }
        // The button's visibility follows actionUrl, not its text. titleView shows the description
        // and subtitleView shows the title, and each text view is shown only when its string is
        // non-null.
        if (currentDirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(button, buttonAndroidStringMessageItemActionText)
            ViewVisibility.setVisibleIfNotNull(button, viewModelGetContentLegacy3)
            CardBinding.setImageUrl(iconView, viewModelGetContentLegacy1)
            TextViewBindingAdapter.setText(titleView, viewModelGetContentLegacy5)
            ViewVisibility.setVisibleIfNotNull(titleView, viewModelGetContentLegacy5)
            TextViewBindingAdapter.setText(subtitleView, viewModelGetContentLegacy2)
            ViewVisibility.setVisibleIfNotNull(subtitleView, viewModelGetContentLegacy2)
        }
    }

    // Listener Stub Implementations
    override fun onIndexClick(sourceId: Int) {
        // Source 2 (the button) posts ActionPressedState and source 1 (the second icon) posts
        // BackPressedState. Other ids, or a missing view model, do nothing.
        when (sourceId) {
            2 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.buttonPressState.setValueFromBackground(
                        ButtonPressState.ActionPressedState
                    )
                }
            }
            1 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.buttonPressState.setValueFromBackground(
                        ButtonPressState.BackPressedState
                    )
                }
            }
        }
    }

    /**
     * Any set bit counts as pending, including the 4 left by init before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Unlike the other writers, this replaces the flags with bit 4 alone. That is enough, because
     * bit 4 also passes the 0x7 checks and brings a full rebind with listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    /**
     * Only local field 0, the content LiveData, is watched, and only its fieldId 0 raises bit 1
     * and returns true. Every other pair returns false and leaves the flags as they are.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelContent(observable as MainThreadMutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelContent(
        ViewModelContent: MainThreadMutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These four ids are the slots 6–9 used by mapBindings. None of them has a field here.
         */
        init {
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.toolbar_layout, 7)
            sViewsWithIds.put(R.id.toolbar_text, 8)
            sViewsWithIds.put(R.id.sv_container, 9)
        }
    }

    /**
     * Tags are cleared on the bound views, the root tag is set, and the listeners are created
     * before invalidateAll. The first executeBindings therefore runs with bit 4 and binds
     * everything.
     */
    init {
        button.setTag(null)
        iconView.setTag(null)
        container.setTag(null)
        secondIcon.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        setRootTag(view)
        // listeners
        mCallback30 = IndexClickListener(this, 2)
        mCallback29 = IndexClickListener(this, 1)
        invalidateAll()
    }
}
