package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.permissions.ComposePermissionsActivity;

/**
 * Runs dependency injection when the activity's context becomes available.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableComponentActivity2 activity;

    public ActivityInjectionListener(InjectableComponentActivity2 host) {
        this.activity = host;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        InjectableComponentActivity2 host = this.activity;
        // Injects dependencies only once, on the first available context.
        if (!host.injected) {
            host.injected = true;
            // The component must be a ComposePermissionsInjector and the host a
            // ComposePermissionsActivity, otherwise these casts throw.
            ComposePermissionsInjector injector = (ComposePermissionsInjector) host.generatedComponent();
            ComposePermissionsActivity composePermissionsActivity = (ComposePermissionsActivity) host;
            injector.getClass();
        }
    }
}
