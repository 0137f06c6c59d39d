/*
 * Provides a static modular offset helper and a listener callback whose invoke only casts its
 * argument.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class ProgressCalculator implements Validation.ListenerCallback, TextInputLayout.f {
    /**
     * Example: (5+4-2)%4 = 3; a negative sum keeps its sign, and i4 of 0 throws.
     */
    public static int wrapOffset(int i, int i2, int i3, int i4) {
        return ((i + i2) - i3) % i4;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
