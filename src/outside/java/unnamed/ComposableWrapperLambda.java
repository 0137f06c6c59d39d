/*
 * Wraps a ComposableLambdaImpl so it can be called as a plain two-argument composable, always
 * giving the captured RestorableStateHolder as its first argument. When the incoming flags allow
 * skipping, it skips to the group end. Otherwise it invokes the content with the holder, the
 * composer and changed flags of 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableWrapperLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final RestorableStateHolder stateHolder;

    public ComposableWrapperLambda(ComposableLambdaImpl composableLambdaImpl, RestorableStateHolder restorableStateHolder) {
        this.content = composableLambdaImpl;
        this.stateHolder = restorableStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Integer num = 0;
            this.content.invoke(this.stateHolder, composer, num);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
