/*
 * Base fragment that wraps its context and layout inflater in a HiltContextWrapper, builds a
 * FragmentComponentManager on the first provide, and injects members on attach. Both onAttach
 * overloads set up the wrapper and then inject behind the injected flag, so whichever runs first
 * does the injection. Injection casts the component to AccountEntryPoint and passes this fragment
 * as an MfvLoginFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.mvvm.multifactorverification.contanier.login.MfvLoginFragment;

public abstract class HiltBaseFragment extends Fragment implements Provider5 {

    public volatile FragmentComponentManager componentManager;

    public HiltContextWrapper contextWrapper;

    public boolean contextReady = false;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public final void initContextWrapper() {
        // The wrapper is built once and later calls keep it. This is why the activity overload of
        // onAttach checks that it still matches the activity.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(baseContext, this);
            // contextReady holds the FragmentGetContextFix flag and is set only at the moment the
            // wrapper is created.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Once the base context is gone, for example after detach, the cached wrapper is still
        // returned if the fix flag was found disabled. Otherwise the method returns null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }



    @Override
    public final Object provide() {
        // Double-checked locking on the volatile field builds exactly one component manager, even
        // with concurrent callers.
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
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag stops a second injection when the fragment is re-attached or when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            ((AccountEntryPoint) provide()).getSessionsSubject((MfvLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflateronGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper, so views inflated for this fragment see the
        // wrapped context.
        LayoutInflater layoutInflaterFinal = layoutInflateronGetLayoutInflater
                .cloneInContext(new HiltContextWrapper(layoutInflateronGetLayoutInflater, this));
        return layoutInflaterFinal;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapped context must unwrap
        // to this same activity, or checkState throws with the given message.
        boolean contextWrapperActivityMatch = contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(contextWrapperActivityMatch, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AccountEntryPoint) provide()).getSessionsSubject((MfvLoginFragment) this);
        }
    }

}
