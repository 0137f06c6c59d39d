/*
 * Holds one AppComponent, fixed at construction because the field is final.
 */
package unnamed;

import net.quarotro.android.AppComponent;

public final class ContextHolder5 {
    public final AppComponent appContext;

    public ContextHolder5(AppComponent _appContext) {
        appContext = _appContext;
    }
}
