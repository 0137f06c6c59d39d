/*
 * Data binding for a phone-login layout. It maps the root and five view ids into a six-slot view
 * array, casts the slots into the base binding's fields, and tracks rebind work in a dirty-flag
 * word. The layout binds no variables, so setVariable accepts anything, field changes never ask
 * for a rebind, and executeBindings only clears the flags. invalidateAll sets one bit and requests
 * a rebind; hasPendingBindings then reports true until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class PhoneLoginBindingImpl extends FormInputBinding {
  /**
   * Slots 1 through 5 are keyed by view id here. The constructor also reads slot 0 as a
   * LinearLayout, which has no entry in this map.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Bit mask of pending rebind work, where 0 means nothing is pending; guarded by synchronizing on
   * this binding.
   */
  public long dirtyFlags;

  static  {
    VIEW_IDS.put(R.id.tv_login_title, 1);
    VIEW_IDS.put(R.id.tv_phone_number_label, 2);
    VIEW_IDS.put(R.id.ll_phone_number, 3);
    VIEW_IDS.put(R.id.tv_country_code, 4);
    VIEW_IDS.put(R.id.et_phone_number, 5);
  }

  public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, EditText phoneNumberInput, LinearLayout phoneNumberLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, phoneNumberInput, phoneNumberLayout, firstText, secondText, thirdText);
  }

  public PhoneLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
    // 6 is the array size, one slot more than the five ids in VIEW_IDS.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
  }

  private PhoneLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] enterNumberViews) {
    // Slot 5 becomes the phone input and slot 0 the layout; slots 4, 1 and 2 fill the three
    // text-view parameters in that order.
    this(dataBindingComponent, view, (EditText) enterNumberViews[5], (LinearLayout) enterNumberViews[0], (TextView) enterNumberViews[4], (TextView) enterNumberViews[1], (TextView) enterNumberViews[2]);
    // Type-checked only; not passed to the binding
    LinearLayout enterNumberRow = (LinearLayout) enterNumberViews[3];
    // Starts with every bit set; the invalidateAll call below narrows it to 1.
    dirtyFlags = -1L;
    container.setTag(null);
    // Tags the root with this binding so the binding can be found from its view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable as handled, though nothing is stored, because the layout has no
    // variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing only marks the binding clean.
        dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with exactly bit 1 before requestRebind() runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, such as 1 after invalidateAll, means a rebind is still pending.
        if (dirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

}
