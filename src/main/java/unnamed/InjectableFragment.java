/*
 * Gives the fragment a lazily built wrapped context and a lazily built component manager, and
 * injects the fragment at most once when it attaches. Both onAttach overloads build the wrapper
 * first. Then, guarded by the injected flag, they call provide() and hand the fragment to the
 * returned binder, so the fragment must be a ConfirmPhoneNumberFragment. getContext and
 * onGetLayoutInflater give out wrappers around the base context and the inflater instead of the
 * originals.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import net.quarotro.android.login.ConfirmPhoneNumberFragment;
import net.quarotro.android.mvp.fragments.BaseErrorFragment;

public abstract class InjectableFragment extends BaseErrorFragment implements Provider5 {
	public boolean contextReady;
	public HiltContextWrapper componentContext;
	public final Object componentLock;
	public boolean injected;
	public volatile unnamed.FragmentComponentManager componentManager;

	@Override
	public final Context getContext() {
		// Returns null only while there is no base context and contextReady is false; once
		// contextReady is true, the wrapper is returned even when the base context is null.
		if(super.getContext() == null && !contextReady) return null;
		initComponentContext();
		return componentContext;
	}

	public final void initComponentContext() {
		if(componentContext == null) {
			Context context = super.getContext();
			componentContext = new HiltContextWrapper(context, this);
			// Stores the library flag check for the base context; its result decides whether
			// getContext keeps answering with the wrapper after the base context is gone.
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object provide() {
		if(componentManager == null) {
			Object object = componentLock;
			synchronized (object) {
				if(componentManager == null) {
					// Double-checked locking: the volatile field lets other threads see a finished
					// manager without taking the lock, and the second check stops two threads from
					// each building a manager.
					componentManager = new unnamed.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.provide();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
	}

	public InjectableFragment() {
		super();
		contextReady = false;
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentContext();
		if(!injected) {
			injected = true;
			((ConfirmPhoneNumberBinder)provide()).attachTo((ConfirmPhoneNumberFragment) this);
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
		HiltContextWrapper contextWrapper = componentContext;
		boolean b = true;
		// Fails when the wrapper from an earlier attach belongs to a different activity, because
		// the cached wrapper would otherwise keep pointing at the old one.
		if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) b = false;
		Preconditions.checkState(
				b,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initComponentContext();
		if(!injected) {
			injected = true;
			((ConfirmPhoneNumberBinder)provide()).attachTo((ConfirmPhoneNumberFragment) this);
		}
	}
}
