/*
 * Fragment base that supplies a wrapped context and a lazily built component, and on first attach
 * hands itself to that component. getContext and both onAttach overloads go through
 * ensureComponentContext, which builds the wrapper once from the host context. provide builds the
 * component manager once under a lock, and the injected flag makes the ready callback fire at most
 * once. The attach path casts this to HomeMapboxWrapperFragment, so any other subclass would throw
 * ClassCastException there.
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

import net.quarotro.android.mvp.homemap.mapboxintegration.HomeMapboxWrapperFragment;

public abstract class HiltFragmentBase extends Fragment implements Provider5 {
    public HiltContextWrapper componentContext;
    public volatile unnamed.FragmentComponentManager componentManager;
    /**
     * Result of FragmentGetContextFix's disabled check, recorded when the wrapper is built. When
     * true, getContext returns the wrapper even after the fragment loses its host context.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, and later calls keep it even across re-attach;
     * onAttach(Activity) checks that the activity still matches.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper is built contextReady is still false, so a detached fragment
        // returns null here rather than building a wrapper around a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to ViewModelFactoryHelper and returns whatever
        // factory the helper gives back.
        return ViewModelFactoryHelper.viewModelForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = false;
        // The check passes when no wrapper exists yet or when the existing wrapper resolves to
        // this same activity. If it resolves to a different activity, checkState throws with the
        // message below.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set before the callback, so a later attach, or a re-entrant one, does not
        // deliver the ready callback again.
        if (!this.injected) {
            this.injected = true;
            ((MapboxFragmentListener) provide()).onMapboxFragmentReady((HomeMapboxWrapperFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets a fresh wrapper around the inflater passed in, so views inflated by
        // this fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Same sequence as the Activity overload, but without the check that the attached activity
     * matches the wrapper.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MapboxFragmentListener) provide()).onMapboxFragmentReady((HomeMapboxWrapperFragment) this);
        }
    }
}
