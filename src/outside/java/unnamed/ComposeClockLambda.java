/*
 * A composable lambda that runs a preview composable, named by file, method, class and index,
 * through a remembered PreviewComposableInvoker. A non-negative clockTimeMillis first installs an
 * AnimationRegistry clock on the adapter, backed by a remembered ComposePreviewRefresher. A
 * negative value runs the invoker with no clock.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeClockLambda implements Function2 {

    public final ComposeViewAdapter adapter;
    public final long clockTimeMillis;

    public final String fileName;
    public final String methodName;

    public final Class previewClass;

    public final int previewIndex;

    public ComposeClockLambda(String fileName, String methodName, Class previewClass, int previewIndex, ComposeViewAdapter adapter, long clockTimeMillis) {
        this.fileName = fileName;
        this.methodName = methodName;
        this.previewClass = previewClass;
        this.previewIndex = previewIndex;
        this.adapter = adapter;
        this.clockTimeMillis = clockTimeMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = ComposeViewAdapter.r;
        // A changed value with (changed & 3) == 2 lets the composer skip this call.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String fileName = this.fileName;
            // The invoker is rebuilt when any of its inputs changes, including the composer
            // instance, or when nothing has been remembered yet.
            boolean changedNames = composer.changed(fileName) | composer.changed(this.methodName) | composer.changedInstance(composer);
            Class previewClass = this.previewClass;
            boolean changedClass = changedNames | composer.changedInstance(previewClass);
            int previewIndex = this.previewIndex;
            boolean changedIndex = changedClass | composer.changed(previewIndex);
            ComposeViewAdapter adapter = this.adapter;
            boolean changedAdapter = changedIndex | composer.changedInstance(adapter);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedAdapter || remembered == empty) {
                remembered = new PreviewComposableInvoker(fileName, this.methodName, composer, previewClass, previewIndex, adapter);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // A value of -1, for example, takes this path: an empty replace group, then the
            // invoker runs with no clock installed.
            if (!(this.clockTimeMillis >= 0)) {
                composer.startReplaceGroup(-369947619);
                composer.endReplaceGroup();
                function0.invoke();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(-349877568);
            boolean adapterChanged = composer.changedInstance(adapter);
            Object rememberedRefresher = composer.rememberedValue();
            // The refresher is remembered per adapter instance, so a different adapter gets a new
            // refresher and a new clock.
            if (adapterChanged || rememberedRefresher == empty) {
                rememberedRefresher = new ComposePreviewRefresher(adapter);
                composer.updateRememberedValue(rememberedRefresher);
            }
            Function0 refresher = (Function0) rememberedRefresher;
            adapter.setClock$ui_tooling(new AnimationRegistry(refresher));
            composer.endReplaceGroup();
            function0.invoke();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
