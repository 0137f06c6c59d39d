/*
 * Function that calls a composable by class and method name for a tooling preview, passing the
 * arguments loaded for the given parameter class and index. When loading or calling fails, it
 * stores the underlying cause in the ComposeViewAdapter's ThrowableHolder under that holder's lock
 * and rethrows the original throwable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewInvocation implements Function0 {
    public final Composer composer;
    public final String className;
    public final String methodName;
    public final Class parameterClass;
    public final int parameterIndex;
    public final ComposeViewAdapter viewAdapter;

    public PreviewInvocation(String str, String str2, Composer composer, Class cls, int i, ComposeViewAdapter composeViewAdapter) {
        this.className = str;
        this.methodName = str2;
        this.composer = composer;
        this.parameterClass = cls;
        this.parameterIndex = i;
        this.viewAdapter = composeViewAdapter;
    }

    @Override
    public final Object invoke() {
        String str = this.className;
        String str2 = this.methodName;
        Composer composer = this.composer;
        Class<?> cls = this.parameterClass;
        int i = this.parameterIndex;
        ComposeViewAdapter composeViewAdapter = this.viewAdapter;
        int adapterStatic = ComposeViewAdapter.r;
        try {
            // Arguments come from the preview parameter at parameterIndex of parameterClass;
            // copyOf passes a fresh array as the varargs.
            Object[] args = PreviewParameterLoader.load(i, cls);
            ComposableMethodInvoker.invoke(str, str2, composer, Arrays.copyOf(args, args.length));
        } catch (Throwable th) {
            // Unwrap reflection wrappers to report the underlying failure
            Throwable rootCause = th;
            // Strips reflective wrappers as long as a cause exists. For example, an
            // InvocationTargetException around an IllegalStateException leaves the
            // IllegalStateException. A wrapper with no cause is kept as it is.
            while (rootCause instanceof ReflectiveOperationException) {
                Throwable cause = rootCause.getCause();
                if (cause == null) {
                    break;
                }
                rootCause = cause;
            }
            ThrowableHolder holder = composeViewAdapter.h;
            synchronized (holder.lock) {
                holder.throwable = rootCause;
            }
            // The original throwable, not the unwrapped cause, propagates to the caller.
            throw th;
        }
        return Unit.INSTANCE;
    }
}
