package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel;
import net.quarotro.android.map.find.viewmodel.footer.pages.areainfo.ParkingAreaInfoFooterViewModel;

/**
 * Binding for the map_find_footer_parking_area_info layout, which binds the footer's page state (its area info: name,
 * type, price per two hours and the loading flag).
 */
public final class ParkingAreaInfoBinding extends MapFindFooterParkingAreaInfoBinding {
    public long dirtyFlags;

    public ParkingAreaInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are found by their binding tags only, so no id table is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private ParkingAreaInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // All bits are set so the first executeBindings pass refreshes every bound expression.
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        // Each child view passed to the binding has its tag cleared, not only the root.
        this.progressBar.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The binding is stored on the root view, so it can later be recovered from the view itself.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagesViewModel.PageState state = this.mState;
        // Bit 0x1 marks state changed; bit 0x2 marks everything invalid.
        if ((dirtyFlags & 0x3L) != 0L) {
            ParkingAreaInfoFooterViewModel.Data areaInfo = state == null ? null : state.getAreaInfo();
            // A null state still updates the views, clearing the texts and hiding the progress bar.
            TextViewBindingAdapter.setText(this.titleView, areaInfo == null ? null : areaInfo.getAreaName());
            TextViewBindingAdapter.setText(this.subtitleView, areaInfo == null ? null : areaInfo.getAreaType());
            TextViewBindingAdapter.setText(this.detailView, areaInfo == null ? null : areaInfo.getCostsPer2Hour());
            this.progressBar.setVisibility(areaInfo != null && areaInfo.getShowLoading() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setState(PagesViewModel.PageState state) {
        this.mState = state;
        synchronized (this) {
            // The flag is set after the field so executeBindings sees the new state.
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        setState((PagesViewModel.PageState) value);
        return true;
    }
}
