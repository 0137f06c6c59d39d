/*
 * Data-binding holder for a layout with an input field, a title label and an enclosing
 * LinearLayout. Subclasses supply the generated bind logic and set the MessageView variable
 * through bindState.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final LinearLayout lineLayout;
    /**
     * Not final and can stay null until bindState is called.
     */
    public MessageView bindingState;
    @NonNull
    public final TextView titleView;

    public BaseInputBinding(DataBindingComponent bindingComponent, View view, EditText editText, LinearLayout linearLayout, TextView textView) {
        // The zero passed to the superclass is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, view, 0);
        this.lineLayout = linearLayout;
        this.inputField = editText;
        this.titleView = textView;
    }

    public abstract void bindState(MessageView messageView);
}
