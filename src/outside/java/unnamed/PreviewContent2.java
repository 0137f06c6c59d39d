/*
 * Compose content lambda for a tooling preview. When the composer lets it run, it registers the
 * parameter generator with the composer. It then hands the preview adapter a remembered composable
 * that renders the previewed function from its class, method, owner class, index and id. When the
 * composer declines, the group is skipped and nothing is emitted.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent2 implements Function2 {
    public final ZeroArgLambda parametersGenerator;
    public final ComposeViewAdapter adapter;
    public final String className;
    public final String methodName;
    public final Class ownerClass;
    public final int index;
    public final long uniqueId;

    public PreviewContent2(ZeroArgLambda zeroArgLambda, ComposeViewAdapter composeViewAdapter, String className, String methodName, Class ownerClass, int index, long uniqueId) {
        parametersGenerator = zeroArgLambda;
        adapter = composeViewAdapter;
        this.className = className;
        this.methodName = methodName;
        this.ownerClass = ownerClass;
        this.index = index;
        this.uniqueId = uniqueId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Change flags from the caller; only the low two bits are read below.
        int flags = (Integer) obj2;
        int adapterValue = ComposeViewAdapter.r;
        // Content is emitted only when composer.shouldExecute accepts flags & 1 and (flags & 3) != 2.
        // Otherwise composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            StateObserver observer = EffectHelper.noOpObserver;
            composer.t(parametersGenerator);
            // The inner lambda is remembered under a fixed key with tracking on, so recompositions
            // reuse it rather than creating a new one.
            adapter.a(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1310372571, true, new ComposeClockLambda(className, methodName, ownerClass, index, adapter, uniqueId), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
