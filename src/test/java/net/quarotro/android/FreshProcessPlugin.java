package net.quarotro.android;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test's application in one process, where a device starts a new process for each start of
 * the app, and drops the messages of a test's main looper after it. Compose's main-thread dispatcher
 * (AndroidUiDispatcher.Main, one per JVM) keeps the flag of the frame it asked the last test's Choreographer for,
 * and the callbacks that waited for it: while the flag is set it asks for no frame again, so no later test's screen
 * recomposes. Before each application this plugin drops the flags and the old callbacks. The process's lifecycle
 * (ProcessLifecycleOwner, one per JVM here) would keep the observers of every earlier test's application: it starts
 * anew too.
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The app's classes are those of the sandbox's class loader, not this plugin's.
        ClassLoader app = Thread.currentThread().getContextClassLoader();
        String dispatcherClass = "androidx.compose.ui.platform.AndroidUiDispatcher";
        try {
            Lazy<?> main = (Lazy<?>) field(app, dispatcherClass, "Main$delegate").get(null);
            if (main.isInitialized()) {
                Object dispatcher = ((CoroutineContext) main.getValue()).get(ContinuationInterceptor.Key);
                field(app, dispatcherClass, "scheduledFrameDispatch").setBoolean(dispatcher, false);
                field(app, dispatcherClass, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
                ((List<?>) field(app, dispatcherClass, "toRunOnFrame").get(dispatcher)).clear();
                ((Collection<?>) field(app, dispatcherClass, "toRunTrampolined").get(dispatcher)).clear();
            }
            Class<?> owner = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, app);
            Object process = field(app, owner.getName(), "newInstance").get(null);
            Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, app);
            field(app, owner.getName(), "registry").set(process, registry.getConstructor(Class.forName("androidx.lifecycle.LifecycleOwner", true, app)).newInstance(process));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose's dispatcher or the process's lifecycle changed", e);
        }
    }

    private static Field field(ClassLoader loader, String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className, true, loader).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
