package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.flags.Country;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for a country row. It shows a checkmark and a tinted background only when the bound
 * Country is selected.
 */
public final class CountryFlagBinding2 extends CountryViewHolder2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    public CountryFlagBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four bound views: index 0 is the root layout, 1 is the leading icon, and 2 and 3 come
        // from VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private CountryFlagBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Everything starts dirty until invalidateAll narrows the flags to bit 2 and requests the
        // first bind.
        this.dirtyFlags = -1L;
        this.leadingIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.iv_country_flag, 2);
        VIEW_IDS.put(R.id.tv_country_name, 3);
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        int visibility = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during binding marks the
            // next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable drawable = null;
        Country country = this.country;
        // Bit 1 is set by bindCountry and bit 2 by invalidateAll; either one refreshes the row.
        if ((3 & j) != 0) {
            // A null country counts as not selected.
            z = country != null ? country.isSelected : false;
            if ((j & 3) != 0) {
                j = z ? j | 168 : j | 84;
            }
            // VISIBLE when selected, GONE otherwise.
            visibility = z ? 0 : 8;
            // Colour 0 gives unselected rows a transparent background.
            i = z ? this.rootLayout.getContext().getColor(ColorResources.color_background_neutral_20) : 0;
            if (z) {
                drawable = AppCompatResources.getDrawable(this.leadingIcon.getContext(), UiDrawableIds.sl_checkmark);
            }
        } else {
            i = 0;
        }
        if ((j & 3) != 0) {
            this.leadingIcon.setImageDrawable(drawable);
            this.leadingIcon.setVisibility(visibility);
            this.rootLayout.setBackground(new ColorDrawable(i));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }

    @Override
    public final void bindCountry(Country country) {
        this.country = country;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
