/*
 * Supplies a fixed AnnotatedString through a no-argument Kotlin function. Every call returns the
 * instance captured at construction.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class TextSupplier implements Function0 {
    public final AnnotatedString text;

    public TextSupplier(AnnotatedString text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.text;
    }
}
