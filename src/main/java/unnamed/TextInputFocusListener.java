/*
 * Keeps the error display of the owning helper's TextInputLayout switched off. Gaining focus
 * clears it at once. Losing focus first reads the EditText's current text into a string that is
 * not kept, then clears it the same way.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFocusListener implements View.OnFocusChangeListener {
    public final TextInputValidationHelper owner;

    public TextInputFocusListener(TextInputValidationHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputValidationHelper owner = this.owner;
        TextInputLayout textInputLayout = owner.textInputLayout;
        if (hasFocus) {
            textInputLayout.setErrorEnabled(false);
            return;
        }
        owner.getEditText().getText().toString();
        textInputLayout.setErrorEnabled(false);
    }
}
