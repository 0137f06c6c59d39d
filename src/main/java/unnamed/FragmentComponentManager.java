/*
 * Builds, once per fragment, the injector that carries the singleton, retained and activity
 * components taken from the fragment's host activity. provide is the entry point: the first call
 * runs createComponent under a lock and stores the result, and later calls return that same
 * instance. createComponent only works after the fragment is attached, because it reads every
 * component from the host. unwrapContext is a separate helper that peels wrapper contexts down to
 * an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager implements Provider5<Object> {

    public final Fragment fragment;

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built injector.
     */
    public volatile AppFragmentInjector component;
    public final Object lock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stops at the first Activity or at the first context that is not a wrapper. For example, a
     * wrapper around an Activity returns that Activity, and a plain non-wrapper context comes back
     * unchanged.
     */
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public final AppFragmentInjector createComponent() {
        Fragment fragment = this.fragment;
        // getHost is null before attach, so this check fails fast with a clear message instead of
        // failing later in the entry-point lookup.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof Provider5, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        FragmentComponentBuilder component = EntryPoints.get(fragment.getHost(), ComponentProvider.class).getComponent();
        // Serves only as a null check on the builder; its return value is ignored.
        component.getClass();
        return new AppFragmentInjector(component.singletonComponent, component.activityRetainedComponent, component.activityComponent);
    }

    @Override
    public final Object provide() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Second check inside the lock, so two threads that both saw null do not build two
                // injectors.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public interface ComponentProvider {
        FragmentComponentBuilder getComponent();
    }
}
