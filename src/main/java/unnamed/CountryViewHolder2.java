/*
 * Abstract data-binding class for a row with leading and trailing icons, a text label and a
 * mutable Country; subclasses implement bindCountry. The constructor passes zero to
 * ViewDataBinding as the count of observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.quarotro.android.flags.Country;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountryViewHolder2 extends ViewDataBinding {

    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final TextView label;
    /**
     * Starts null; this class never assigns it.
     */
    public Country country;

    public CountryViewHolder2(DataBindingComponent bindingComponent, View root, ImageView leadingIcon, ImageView trailingIcon, TextView label) {
        super(bindingComponent, root, 0);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
    }

    public abstract void bindCountry(Country country);
}
