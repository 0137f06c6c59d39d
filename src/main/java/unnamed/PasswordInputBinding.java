/*
 * Keeps the password entry layout's views for data binding; a concrete subclass passes the
 * inflated root and its two views to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the password entry layout: its password field and its root row.
 */
public abstract class PasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LinearLayout llEnterPassword;

    public PasswordInputBinding(DataBindingComponent bindingComponent, View root, EditText etPassword, LinearLayout llEnterPassword) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no variables for
        // rebinding.
        super(bindingComponent, root, 0);
        this.etPassword = etPassword;
        this.llEnterPassword = llEnterPassword;
    }
}
