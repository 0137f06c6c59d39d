/*
 * Binds a MfvViewModel3 to a header card: its phone number sets the title text and the title and
 * caption visibility, and three click handlers reach the view model through onIndexSelected.
 * bindState marks bit 0 dirty and invalidateAll marks bit 1. executeBindings takes and clears both
 * bits under the lock, refreshes the text for either bit and wires listeners only for bit 1. The
 * included mfv_header binding is invalidated, rebound and given the lifecycle owner along with
 * this one.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MfvHeaderBinding extends CardItemViewHolder implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickHandler dismissListener;
    public long dirtyFlags;
    public final ImageBindingHolder headerBinding;
    public final ClickHandler headerCloseListener;
    public final ClickHandler sendListener;

    static {
        // Seven binding slots: index 4 holds the included mfv_header layout, 5 and 6 are the title
        // and tv_description views from VIEW_ID_MAP, 0 is the root LinearLayout and 1 to 3 are the
        // three text views.
        ViewDataBinding.IncludedLayouts bindingSparseIncludes = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = bindingSparseIncludes;
        bindingSparseIncludes.setIncludes(0, new String[]{"mfv_header"}, new int[]{4}, new int[]{R.layout.mfv_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.tv_description, 6);
    }

    public MfvHeaderBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    // The bound views are mapped once and shared by the super call and the rest of the setup.
    private MfvHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 2.
        this.dirtyFlags = -1L;
        View view2 = (TextView) mapBindings[5];
        View view3 = (TextView) mapBindings[6];
        ImageBindingHolder imageBindingHolder = (ImageBindingHolder) mapBindings[4];
        this.headerBinding = imageBindingHolder;
        setContainedBinding(imageBindingHolder);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 match the cases in onIndexSelected: 1 closes the page, 2 starts account
        // creation and 3 dials the phone number.
        this.headerCloseListener = new ClickHandler(this, 1);
        this.sendListener = new ClickHandler(this, 3);
        this.dismissListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int i) {
        // Each branch reads pendingState once and does nothing when no state is bound; any id
        // other than 1, 2 or 3 is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    MfvViewModel3 mfvViewModel3 = this.pendingState;
                    if (mfvViewModel3 != null) {
                        IconSet bus = mfvViewModel3.getTracker().getBus();
                        bus.setStyle(CallUsZeroCarsEvent.CALL_US_ZERO_CARS_CLICK);
                        mfvViewModel3.getPhoneDialer().dial(mfvViewModel3.getFormattedPhoneNumber());
                        return;
                    }
                    return;
                }
                return;
            }
            MfvViewModel3 mfvViewModel32 = this.pendingState;
            if (mfvViewModel32 != null) {
                IconSet bus2 = mfvViewModel32.getTracker().getBus();
                bus2.setStyle(ZeroCarsCreateAccountEvent.CREATE_ACCOUNT_CLICKED);
                mfvViewModel32.getCreateNewAccountHelper().onCreateNewAccountClicked(mfvViewModel32.getInputData());
                return;
            }
            return;
        }
        MfvViewModel3 mfvViewModel33 = this.pendingState;
        if (mfvViewModel33 != null) {
            mfvViewModel33.getNavigationMediator().closePage();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a bindState or invalidateAll that
        // arrives during the view updates sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MfvViewModel3 mfvViewModel3 = this.pendingState;
        // Either bit refreshes the phone text: after invalidateAll j is 2, and 2 & 3 is 2, so the
        // text pass runs as well as the listener wiring.
        long j2 = 3 & j;
        String str = null;
        if (j2 != 0 && mfvViewModel3 != null) {
            str = mfvViewModel3.getFormattedPhoneNumber();
        }
        // After bindState alone j is 1, and 1 & 2 is 0, so the listeners set earlier are left in
        // place.
        if ((j & 2) != 0) {
            this.headerBinding.setClickListener(this.headerCloseListener);
            this.titleView.setOnClickListener(this.sendListener);
            this.subtitleView.setOnClickListener(this.dismissListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            ViewVisibility.setVisibleIfNotNull(this.titleView, str);
            ViewVisibility.setVisibleIfNotNull(this.captionView, str);
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has dirty bits or the included header still
            // has its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The variable id is not checked: for any id, the object is cast to MfvViewModel3 and
        // bound as the state.
        bindState((MfvViewModel3) obj);
        return true;
    }

    @Override
    public final void bindState(MfvViewModel3 mfvViewModel3) {
        this.pendingState = mfvViewModel3;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
