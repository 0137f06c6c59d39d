/*
 * Injecting base fragment: it wraps the host context in a HiltContextWrapper, builds a
 * FragmentComponentManager lazily, and on the first attach asks that component, as a
 * VehicleEntryPoint, to inject the fragment. getContext, onGetLayoutInflater and both onAttach
 * overloads use the wrapper held in componentContext, so callers and inflated views see the
 * wrapped context. The injected flag limits injection to one run per instance. The instance must
 * be an AddVehicleInRegistrationFragment, or the cast in onAttach fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment;

public abstract class InjectedFragment extends Fragment implements Provider5 {
    public HiltContextWrapper componentContext;
    public boolean disableContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the fix flag read with
     * it.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context the fragment reports null, unless the fix flag is disabled, in
        // which case it falls through to the wrapper.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the lock keeps two threads from each creating one.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The framework's onAttach(Context) also calls onAttach(Activity) when an activity hosts
        // the fragment, so this flag keeps injection from running twice.
        if (!this.injected) {
            this.injected = true;
            AddVehicleInRegistrationFragment addVehicleInRegistrationFragment = (AddVehicleInRegistrationFragment) this;
            ((VehicleEntryPoint) provide()).getLicenceDetails(addVehicleInRegistrationFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a new wrapper makes views inflated by this fragment receive
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must unwrap to this same activity, or
        // checkState throws; a null wrapper means this is the first attach.
        boolean sameActivity = viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.unwrapContext(viewComponentManager$FragmentContextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddVehicleInRegistrationFragment addVehicleInRegistrationFragment = (AddVehicleInRegistrationFragment) this;
            ((VehicleEntryPoint) provide()).getLicenceDetails(addVehicleInRegistrationFragment);
        }
    }
}
