/*
 * Reads a Configuration's font-weight adjustment. As a listener callback, it only casts its
 * argument to Event and null-checks it through getClass.
 */
package unnamed;

import android.content.res.Configuration;

public final class FontWeightCallback implements Validation.ListenerCallback {
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    @Override
    public void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}
