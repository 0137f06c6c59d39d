/*
 * Defers a call that passes the stored text and view to com.braze.managers.g.a and returns its
 * result.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewTagLookup implements Function0 {
    public final String text;
    public final View view;

    /**
     * The constructor takes the view first, the reverse of the argument order in invoke.
     */
    public ViewTagLookup(View view, String str) {
        this.text = str;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.managers.g.a(this.text, this.view);
    }
}
