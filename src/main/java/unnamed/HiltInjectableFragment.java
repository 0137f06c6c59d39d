/*
 * Base fragment that wires Hilt in: it wraps the host context, builds one component manager on
 * demand and runs injection once on attach. Either onAttach overload creates the wrapper first and
 * then injects. The same wrapper is returned by getContext, and the inflater and the view-model
 * factory build on the wrapped setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.mvp.fragments.BaseErrorFragment;
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvContainerFragment;

public abstract class HiltInjectableFragment extends BaseErrorFragment implements Provider5 {
    /**
     * Volatile, so the double-checked creation in provide() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        // Injection casts this to MfvContainerFragment, so only that subclass attaches without a
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AccountEntryPoint) provide()).getOptIn((MfvContainerFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // If a wrapper already exists, its base must be this same activity; attaching again with
        // another activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((AccountEntryPoint) provide()).getOptIn((MfvContainerFragment) this);
        }
    }

    public HiltContextWrapper contextWrapper;

    public final void initContextIfNeeded() {
        // The wrapper is built once, over the context the superclass reports at that moment, and
        // the flag records whether FragmentGetContextFix is disabled for that context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper((super.getContext()), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned, as for a detached fragment;
        // otherwise the wrapper is built if needed and returned.
        if ((super.getContext()) == null && !this.contextInjected) {
            return null;
        }
        initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read under componentLock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.provide();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper makes inflated views see the wrapped context rather
        // than the plain host.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
