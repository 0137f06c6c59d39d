package net.quarotro.android;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test's application in one process, where a device starts a new process for each start of the
 * app. The process's lifecycle (ProcessLifecycleOwner, one per JVM here) would keep the observers of every earlier
 * test's application: before each application it starts anew. So do the process's statics that would keep each earlier
 * application (~10 MB each; an earlier test's activities are never destroyed): Compose's animation scale flows (keyed
 * by the application), attached compose views, snapshot apply observers (each window's recomposer and views; the
 * seekable transitions' observer, one per process, starts anew without the earlier scopes) and running recomposers; the
 * connectivity manager's instance; Braze's event messenger (its subscribers); Mixpanel's instances (by context) and the
 * local broadcast manager (their receivers); the main thread's RecyclerView prefetcher (attached lists); the default
 * uncaught exception handler (Crashlytics' chains the one before it). (Compose's main-thread dispatcher is made fresh
 * by the tests' own set-up, freshComposeDispatcher, as Robolectric drops the main looper's messages after this plugin.)
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    private static final Thread.UncaughtExceptionHandler processHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void onSetupApplicationState() {
        // The app's classes are those of the sandbox's class loader, not this plugin's.
        ClassLoader app = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> owner = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, app);
            Object process = field(app, owner.getName(), "newInstance").get(null);
            Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, app);
            field(app, owner.getName(), "registry").set(process, registry.getConstructor(Class.forName("androidx.lifecycle.LifecycleOwner", true, app)).newInstance(process));
            ((java.util.Map<?, ?>) field(app, "androidx.compose.ui.platform.WindowRecomposer_androidKt", "animationScale").get(null)).clear();
            Object composeViews = field(app, "androidx.compose.ui.platform.AndroidComposeView", "composeViews").get(null);
            composeViews.getClass().getMethod("clear").invoke(composeViews);
            field(app, "androidx.compose.runtime.snapshots.SnapshotKt", "applyObservers").set(null, new java.util.ArrayList<>());
            Object seekable = field(app, "androidx.compose.animation.core.TransitionKt", "SeekableStateObserver$delegate").get(null);
            seekable = Class.forName("kotlin.Lazy", true, app).getMethod("getValue").invoke(seekable);
            for (String step : new String[] {"clear", "stop", "start"}) seekable.getClass().getMethod(step).invoke(seekable);
            Object running = field(app, "androidx.compose.runtime.Recomposer", "_runningRecomposers").get(null);
            Class.forName("kotlinx.coroutines.flow.MutableStateFlow", true, app).getMethod("setValue", Object.class).invoke(running,
                    field(app, "androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet", "EMPTY").get(null));
            field(app, "android.net.ConnectivityManager", "sInstance").set(null, null);
            field(app, "com.braze.Braze", "staticExternalIEventMessenger").set(null, null);
            for (String[] instances : new String[][] {{"MixpanelAPI", "sInstanceMap"}, {"AnalyticsMessages", "sInstances"}, {"MPDbAdapter", "sInstances"}}) {
                ((java.util.Map<?, ?>) field(app, "com.mixpanel.android.mpmetrics." + instances[0], instances[1]).get(null)).clear();
            }
            field(app, "androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance").set(null, null);
            ((ThreadLocal<?>) field(app, "androidx.recyclerview.widget.GapWorker", "sGapWorker").get(null)).remove();
            Thread.setDefaultUncaughtExceptionHandler(processHandler);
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
