/*
 * Holds a non-null Android Context in one immutable public field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextHolder6 {

    @NonNull
    public final Context context;

    public ContextHolder6(@NonNull Context context) {
        this.context = context;
    }
}
