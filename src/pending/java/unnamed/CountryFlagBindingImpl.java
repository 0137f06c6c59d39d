package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.flags.Country;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that shows a checkmark on the flag image only for a selected country.
 */
public final class CountryFlagBindingImpl extends CountryViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to their binding slots, 2 and 3.
        sparseIntArray.put(R.id.iv_country_flag, 2);
        sparseIntArray.put(R.id.tv_country_name, 3);
    }

    public CountryFlagBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(bindingComponent, view, imageView, imageView2, textView);
    }

    public CountryFlagBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The view tree is scanned once for 4 bound slots; slot 0 is the root and slots 1
        // to 3 are the child views passed in.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CountryFlagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // All dirty bits are set so the first binding pass writes every expression.
        this.mDirtyFlags = -1L;
        // Tags are cleared after mapping so the layout tags do not stay on the live views.
        this.flagImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isSelected;
        Drawable drawable = null;
        int visibility = 0;
        // Reads and clears the dirty bits under the lock, so a change made during the bind is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Country country = this.country;
        // Bit 1 is the country and bit 2 is a full rebind; either one refreshes the flag image.
        long countryFlags = dirtyFlags & 3;
        if (countryFlags != 0) {
            if (country != null) {
                isSelected = country.isSelected;
            } else {
                // A null country counts as not selected: the image is hidden and cleared.
                isSelected = false;
            }
            if (countryFlags != 0) {
                if (isSelected) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            if (!isSelected) {
                // 8 is View.GONE, so an unselected country takes up no space.
                visibility = 8;
            }
            if (isSelected) {
                drawable = AppCompatResources.getDrawable(this.flagImage.getContext(), UiDrawableIds.sl_checkmark);
            }
        }
        if ((3 & dirtyFlags) != 0) {
            this.flagImage.setImageDrawable(drawable);
            this.flagImage.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty for the first full bind; requestRebind() then schedules it.
            this.mDirtyFlags = 2;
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
            // Only the country bit is set, so a later bind refreshes only views that depend on it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
