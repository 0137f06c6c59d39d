/*
 * Base fragment that supplies a component and performs injection. provide lazily creates one
 * FragmentComponentHolder under a lock and returns its component. getContext and the layout
 * inflater hand out HiltContextWrapper instances built around the framework context or inflater.
 * Each onAttach overload wraps the context once and injects the fragment through FragmentInjector,
 * guarded by one shared flag; the Activity overload also checks that a reattach uses the activity
 * already wrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.mvp.fragments.BaseErrorFragment;

public abstract class HiltFragment extends BaseErrorFragment implements Provider5 {
    public HiltContextWrapper componentContextWrapper;
    public boolean contextInjected = false;
    /**
     * Volatile for the double-checked locking in provide, so other threads see the holder only
     * once it is fully constructed.
     */
    public volatile FragmentComponentHolder componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so inject runs once per fragment instance.
     */
    public boolean injectedInFragment = false;

    @Override // unnamed.Provider5
    public final Object provide() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManagerInstance.component();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInjected() {
        // Builds the wrapper only on the first call; later calls keep that wrapper even if the
        // framework context changes, and contextInjected stores ContextHelper.isEnabled for the
        // first context.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = ContextHelper.isEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while there is no framework context and contextInjected is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity,
        // so both overloads can run; the shared flag keeps inject to one call.
        if (!this.injectedInFragment) {
            // The flag is set before inject, so a throw during injection is not retried; the cast
            // requires this fragment to be a WaitingFragment.
            this.injectedInFragment = true;
            ((FragmentInjector) provide()).inject((WaitingFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a fresh HiltContextWrapper built around the inflater
        // itself, not the cached componentContextWrapper.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // sameContext stays true when no wrapper exists yet; otherwise the wrapper's unwrapped
        // context must be this activity, or checkState receives false with the retained-fragment
        // message.
        if (this.componentContextWrapper != null && FragmentComponentHolder.unwrapContext(this.componentContextWrapper) != activity) {
            sameContext = false;
        }
        StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedInFragment) {
            this.injectedInFragment = true;
            ((FragmentInjector) provide()).inject((WaitingFragment) this);
        }
    }
}
