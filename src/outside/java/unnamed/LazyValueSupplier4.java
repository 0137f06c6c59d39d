/*
 * Defers one of four lookups until invoked, chosen by kind: input data from a holder, the
 * classifier of a list's first KType, or one of two library calls on source. Source must match the
 * type its kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class LazyValueSupplier4 implements Function0 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier4(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    InputData inputData = ((InputDataHolder) source).inputData;
                    // Kind 0 fails with IllegalStateException if the holder's input data is still
                    // null.
                    if (inputData == null) {
                        throw new IllegalStateException("Input data has to be provided by this time");
                    }
                    return inputData.value;
                }
            case 1:
                return ((KType) ((ArrayList) source).get(0)).getClassifier();
            case 2:
                return ChallengeResultCancelled.U((Application) source);
            default:
                return com.braze.managers.k0.b((String) source);
        }
    }
}
