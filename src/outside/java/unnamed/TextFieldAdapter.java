/*
 * TextFieldDelegate subclass that only forwards its constructor argument to the superclass.
 */
package unnamed;

public final class TextFieldAdapter extends TextFieldDelegate {
    public TextFieldAdapter(com.google.android.material.textfield.a a11y) {
        super(a11y);
    }
}
