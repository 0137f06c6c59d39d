/*
 * Base fragment that wraps its context in a HiltContextWrapper, builds one component manager on
 * first use, and injects its dependencies once on attach. Both onAttach overloads call
 * injectIfNeeded and then inject, guarded by the shared injected flag, so injection runs at most
 * once per instance. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views go through this fragment. inject chooses the entry point by the concrete
 * subclass.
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

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;

public abstract class InjectableSwitchPackageDialogFragment extends BaseDeeplinkFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;

    public volatile unnamed.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableSwitchPackageDialogFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only on the first call and keeps it after that. It also reads whether the
     * getContext fix is disabled for the base context. It needs an attached fragment, because
     * super.getContext() is null before attach.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the fix is disabled. When the fix is
        // disabled, it falls through and returns the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new unnamed.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.provide();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach overloads can run for one attachment. The flag limits injection to the
        // first of them.
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }

    /**
     * The base of both injected dialogs (the package switch and the permit purchase confirmation): each gets its own
     * injection.
     */
    private void inject() {
        // Only these two subclasses are supported. Any other instance is cast to
        // SwitchPackageDialogFragment, and that cast throws ClassCastException.
        if (this instanceof PermitConfirmDialogFragment) {
            ((PermitEntryPoint) generatedComponent()).getSessionId((PermitConfirmDialogFragment) this);
        } else {
            ((UpdateListener) generatedComponent()).onUpdate((SwitchPackageDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper so that views inflated through it see the
        // component-aware context, not the plain one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one now being attached. Otherwise the
        // state check fails with the message given.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }
}
