/*
 * Defines an abstract callback that receives one non-null result of type S.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ResultCallback5<S> {
    public abstract void onResult(@NonNull S result);
}
