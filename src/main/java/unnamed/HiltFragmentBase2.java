/*
 * Base fragment that wraps its context in a HiltContextWrapper and lazily builds a
 * FragmentComponentManager. On first attach it asks that component for an MfvNoCarsCallback to
 * bind this fragment. Attach creates the wrapper first, so getContext and onGetLayoutInflater hand
 * out wrapped contexts. The injected flag keeps binding to a single run when both onAttach
 * overloads are called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.mvvm.multifactorverification.contanier.nocars.MfvNoCarsFragment;

public abstract class HiltFragmentBase2 extends Fragment implements Provider5 {
    public HiltContextWrapper componentManager;
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            // The Hilt flag result is kept so that getContext can decide whether to keep returning
            // the wrapper once the base context is gone.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so a fragment with no base context
        // returns null rather than creating a wrapper around null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // Double-checked locking on componentLock. The unlocked check skips the lock after
        // creation, and the locked check stops two threads from building two managers; volatile
        // makes the finished manager visible to other threads.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.provide();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before binding, so a nested attach cannot bind twice. Both casts throw
        // ClassCastException unless provide returns an MfvNoCarsCallback and this object is an
        // MfvNoCarsFragment.
        if (!this.injected) {
            this.injected = true;
            ((MfvNoCarsCallback) provide()).bindNoCarsFragment((MfvNoCarsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, its unwrapped context must be this activity. Attaching to a
        // different activity fails the state check instead of reusing the old component.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((MfvNoCarsCallback) provide()).bindNoCarsFragment((MfvNoCarsFragment) this);
        }
    }
}
