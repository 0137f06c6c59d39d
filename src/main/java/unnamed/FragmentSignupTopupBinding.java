package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.mvp.payments.topup.TopupFragment;

/**
 * Binding for fragment_signup_topup: the consent text, the next button with its progress spinner,
 * the three top-up amount options in their container and the auto top-up switch, with the top-up
 * fragment as its one variable.
 */
public final class FragmentSignupTopupBinding extends ViewDataBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 8; the root is index 0 by its layout
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final TextView consentText;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton amountOption1;
    @NonNull
    public final RadioButton amountOption2;
    @NonNull
    public final RadioButton amountOption3;
    @NonNull
    public final RadioGroup amountContainer;
    @NonNull
    public final SwitchCompat autoTopUpSwitch;
    /**
     * Null until setFragment is called.
     */
    public TopupFragment fragment;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.consent_text, 1);
        VIEW_IDS.put(R.id.next_button, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.amount_option_1, 4);
        VIEW_IDS.put(R.id.amount_option_2, 5);
        VIEW_IDS.put(R.id.amount_option_3, 6);
        VIEW_IDS.put(R.id.amount_container, 7);
        VIEW_IDS.put(R.id.auto_top_up_switch, 8);
    }

    public FragmentSignupTopupBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, null, VIEW_IDS));
    }

    private FragmentSignupTopupBinding(DataBindingComponent component, View view, Object[] bound) {
        super(component, view, 0);
        this.consentText = (TextView) bound[1];
        this.nextButton = (ImageButton) bound[2];
        this.progressBar = (ProgressBar) bound[3];
        this.amountOption1 = (RadioButton) bound[4];
        this.amountOption2 = (RadioButton) bound[5];
        this.amountOption3 = (RadioButton) bound[6];
        this.amountContainer = (RadioGroup) bound[7];
        this.autoTopUpSwitch = (SwitchCompat) bound[8];
        dirtyFlags = -1L;
        ((LinearLayout) bound[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Stores the top-up fragment and schedules a rebind.
     */
    public final void setFragment(TopupFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    // No view reads the fragment, so only the pending state is cleared.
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted.
        if (variable instanceof TopupFragment) {
            setFragment((TopupFragment) variable);
            return true;
        }
        return false;
    }
}
