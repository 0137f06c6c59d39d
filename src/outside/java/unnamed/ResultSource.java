/*
 * Abstract source that hands out a non-null ResultData and can be reset.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ResultSource {
    @NonNull
    public abstract ResultData provideResult();

    public abstract void reset();
}
