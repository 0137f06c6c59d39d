package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables; a non-zero flag only marks that a rebind is pending.
 */
public final class CountdownHolder extends SingleTextViewBinding {
   public long activeFlag;

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag under the lock makes hasPendingBindings report false afterwards.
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
         // Setting the flag before requestRebind ensures the rebind sees pending work.
         this.activeFlag = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(Object value) {
      // Every variable is accepted, although none is stored.
      return true;
   }

   public CountdownHolder(DataBindingComponent component, View root, TextView textView) {
      super(component, root, textView);
   }
}
