/*
 * Keeps a TextInputLayout as a TextInputLayoutListener; it overrides no listener methods.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutHolder implements TextInputLayoutListener {
    public final TextInputLayout inputLayout;

    public TextInputLayoutHolder(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
