/*
 * Base fragment that sets up dependency injection for the message center fragment. It wraps the
 * host context in a HiltContextWrapper, lazily builds a fragment component manager under a lock,
 * and marks the fragment injected on the first attach. Both onAttach overloads run these steps;
 * the Activity overload also checks that a repeated attach uses the same activity. The context,
 * the layout inflater and the default view model factory are routed through the wrapper or the
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.messagecenter.ui.fragment.MessageCenterFragment;

public abstract class HiltMessageCenterFragmentBase extends Fragment implements Provider5 {
    /**
     * Built once, either on the first attach or on the first getContext call made while a base
     * context exists.
     */
    public HiltContextWrapper componentManager;
    /**
     * This field is volatile so the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Holds the result of ContextHelper.isContextFixDisabled for the base context. When true,
     * getContext returns the wrapper even after the base context has become null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens at most once, since both onAttach overloads can run for the same
     * fragment.
     */
    public boolean fragmentInjected = false;

    public final void initComponentManager() {
        // Only the first call builds the wrapper and later calls keep it, which the same-activity
        // check in onAttach(Activity) relies on.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.injected = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            MessageCenterComponent component = (MessageCenterComponent) generatedComponent();
            MessageCenterFragment messageCenterFragment = (MessageCenterFragment) this;
            // Injection reduces to a null check on the component.
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null rather than a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around this fragment instead of the bare host
        // context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so that two threads racing here build only one
                // manager.
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must unwrap to this same activity; otherwise
        // checkState fails with the given message.
        ComposableSingletons16.checkState(componentManager == null || FragmentComponentManager.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            MessageCenterComponent component = (MessageCenterComponent) generatedComponent();
            MessageCenterFragment messageCenterFragment = (MessageCenterFragment) this;
            component.getClass();
        }
    }
}
