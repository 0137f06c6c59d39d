/*
 * Data binding for a toolbar layout driven by a titled presenter. The constructor maps five views
 * from the root, clears their tags, creates the click adapter and marks everything for a first
 * bind. bindPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the dirty bits under a lock, then sets the title, hides the
 * action icon and attaches the click listener depending on which bits are set. Clicks come back
 * through onItemClicked, which calls the presenter's onConfirm.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;
import androidx.databinding.DataBindingComponent;

public final class ToolbarLayoutBinding extends PresenterToolbarView implements ClickListenerAdapter.ItemClickCallback {
    /**
     * Maps the toolbar_layout view id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit set of pending changes: 0x1 means the presenter changed and 0x2 means full invalidation.
     * It starts at -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public final ClickListenerAdapter clickHandler;

    static {
        VIEW_ID_MAP.put(R.id.toolbar_layout, 4);
    }

    public ToolbarLayoutBinding(DataBindingComponent component, @NonNull View onProgressChanged) {
        // Five slots: 0 is the toolbar, 1 the action icon, 2 the title, 3 the icon and 4 the root
        // RelativeLayout, matching the casts in the private constructor.
        this(component, onProgressChanged, mapBindings(component, onProgressChanged, 5, null, VIEW_ID_MAP));
    }

    private ToolbarLayoutBinding(DataBindingComponent component, @NonNull View onProgressChanged, Object[] bindings) {
        super(component, onProgressChanged, (ImageView) bindings[3], (Toolbar) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[4];
        this.iconView.setTag(null);
        this.toolbar.setTag(null);
        this.actionIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(onProgressChanged);

        // listeners
        this.clickHandler = new ClickListenerAdapter(this);
        // Sets 0x2, so the first executeBindings attaches the click listener. Because 0x2 also
        // lies inside the 0x3 mask, that first pass sets the title and hides the action icon as
        // well.
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId) {
        // Reads the field once, so a concurrent bindPresenter cannot make it null between the
        // check and the call.
        BaseDeeplinkFragment.Titled presenter = this.presenter;
        if (presenter != null) {
            presenter.onConfirm();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String string1 = null;
        String string3 = null;
        // Snapshots and resets under the same lock that invalidateAll and bindPresenter use, so a
        // bit set during this pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseDeeplinkFragment.Titled presenter = this.presenter;

        // Mask 0x3 covers both the presenter bit and the invalidation bit. With a null presenter
        // string1 stays null, and the title text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.getTitle()
                string1 = presenter.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
        }

        long elevationDirtyFlag = dirtyFlags & 0x8L;
        long LongConstant_4 = 3L & dirtyFlags;
        // The listener is attached only after invalidateAll (0x2), not when only the presenter
        // changed (0x1).
        long dirtyClicks = dirtyFlags & 0x2L;
        if (dirtyClicks != 0) {
            this.iconView.setOnClickListener(this.clickHandler);
        }
        if (LongConstant_4 != 0) {
            // Runs whenever 0x1 or 0x2 is pending. For example, flags 0x1 after bindPresenter
            // update the title and the icon but not the click listener.
            this.actionIcon.setImageDrawable(null);
            ViewVisibility.setVisibleIfTrue(this.actionIcon, false);
            string3 = string1;
            TextViewBindingAdapter.setText(this.titleView, string3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, including the initial -1 or 0x2, is waiting for
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int elevation, Object valuesRestored, int localFieldId) {
        boolean loadFromParcel = false;
        return loadFromParcel;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean loadFromParcel = false;
        return loadFromParcel;
    }

    @Override
    public final void bindPresenter(BaseDeeplinkFragment.Titled presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, then schedules executeBindings to apply the 0x1
        // bit.
        notifyPropertyChanged(11);
        requestRebind();
    }
}
