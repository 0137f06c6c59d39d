package unnamed;

import android.app.Activity;
import android.app.Application;
import androidx.activity.ComponentActivity;

/**
 * The component manager of an activity. It builds the activity's component once, on first use,
 * from the retained component that outlives configuration changes, so each activity instance gets
 * its own component while the retained bindings are shared.
 */
public final class GeneratedComponentManager implements Provider5<Object> {
    public volatile Object component;

    public final Object componentLock = new Object();

    public final Activity activity;

    public final RetainedComponentManager retainedComponentManager;

    public GeneratedComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new RetainedComponentManager((ComponentActivity) activity);
    }

    /**
     * Double-checked locking over a volatile field so the component is built once.
     */
    @Override
    public final Object provide() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * The holder of the view-model creation extras, kept by the retained component.
     */
    public final CreationExtrasHolder getSavedStateHandleHolder() {
        return this.retainedComponentManager.getSavedStateHandleHolder();
    }

    public final Object createComponent() {
        // The application must hold the app's component; an activity started before the
        // application was set up has nothing to be injected from.
        Application application = this.activity.getApplication();
        if (!(application instanceof Provider5)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
        }
        return this.retainedComponentManager.provide().childComponentBuilder().activity(this.activity).build();
    }
}
