package net.quarotro.android;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test's application in one process, where a device starts a new process for each start of
 * the app. The process's lifecycle (ProcessLifecycleOwner, one per JVM here) would keep the observers of every earlier
 * test's application: before each application it starts anew. (Compose's main-thread dispatcher is made fresh by the
 * tests' own set-up, freshComposeDispatcher, as Robolectric drops the main looper's messages after this plugin.)
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The app's classes are those of the sandbox's class loader, not this plugin's.
        ClassLoader app = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> owner = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, app);
            Object process = field(app, owner.getName(), "newInstance").get(null);
            Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, app);
            field(app, owner.getName(), "registry").set(process, registry.getConstructor(Class.forName("androidx.lifecycle.LifecycleOwner", true, app)).newInstance(process));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The process's lifecycle changed", e);
        }
    }

    private static Field field(ClassLoader loader, String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className, true, loader).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
