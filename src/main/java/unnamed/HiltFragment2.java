/*
 * Base fragment that wraps its context in a HiltContextWrapper, lazily builds a component manager,
 * and injects itself once on attach. Injection casts the provided component to AccountEntryPoint
 * and calls getLicence with this fragment cast to MfvVerificationFragment. Both onAttach overloads
 * share the injected flag, so injection runs a single time whichever is called. getContext returns
 * the wrapper rather than the raw context, and layout inflaters are cloned with a fresh wrapper of
 * their own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationFragment;

/**
 * Base class for Fragments that need dependencies injected by Hilt.
 */
public abstract class HiltFragment2 extends Fragment implements Provider5 {

	public volatile unnamed.FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	public HiltContextWrapper componentContext;
	public boolean injectionReady = false;

	public boolean injected = false;

	/**
	 * Builds the wrapper only once; later calls keep the first wrapper and the context-fix flag
	 * read with it.
	 */
	public final void initComponentContext() {
		if (componentContext == null) {
			componentContext = new HiltContextWrapper(super.getContext(), this);
			injectionReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Null only when detached and the flag recorded at wrapping time is false; if it is true a
		// wrapper already exists and is returned.
		if (super.getContext() == null && !injectionReady) {
			return null;
		}
		initComponentContext();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object provide() {
		// Same double-checked locking as the activity: the volatile field and lock yield a single
		// manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new unnamed.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.provide();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentContext();
		// The flag is shared with the Activity overload, so whichever onAttach runs first injects
		// and the other skips.
		if (!injected) {
			injected = true;
			((AccountEntryPoint) provide()).getLicence((MfvVerificationFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper around the base inflater is made on each call; it is separate from
		// componentContext.
		return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// An existing wrapped context must belong to the activity being attached.
		Preconditions.checkState(
				componentContext == null
						|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initComponentContext();

		if (!injected) {
			injected = true;
			((AccountEntryPoint) provide()).getLicence((MfvVerificationFragment) this);
		}
	}

}
