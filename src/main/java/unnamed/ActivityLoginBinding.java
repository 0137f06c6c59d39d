package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_login, which has no bound variables, so every update hook only keeps the
 * dirty flag.
 */
public final class ActivityLoginBinding extends LoginBinding {
    /**
     * Empty: each bound view of activity_login carries its own "binding_N" tag, so no view is
     * looked up by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The three entry panels are included layouts with bindings of their own (indexes 7 to 9);
     * mapBindings binds each one, so the activity finds it on the included root.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"fragment_enter_number", "fragment_enter_password", "fragment_enter_sms_code"}, new int[]{7, 8, 9}, new int[]{R.layout.fragment_enter_number, R.layout.fragment_enter_password, R.layout.fragment_enter_sms_code});
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, ProgressBar progress, Button nextButton, FrameLayout flLoginContainer, FrameLayout rootLayout, ConstraintLayout nextButtonContainer, View contentContainer, View loginSheet) {
        super(bindingComponent, root, progress, nextButton, flLoginContainer, rootLayout, nextButtonContainer, contentContainer, loginSheet);
    }

    public ActivityLoginBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 10 covers the views 0 to 6 read below and the included panels 7 to 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private ActivityLoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] loginViews) {
        this(dataBindingComponent, view, (ProgressBar) loginViews[5], (Button) loginViews[4], (FrameLayout) loginViews[1], (FrameLayout) loginViews[0], (ConstraintLayout) loginViews[3], (View) loginViews[2], (View) loginViews[6]);
        // Every bit of dirtyFlags is set before the binding is stored on the root and invalidated.
        dirtyFlags = -1L;
        // The layout tag is cleared from the root once it is bound. The binding itself stays on
        // the root under R.id.dataBinding.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
