/*
 * Keeps a single process-wide MlKitContext whose component runtime hands out objects by class.
 * initialize checks that no instance exists yet, then builds and starts the runtime; getInstance
 * checks that an instance does exist. Both hold the same lock, so getInstance cannot return an
 * instance whose runtime is still being set up.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public MlKitComponentRuntime componentRuntime;

    @NonNull
    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            Preconditions2.checkState("MlKitContext has not been initialized", instance != null);
            mlKitContext = instance;
            Preconditions2.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    @NonNull
    public static MlKitContext initialize(@NonNull Context context, @NonNull Executor executor) {
        synchronized (lock) {
            Preconditions2.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            instance = mlKitContext;
            // Prefers the application context; if getApplicationContext returns null, the passed
            // context is used instead.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            // Registrars are discovered through MlKitComponentDiscoveryService. The context and
            // this MlKitContext are added as ready components under Context.class and
            // MlKitContext.class.
            ArrayList discoverRegistrars = new RegistrarDiscovery<>(applicationContext, new RegistrarDiscovery.ServiceHolder(MlKitComponentDiscoveryService.class)).discoverRegistrars();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            DefaultRuntimeOption defaultRuntimeOption = RuntimeDefaults.DEFAULT_OPTION;
            arrayList.addAll(discoverRegistrars);
            arrayList2.add(ComponentFactory.of(applicationContext, Context.class));
            arrayList2.add(ComponentFactory.of(mlKitContext, MlKitContext.class));
            MlKitComponentRuntime componentRuntime = new MlKitComponentRuntime(executor, arrayList, arrayList2, defaultRuntimeOption);
            mlKitContext.componentRuntime = componentRuntime;
            componentRuntime.start(true);
            return instance;
        }
    }

    @NonNull
    public <T> T get(@NonNull Class<T> cls) {
        // Checks that the static instance is still this object before the runtime is read.
        Preconditions2.checkState("MlKitContext has been deleted", instance == this);
        Preconditions2.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    @NonNull
    public Context getApplicationContext() {
        // Looks up whatever was registered for Context.class, which initialize sets to the
        // application context.
        return get(Context.class);
    }
}
