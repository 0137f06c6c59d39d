/*
 * On click, forwards the clicked view to each listener in the picker's b_3 collection in iteration
 * order, then dismisses the picker.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DatePickerOnClickListener implements View.OnClickListener {
   public final com.google.android.material.datepicker.f picker;

   public DatePickerOnClickListener(com.google.android.material.datepicker.f picker) {
      this.picker = picker;
   }

   @Override
   public final void onClick(View view) {
      com.google.android.material.datepicker.f picker = this.picker;
      Iterator iterator = picker.b_3.iterator();

      while(iterator.hasNext()) {
         ((View.OnClickListener)iterator.next()).onClick(view);
      }

      // Dismissal comes after the loop, so every listener runs while the picker is still shown. If
      // a listener throws, dismiss is never reached.
      picker.dismiss();
   }
}
