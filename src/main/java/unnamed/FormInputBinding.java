/*
 * Data-binding base for a form field layout that holds the input, title, description and error
 * views plus their container. A generated subclass supplies the views through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView descriptionText;

    public FormInputBinding(DataBindingComponent bindingComponent, View root, EditText inputField, LinearLayout container, TextView titleText, TextView descriptionText, TextView errorText) {
        // The final 0 is the count of observable local fields, so this base watches no
        // data-binding variables of its own.
        super(bindingComponent, root, 0);
        // Parameters arrive in a different order from the field declarations; each one is matched
        // to its field by name.
        this.inputField = inputField;
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }
}
