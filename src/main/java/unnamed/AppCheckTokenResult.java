/*
 * Abstract contract for a type that reports a non-null label string and a long duration.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class AppCheckTokenResult {

    @NonNull
    public abstract String getLabel();

    public abstract long getDuration();


}
