package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_signup_welcome, which has no bound variables, so every update hook only
 * keeps the dirty flag.
 */
public final class FragmentSignupWelcomeBindingImpl extends FragmentSignupWelcomeBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 7; the root is index 0 by its layout
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.content, 2);
        VIEW_IDS.put(R.id.info_text, 3);
        VIEW_IDS.put(R.id.info_loading, 4);
        VIEW_IDS.put(R.id.terms_text, 5);
        VIEW_IDS.put(R.id.submit_button, 6);
        VIEW_IDS.put(R.id.progress, 7);
    }

    public FragmentSignupWelcomeBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private FragmentSignupWelcomeBindingImpl(DataBindingComponent component, View view, Object[] bound) {
        super(component, view, (TextView) bound[1], (LinearLayout) bound[2], (TextView) bound[3], (ProgressBar) bound[4], (TextView) bound[5], (Button) bound[6], (ProgressBar) bound[7]);
        dirtyFlags = -1L;
        ((LinearLayout) bound[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound here, so only the pending state is cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
