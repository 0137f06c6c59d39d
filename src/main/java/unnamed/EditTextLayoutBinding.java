/*
 * Abstract data-binding holder that exposes an edit text, its title view and the enclosing linear
 * layout as final fields, all filled from constructor arguments.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextLayoutBinding extends ViewDataBinding
{
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleView;
    
    public EditTextLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final EditText editText, final LinearLayout linearLayout, final TextView titleView) {
        // The third argument of ViewDataBinding is the local field count, so 0 means this binding
        // observes no fields of its own.
        super(dataBindingComponent, view, 0);
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
    }
}
