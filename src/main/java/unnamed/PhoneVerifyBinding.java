/*
 * Binds a phone-verification layout to an EditTextLayoutBinding that has no variables or observed
 * fields. The public two-argument constructor calls mapBindings to gather six views into an array,
 * hands three of them to the superclass, tags the root view with this binding and invalidates it.
 * executeBindings then only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class PhoneVerifyBinding extends EditTextLayoutBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is not listed
     * here.
     */
    public static final SparseIntArray sIds = new SparseIntArray();

    static {
        sIds.put(R.id.tv_login_title, 1);
        sIds.put(R.id.tv_phone_number_label, 2);
        sIds.put(R.id.ll_phone_number, 3);
        sIds.put(R.id.tv_country_code, 4);
        sIds.put(R.id.et_phone_verify, 5);
    }

    public long dirtyFlags;

    public PhoneVerifyBinding(DataBindingComponent _bindingComponent, View _root, EditText phoneBinder,
                              LinearLayout LinearLayoutContainer, TextView toolbarTitle) {
        super(_bindingComponent, _root,
                phoneBinder, LinearLayoutContainer, toolbarTitle);
    }

    public PhoneVerifyBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sIds));
    }

    private PhoneVerifyBinding(DataBindingComponent dataBindingComponent, View view, Object[] confirmNumberViews) {
        // Slots follow sIds, so slot 5 is et_phone_verify and slot 4 is tv_country_code; slot 0
        // goes to the LinearLayout parameter.
        this(dataBindingComponent, view, (EditText) confirmNumberViews[5], (LinearLayout) confirmNumberViews[0], (TextView) confirmNumberViews[4]);
        // Type-checked only; not passed to the binding
        LinearLayout confirmNumberRow = (LinearLayout) confirmNumberViews[3];
        TextView confirmNumberFirstLabel = (TextView) confirmNumberViews[1];
        TextView confirmNumberSecondLabel = (TextView) confirmNumberViews[2];
        // Set to -1 and then replaced by 1 in invalidateAll, so hasPendingBindings stays true
        // until the first executeBindings.
        dirtyFlags = -1L;
        linearLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
