/*
 * Binds the verification code screen layout to a LegacyVerificationCodeFragment and a
 * ParkingVerificationCodeViewModel. setFragment, setViewModel and invalidateAll record bits in
 * pendingFlags and request a rebind. executeBindings then reads and clears those bits and updates
 * only the views they cover. Bit 1 marks a fragment change, bit 2 a view model change and bit 4 a
 * full rebind. Edits in the code field reach the view model through onTextChanged. The close,
 * have-password and resend views are wired to ClickHandler instances built with this binding and
 * ids that onIndexSelected tells apart, and the secondary action view gets a FragmentClickHandler.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType;
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment;
import net.quarotro.android.utils.VerificationCodeEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentVerificationCodeBinding extends LegacyVerificationBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the ids of views without binding expressions to their slots in the array that
     * mapBindings fills; slot 0 is the root and slots 1 to 5 are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler closeClickListener;
    /**
     * Created lazily in executeBindings and then reused; its fragment field is replaced on each
     * pass that covers the fragment bit.
     */
    public FragmentClickHandler clickHandler;
    public final TextViewBindingAdapter.OnTextChanged textChangedListener;
    public final ClickHandler nextClickListener;
    /**
     * Bit set of bindings still to apply (1 fragment, 2 view model, 4 everything), read and
     * changed inside synchronized(this) by the methods here.
     */
    public long pendingFlags;
    public final ClickHandler resendClickListener;

    static {
        sViewsWithIds.put(R.id.sv_main, 6);
        sViewsWithIds.put(R.id.txtVerifyPinTitle, 7);
        sViewsWithIds.put(R.id.txtVerifyPinDetails, 8);
        sViewsWithIds.put(R.id.txtPhoneNumberReminder, 9);
        sViewsWithIds.put(R.id.txtVerificationCode, 10);
        sViewsWithIds.put(R.id.txtError, 11);
        sViewsWithIds.put(R.id.warning_card, 12);
        sViewsWithIds.put(R.id.warning_image, 13);
        sViewsWithIds.put(R.id.warning_text, 14);
        sViewsWithIds.put(R.id.warning_timer, 15);
        sViewsWithIds.put(R.id.button_barrier, 16);
        sViewsWithIds.put(R.id.next_button_container, 17);
        sViewsWithIds.put(R.id.continue_button, 18);
        sViewsWithIds.put(R.id.button_progress, 19);
    }

    /**
     * Forwards a click to onViewReady of the stored fragment; executeBindings sets that field to a
     * non-null fragment before it attaches the handler.
     */
    public static final class FragmentClickHandler implements View.OnClickListener {
        public LegacyVerificationCodeFragment fragment;

        @Override
        public final void onClick(View view) {
            this.fragment.onViewReady(view);
        }
    }

    public FragmentVerificationCodeBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings looks up 20 views, finding the root and bound views by tag and the rest
        // through sViewsWithIds, and the filled array goes to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private FragmentVerificationCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ProgressBar) objArr[19], (Button) objArr[18], (VerificationCodeEditText) objArr[1], (AppCompatImageButton) objArr[5], (ConstraintLayout) objArr[17], (TextView) objArr[11], (TextView) objArr[3], (TextView) objArr[9], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[8], (CardView) objArr[12], (TextView) objArr[15]);
        // invalidateAll() below overwrites this with 4, which still asks for a full rebind.
        this.pendingFlags = -1;
        // The root and bound views are now held in fields, so their binding tags are cleared.
        this.codeInput.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.txtHavePassword.setTag(null);
        this.txtResend.setTag(null);
        this.txtSecondaryAction.setTag(null);
        // Type checks for bound views that the base binding does not take
        TextView textView = (TextView) objArr[10];
        TextView textView2 = (TextView) objArr[7];
        ImageView imageView = (ImageView) objArr[13];
        TextView textView3 = (TextView) objArr[14];
        NestedScrollView scrollView = (NestedScrollView) objArr[6];
        Barrier barrier = (Barrier) objArr[16];
        // Associates this binding with the root view.
        setRootTag(view);
        // Each listener is built once here and reused on every full rebind; the int given to each
        // ClickHandler is the value onIndexSelected switches on.
        this.closeClickListener = new ClickHandler(this, 3);
        this.textChangedListener = (s, start, before, count) -> onTextChanged(s);
        this.resendClickListener = new ClickHandler(this, 2);
        this.nextClickListener = new ClickHandler(this, 4);
        // Sets the full-rebind bit so the first executeBindings sets the text, the watcher and
        // every listener.
        invalidateAll();
    }

    /**
     * Runs the action for a click id. Id 2 records a resend tap and asks the view model for a new
     * code by SMS. Id 3 marks the password as already set and finishes the activity if there is
     * one. Id 4 closes the activity. Any other id, or a null fragment, does nothing.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    LegacyVerificationCodeFragment legacyVerificationCodeFragment = this.mFragment;
                    if (legacyVerificationCodeFragment != null) {
                        legacyVerificationCodeFragment.closeActivity();
                    }
                }
            } else {
                LegacyVerificationCodeFragment legacyVerificationCodeFragment2 = this.mFragment;
                if (legacyVerificationCodeFragment2 != null) {
                    legacyVerificationCodeFragment2.getViewModel().markPasswordAlreadySet();
                    Activity activity = legacyVerificationCodeFragment2.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        } else {
            LegacyVerificationCodeFragment legacyVerificationCodeFragment3 = this.mFragment;
            if (legacyVerificationCodeFragment3 != null) {
                ParkingVerificationCodeViewModel viewModel = legacyVerificationCodeFragment3.getViewModel();
                viewModel.getVerificationCodeTracker().getAnalyticsRecorder().track(new VerificationCodeScreenResendTappedEvent());
                viewModel.requestVerificationCode(true, OtpMethodType.SMS);
            }
        }
    }

    /**
     * Called by textChangedListener on each edit; the edit is dropped while no view model is set.
     */
    public final void onTextChanged(CharSequence charSequence) {
        ParkingVerificationCodeViewModel parkingVerificationCodeViewModel = this.mViewModel;
        if (parkingVerificationCodeViewModel != null) {
            parkingVerificationCodeViewModel.onCodeChanged(charSequence);
        }
    }

    /**
     * Swaps pendingFlags for zero under the lock, so a setter that runs while views are being
     * updated sets a bit that the next pass handles. For example, after setViewModel alone j is 2:
     * j & 6 is 2, so the code field gets the view model's pin code text, while j & 5 and j & 4 are
     * 0 and no listener is touched.
     */
    @Override
    public final void executeBindings() {
        long j;
        FragmentClickHandler fragmentClickHandler;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        LegacyVerificationCodeFragment legacyVerificationCodeFragment2 = this.mFragment;
        ParkingVerificationCodeViewModel parkingVerificationCodeViewModel = this.mViewModel;
        long j2 = j & 5;
        String str = null;
        // A fragment bit with no fragment leaves fragmentClickHandler null, so the secondary
        // action listener is removed below.
        if (j2 == 0 || legacyVerificationCodeFragment2 == null) {
            fragmentClickHandler = null;
        } else {
            FragmentClickHandler fragmentClickHandler2 = this.clickHandler;
            FragmentClickHandler fragmentClickHandler3 = fragmentClickHandler2;
            if (fragmentClickHandler2 == null) {
                FragmentClickHandler fragmentClickHandler4 = new FragmentClickHandler();
                this.clickHandler = fragmentClickHandler4;
                fragmentClickHandler3 = fragmentClickHandler4;
            }
            fragmentClickHandler3.fragment = legacyVerificationCodeFragment2;
            fragmentClickHandler = fragmentClickHandler3;
        }
        long j3 = j & 6;
        if (j3 != 0 && parkingVerificationCodeViewModel != null) {
            // A view model bit with no view model leaves str null, and setText still writes that
            // null to the field.
            str = parkingVerificationCodeViewModel.getPinState().getVerificationCode();
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.codeInput, str);
        }
        // Listeners are attached only on a full rebind: closeButton gets id 4, txtHavePassword id 3
        // and txtResend id 2.
        if ((j & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, this.textChangedListener, null, null);
            this.closeButton.setOnClickListener(this.nextClickListener);
            this.txtHavePassword.setOnClickListener(this.closeClickListener);
            this.txtResend.setOnClickListener(this.resendClickListener);
        }
        if (j2 != 0) {
            this.txtSecondaryAction.setOnClickListener(fragmentClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the flags with 4 rather than ORing them in, since the masks 5 and 6 in
     * executeBindings let bit 4 cover the fragment and view model parts as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The object is cast to the type of the variable with this id. The call returns false
        // for an unknown id.
        if (11 == variableId) {
            setFragment((LegacyVerificationCodeFragment) obj);
        } else if (13 == variableId) {
            setViewModel((ParkingVerificationCodeViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the fragment, sets bit 1, notifies id 11 (the id setVariable maps to the fragment)
     * and asks for a rebind.
     */
    @Override
    public final void setFragment(LegacyVerificationCodeFragment legacyVerificationCodeFragment) {
        this.mFragment = legacyVerificationCodeFragment;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Stores the view model, sets bit 2, notifies id 13 and asks for a rebind, so the next pass
     * refreshes the code field text.
     */
    @Override
    public final void setViewModel(ParkingVerificationCodeViewModel parkingVerificationCodeViewModel) {
        this.mViewModel = parkingVerificationCodeViewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
