/*
 * Builds app components on demand by reflection and caches each result by its class.
 * discoverProviders collects the Bundle keys whose value equals the startup string resource and
 * that name ComponentInitializer classes, then initializes each one. initializeComponent creates
 * an initializer through its no-argument constructor and first initializes any dependencies not
 * yet cached. It then stores what create returns for the application context in initialized, and
 * the in-progress set passed down the recursion detects cycles. get reads the cache or initializes
 * under LOCK, and getInstance keeps one shared instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
  public static final Object LOCK = new Object();
  /**
   * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
   * instance.
   */
  public static volatile AppInitializer instance;
  @NonNull
  public final Context context;
  /**
   * Component classes found by discoverProviders; they are initialized only once the whole bundle
   * has been scanned.
   */
  @NonNull
  public final HashSet discovered;
  /**
   * Maps each component class to what its create returned; a present key, even with a null value,
   * counts as already initialized.
   */
  @NonNull
  public final HashMap initialized;

  public AppInitializer(@NonNull Context context) {
        // Keeps the application-level context rather than the caller's, since one instance is
        // shared by the whole process.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

  @NonNull
  public static AppInitializer getInstance(@NonNull Context context) {
    if (instance == null) {
      Object lock = LOCK;
      synchronized (lock) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and taking the lock.
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  @NonNull
  public final Object initializeComponent(@NonNull Class componentClass, @NonNull HashSet set) {
    boolean tracing = TraceUtils.isTracingEnabled();
    HashMap initializedComponents = this.initialized;
    ComponentInitializer initializer;
    Object result;
    try {
      if (tracing) {
        Trace.beginSection(TraceUtils.truncateName(componentClass.getSimpleName()));
      }
      // Example: A lists B as a dependency and B lists A; A enters the set, then B does, the
      // recursion reaches A again and this line throws.
      if (set.contains(componentClass)) throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{componentClass.getName()}));
      if (!initializedComponents.containsKey(componentClass)) {
        set.add(componentClass);
        try {
          Constructor constructor = componentClass.getDeclaredConstructor(new Class[0]);
          initializer = (ComponentInitializer)constructor.newInstance(new Object[0]);
          List list = initializer.dependencies();
          if (!list.isEmpty()) {
            for (Class dependency : (List<Class>) list) {
              if (initializedComponents.containsKey(dependency)) continue;
              this.initializeComponent(dependency, set);
            }
          }
          result = initializer.create(this.context);
          // Removed before caching so that a later path to the same class finds it in initialized
          // and not in the in-progress set.
          set.remove(componentClass);
          initializedComponents.put(componentClass, result);
          return result;
        }
        catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
      }
      result = initializedComponents.get(componentClass);
      return result;
    }
    finally {
      Trace.endSection();
    }
  }

  public final void discoverProviders(Bundle bundle) {
    String startup = this.context.getString(AppStrings.androidx_startup);
    // With no bundle, nothing is discovered or initialized.
    if (bundle == null) return;
    try {
      HashSet visited = new HashSet();
      Iterator iterator = bundle.keySet().iterator();
      do {
        HashSet discoveredSet;
        // Initialization starts only after every key is scanned, in the HashSet's iteration order,
        // and dependencies are pulled in as each component needs them.
        if (!iterator.hasNext()) {
          Iterator components = this.discovered.iterator();
          while (components.hasNext()) {
            this.initializeComponent((Class)components.next(), visited);
          }
          return;
        }
        String key = (String)iterator.next();
        // Keys whose value is missing or differs from the startup string are skipped.
        if (!startup.equals(bundle.getString(key, null))) continue;
        Class component = Class.forName(key);
        // Classes that do not implement ComponentInitializer are skipped without error.
        if (!ComponentInitializer.class.isAssignableFrom(component)) continue;
        discoveredSet = this.discovered;
        discoveredSet.add(component);
      } while (true);
    }
    catch (ClassNotFoundException classNotFoundException) {
      throw new StartupException(classNotFoundException);
    }
  }

  @NonNull
  public final <T> T get(@NonNull  Class<? extends ComponentInitializer<T>> componentClass) {
    Object result;
    Object lock = LOCK;
    synchronized (lock) {
      result = this.initialized.get(componentClass);
      // On a cache miss, initializes with a fresh in-progress set while still holding LOCK.
      if (result == null) {
        result = initializeComponent(componentClass, new HashSet());
      }
    }
    return (T)result;
  }
}
