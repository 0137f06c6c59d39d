/*
 * Declares a data-binding base type that holds a country's flag image, a secondary icon and a name
 * label, and leaves binding a Country to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.quarotro.android.flags.Country;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountryViewHolder extends ViewDataBinding {
    public Country country;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView secondaryIcon;

    /**
     * Passes zero to ViewDataBinding as the count of observed local fields; the three view
     * references are kept as final fields for subclasses to fill.
     */
    public CountryViewHolder(DataBindingComponent bindingComponent, View root, ImageView flagImageView, ImageView secondaryImageView, TextView nameTextView) {
        super(bindingComponent, root, 0);
        this.flagImage = flagImageView;
        this.secondaryIcon = secondaryImageView;
        this.nameText = nameTextView;
    }

    public abstract void bindCountry(Country country);
}
