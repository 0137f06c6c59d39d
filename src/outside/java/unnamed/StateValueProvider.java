/*
 * Function0 with two behaviors picked by kind. Kind 0 reads the deep link's fragArgsAndRegex pair
 * and returns its second element as a String, or null when the pair is null. Any other kind sets
 * an IntValueSource to 0 when it reads 1, and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public StateValueProvider(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) ((NavDeepLink) this.target).fragArgsAndRegex.getValue();
                if (pair != null) {
                    return (String) pair.getSecond();
                }
                return null;
            default:
                IntValueSource intValueSource = (IntValueSource) this.target;
                if (intValueSource.readIntValue() == 1) {
                    intValueSource.applyIntValue(0);
                }
                return Unit.INSTANCE;
        }
    }
}
