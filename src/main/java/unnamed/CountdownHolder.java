/*
 * Data-binding holder for a layout with one text view and no bound variables. Its only state is a
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class CountdownHolder extends SingleTextViewBinding {
   /**
    * Nonzero means a rebind is pending. The two-argument constructor first sets all bits, then
    * invalidateAll sets it to 1.
    */
   public long activeFlag;

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.activeFlag = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         long flags = this.activeFlag;
         boolean pending = true;
         if (flags == 0L) {
            pending = false;
         }
         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.activeFlag = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public CountdownHolder(DataBindingComponent component, View root, TextView textView) {
      super(component, root, textView);
   }

   public CountdownHolder(DataBindingComponent component, View root) {
      // mapBindings is asked for one view, and slot 0 of the result becomes the text view handed
      // to the superclass.
      this(component, root, (TextView) mapBindings(component, root, 1, null, null)[0]);
      activeFlag = -1L;
      rootText.setTag(null);
      // Tagging the root with this holder lets the binding be found later from its view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }
}
