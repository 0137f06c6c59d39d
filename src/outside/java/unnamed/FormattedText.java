/*
 * Preview lambda that invokes a composable looked up by class and method name, passing the stored
 * arguments, unless the composer skips.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormattedText implements Function2 {
    public final Object[] args;
    public final String className;
    public final String methodName;

    public FormattedText(String str, String str2, Object[] objArr) {
        this.className = str;
        this.methodName = str2;
        this.args = objArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int previewId = PreviewActivity.a;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object[] objArr = this.args;
            // Arrays.copyOf hands the callee a fresh array on each call, so changes to it cannot
            // reach the stored args; a null args array fails here with NullPointerException.
            PreviewComposables.invokeComposable(this.className, this.methodName, composer, Arrays.copyOf(objArr, objArr.length));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
