package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.quarotro.android.flags.Country;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that shows a checkmark on the flag image only for a selected country.
 */
public final class CountryFlagBindingImpl extends CountryFlagBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to their binding slots, 2 and 3.
        sparseIntArray.put(CountryViewIds.iv_country_flag, 2);
        sparseIntArray.put(CountryViewIds.tv_country_name, 3);
    }

    public CountryFlagBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(bindingComponent, view, imageView, imageView2, textView);
    }

    @Override
    public final void e() {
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
        Country country = this.mCountry;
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
                drawable = PriceFormatting.loadDrawable(this.ivCountryFlag.getContext(), UiDrawableIds.sl_checkmark);
            }
        }
        if ((3 & dirtyFlags) != 0) {
            this.ivCountryFlag.setImageDrawable(drawable);
            this.ivCountryFlag.setVisibility(visibility);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Marks everything dirty for the first full bind; o() then schedules it.
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        return false;
    }

    @Override
    public final void setCountry(Country country) {
        this.mCountry = country;
        synchronized (this) {
            // Only the country bit is set, so a later bind refreshes only views that depend on it.
            this.mDirtyFlags |= 1;
        }
        d(4);
        o();
    }
}
