/*
 * Base fragment that gives the migration terms screen Hilt injection by wrapping its context so
 * dependency lookups go through a lazily built component. On attach it first builds the context
 * wrapper, then builds the component manager under a double-checked lock, then injects the
 * concrete MigrationTermsAndConditionsFragment once. Layout inflation and the default ViewModel
 * factory are routed through the same component. The wrapper and the injected flag persist for the
 * fragment's lifetime, so re-attaching to a different activity is rejected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import net.quarotro.android.mvp.fragments.BaseErrorFragment;
import net.quarotro.android.mvvm.migrationterms.ui.fragments.MigrationTermsAndConditionsFragment;

public abstract class MigrationTermsFragmentBase extends BaseErrorFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that is fully built
     * by another thread.
     */
    public volatile unnamed.FragmentComponentManager componentManager;
    public final Object componentLock;
    public HiltContextWrapper componentContextWrapper;
    /**
     * Set once, from the context-fix check; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected;

    public MigrationTermsFragmentBase() {
        componentLock = new Object();
        injected = false;
        contextReady = false;
    }

    /**
     * Only the first call builds the wrapper, so it must first run while the base context is
     * non-null, which is why onAttach calls it after super.onAttach.
     */
    public final void initializeComponent() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new unnamed.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.provide();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, callers get null rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponent();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        // The check fails only when a wrapper already exists and its activity differs from the one
        // now attaching.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!injected) {
            // The flag is set before injecting, so a re-entrant attach during injection does not
            // inject a second time.
            injected = true;
            ((ConfigEntryPoint) generatedComponent()).injectMigrationTermsFragment((MigrationTermsAndConditionsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!injected) {
            injected = true;
            ((ConfigEntryPoint) generatedComponent()).injectMigrationTermsFragment((MigrationTermsAndConditionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a wrapped context that resolves
        // dependencies through this fragment.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels the helper does not
        // provide.
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
