/*
 * A two-argument function that casts its first argument to SaverScope and returns the second
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class ReturnSecondFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // A non-SaverScope first argument throws ClassCastException; null passes the cast.
        SaverScope mapSaver = (SaverScope) first;
        return second;
    }
}
