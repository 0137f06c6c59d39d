/*
 * Binds a NextButtonViewModel to one MaterialButton: the view model's enabled LiveData decides
 * whether the button is enabled and clickable, and a click goes through a ClickHandler back to
 * this object, which calls the view model's onClicked. Changes are recorded as bits in dirtyFlags
 * and applied in executeBindings, which runs after requestRebind, so one pass covers several
 * changes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import net.quarotro.android.mvvm.multifactorverification.contanier.verification.NextButtonViewModel;
import androidx.databinding.DataBindingComponent;

public final class VerificationButtonBinding extends ViewBindingBase implements ClickHandler.ClickCallback {
    public final ClickHandler clickListener;
    /**
     * Bit 1 marks a change of the enabled LiveData, bit 2 a new view model and bit 4 a full
     * invalidation; it is read and written under the object's lock.
     */
    public long dirtyFlags;

    public VerificationButtonBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, (MaterialButton) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces the
        // value with 4.
        this.dirtyFlags = -1;
        nextButton.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int i) {
        // The view model is read at click time, so a click after setState reaches the new model,
        // and a click while none is set does nothing.
        NextButtonViewModel nextButtonViewModel = this.viewModel;
        if (nextButtonViewModel != null) {
            nextButtonViewModel.getOnClicked().invoke();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        boolean enabled;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing under the lock means a change arriving during this pass sets
            // its bit again and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        NextButtonViewModel nextButtonViewModel = this.viewModel;
        // Mask 7 covers all three bits; for example after setState alone dirty is 2, so changed is
        // 2 and the button is refreshed.
        long changed = dirty & 7;
        if (changed != 0) {
            androidx.lifecycle.LiveData enabledLiveData;
            if (nextButtonViewModel != null) {
                enabledLiveData = nextButtonViewModel.getEnabled();
            } else {
                enabledLiveData = null;
            }
            // This registers observation of the enabled LiveData in slot 0, which is the slot onFieldChange
            // reacts to. A null view model clears the observation.
            updateLiveDataRegistration(0, enabledLiveData);
            Boolean enabledValue;
            if (enabledLiveData != null) {
                enabledValue = (Boolean) enabledLiveData.getValue();
            } else {
                enabledValue = null;
            }
            // safeUnbox turns a missing view model or an unset value into false, which leaves the
            // button disabled.
            enabled = safeUnbox(enabledValue);
        } else {
            enabled = false;
        }
        if (changed != 0) {
            this.nextButton.setEnabled(enabled);
            View view = this.nextButton;
            view.setOnClickListener(this.clickListener);
            view.setClickable(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 4 still lies inside the mask
            // of 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 marks a change; any other notification returns false and
        // causes no rebind.
        if (i == 0) {
            MainThreadMutableLiveData mainThreadMutableLiveData = (MainThreadMutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        setState((NextButtonViewModel) obj);
        return true;
    }

    @Override
    public final void setState(NextButtonViewModel nextButtonViewModel) {
        this.viewModel = nextButtonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
