package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A {@link ContextWrapper} to provide inflation capabilities.
 */
public final class HiltContextWrapper extends ContextWrapper {

    /**
     * cloneInflater is built lazily from baseInflater and bound to this wrapper. Both are cleared
     * on ON_DESTROY, so the wrapper stops holding them once the fragment is destroyed.
     */
    public LayoutInflater cloneInflater;
    public LayoutInflater baseInflater;

    /**
     * Creates a new {@link HiltContextWrapper}.
     *
     * @param fragment the {@link Fragment} we are currently attached to. Needed so we can remove the reference to
     *                 the inflater when we receive {@link Lifecycle.Event#ON_DESTROY}.
     */
    public HiltContextWrapper(Context context, Fragment fragment) {
        super(context);
        baseInflater = null;
        androidx.lifecycle.LifecycleEventObserver lifecycleEventObserver = new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    baseInflater = null;
                    cloneInflater = null;
                }
            }
        };

        // This check runs only after the observer is built. A null fragment throws
        // NullPointerException with the message "Null fragment".
        if (fragment == null) {
            throw new NullPointerException("Null fragment");
        }
        fragment.getLifecycle().addObserver(lifecycleEventObserver);
    }

    /**
     * Creates a new {@link HiltContextWrapper}.
     *
     * @param baseInflater the {@link LayoutInflater} to clone and then use for ourselves.
     * @param fragment     the {@link Fragment} we are currently attached to. Needed so we can remove the reference to
     *                     the inflater when we receive {@link Lifecycle.Event#ON_DESTROY}.
     */
    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // The base context comes from the given inflater, so a null inflater throws here.
        super(baseInflater.getContext());
        androidx.lifecycle.LifecycleEventObserver lifecycleEventObserver = new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    HiltContextWrapper.this.baseInflater = null;
                    HiltContextWrapper.this.cloneInflater = null;
                }
            }
        };
        this.baseInflater = baseInflater;
        fragment.getLifecycle().addObserver(lifecycleEventObserver);
    }

    @Override
    public final Object getSystemService(String name) {
        // Only the layout inflater service is intercepted. Every other name goes straight to the
        // base context.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }

        // The clone is created on first request. After ON_DESTROY both fields are null, so the
        // next request fetches and clones a fresh inflater.
        if (cloneInflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
            }
            // Cloning with this wrapper as context means inflated views see the wrapper, and their
            // inflater lookups come back here.
            cloneInflater = baseInflater.cloneInContext(this);
        }

        return cloneInflater;
    }
}
