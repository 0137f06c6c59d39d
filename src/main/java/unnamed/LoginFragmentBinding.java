/*
 * Binds the first page of the multi-factor verification flow. It maps three views, a root and two
 * buttons, and wires each button to a ClickHandler carrying id 1 or 2. Clicks come back through
 * onIndexSelected, which routes on that id to the view model. A dirty-flag word guarded by the
 * binding's lock decides when executeBindings attaches the listeners.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator;

/**
 * Binding of mfv_fragment_login, the flow's first page: its login button opens the licence plate
 * page when the server offers verification (the no-cars page otherwise), its no-account button
 * starts a new account for the number.
 */
public final class LoginFragmentBinding extends MfvFragmentLoginBinding implements ClickHandler.ClickCallback {
    // Bit 1 is a full rebind.
    public long mDirtyFlags;
    /**
     * Both buttons are stored only to receive click listeners during binding.
     */
    public final View loginButton;
    public final View noAccountButton;
    public final ClickHandler loginListener;
    public final ClickHandler noAccountListener;

    /**
     * mapBindings with 3 yields index 0 as the root LinearLayout and indexes 1 and 2 as the two
     * buttons.
     */
    public LoginFragmentBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private LoginFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Starting at -1 marks every bit dirty, though invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.loginButton = (View) bindings[1];
        this.loginButton.setTag(null);
        this.noAccountButton = (View) bindings[2];
        this.noAccountButton.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 are the values onIndexSelected later receives.
        this.loginListener = new ClickHandler(this, 1);
        this.noAccountListener = new ClickHandler(this, 2);
        // This schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    /**
     * Does nothing while no view model is set.
     */
    @Override
    public final void onIndexSelected(int i) {
        // The view model is read once, so a concurrent setViewModel cannot swap it mid-handling.
        MfvViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        if (i == 1) {
            // If the input data says verification is available, this emits VERIFY_CAR, otherwise
            // NO_CARS; either way the page is wrapped in a SingleEvent.
            MfvMediator.Page page = model.getInputData().getVerificationAvailable() ? MfvMediator.Page.VERIFY_CAR : MfvMediator.Page.NO_CARS;
            model.getMediator().getPageEvents().setValueFromBackground(new SingleEvent<>(page));
        } else if (i == 2) {
            // Any id other than 1 or 2 falls through and does nothing.
            model.getCreateNewAccountHelper().onCreateNewAccountClicked(model.getInputData());
        }
    }

    @Override
    public void setViewModel(MfvViewModel value) {
        // Bit 1 is set under the lock, so the next pass reattaches the listeners.
        super.setViewModel(value);
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a flag set while binding runs causes
        // another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every setter and invalidateAll set only bit 1, so each real pass attaches the listeners.
        if ((flags & 1L) != 0) {
            this.loginButton.setOnClickListener(this.loginListener);
            this.noAccountButton.setOnClickListener(this.noAccountListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored and the value is cast directly, so any variable goes to
        // setViewModel and true is always returned.
        setViewModel((MfvViewModel) variable);
        return true;
    }
}
