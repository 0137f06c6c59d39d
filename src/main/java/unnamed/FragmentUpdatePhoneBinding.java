/*
 * Connects the update-phone layout to its view model. Setting the model sets a dirty bit and
 * requests a rebind, and executeBindings then wires the phone field's text watcher and the
 * send-code button's click listener to that model. Dirty bits are read and cleared under the
 * object's lock, so a change made during a binding pass stays pending for the next one. The
 * fragment is only stored, and no view reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment;

/**
 * Binding for fragment_update_phone. The layout binds the view model's two inputs: the phone field's text
 * (onPhoneNumberChanged) and the send-code button (verifyPhoneNumber).
 */
public final class FragmentUpdatePhoneBinding extends UpdatePhoneFragmentBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 4; the root is index 0 by its layout
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Dirty bits: 1 = fragment changed, 2 = view model changed, 4 = full rebind
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.send_code_button, 1);
        VIEW_IDS.put(R.id.phone_input, 2);
        VIEW_IDS.put(R.id.error_text, 3);
        VIEW_IDS.put(R.id.hint_text, 4);
    }

    public FragmentUpdatePhoneBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four ids mapped above at 1 to 4.
        this(component, view, mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private FragmentUpdatePhoneBinding(DataBindingComponent component, View view, Object[] bound) {
        // Slot 0 is the root ConstraintLayout and is passed on as the container.
        super(component, view, (Button) bound[1], (EditText) bound[2], (ConstraintLayout) bound[0], (TextView) bound[3], (TextView) bound[4]);
        // -1 sets every bit until invalidateAll below replaces it with 4, which still forces a
        // full first pass.
        dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setFragment(@Nullable UpdatePhoneFragment fragment) {
        // No dirty bit is set and no rebind is requested here.
        this.mFragment = fragment;
    }

    @Override
    public final void setViewModel(@Nullable ParkingSessionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParkingSessionViewModel viewModel = this.mViewModel;
        // Mask 6 covers the view model bit and the full-rebind bit, so a fragment-only change (1 &
        // 6 = 0) rewires nothing. A null model leaves whatever listeners were set before.
        if ((dirty & 6) != 0 && viewModel != null) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, (text, start, before, count) -> viewModel.onPhoneNumberChanged(text), null, null);
            this.sendCodeButton.setOnClickListener(v -> viewModel.verifyPhoneNumber());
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
            this.dirtyFlags = 4L;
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
