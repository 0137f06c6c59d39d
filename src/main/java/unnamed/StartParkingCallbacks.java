/*
 * Calls the wrapped content inside a replace group, passing the composer and zero changed flags,
 * and returns the Function3 that the content builds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StartParkingCallbacks implements Function2 {
    public final Function2 content;

    public StartParkingCallbacks(Function2 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Must pair with endReplaceGroup below. The group key is a fixed constant.
        composer.startReplaceGroup(1345967613);
        // The incoming changed value is ignored, and the content always receives 0.
        Integer num = 0;
        Function3 result = (Function3) this.content.invoke(composer, num);
        composer.endReplaceGroup();
        return result;
    }
}
