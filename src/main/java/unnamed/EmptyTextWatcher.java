/*
 * Gives all three TextWatcher callbacks empty bodies; subclasses may override beforeTextChanged
 * and afterTextChanged, but onTextChanged is final and stays a no-op.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@NonNull CharSequence charSequence, int i, int i2, int i3) {
    }
}
