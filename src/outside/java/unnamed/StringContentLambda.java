/*
 * Replays DirectDebitComposables.DisplayText with stored text and flags when invoked as a
 * (Composer, Integer) function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2
{
    public final String text;
    public final int changedFlags;

    public StringContentLambda(String s, int i) {
        this.text = s;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer)composer;
        ((Integer)integer).intValue();
        // The low bit is set first, so flags of 2 become 3. The Integer's value is read but has no
        // effect.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 |changedFlags);
        DirectDebitComposables.DisplayText(text, composer1, i);
        return Unit.INSTANCE;
    }
}
