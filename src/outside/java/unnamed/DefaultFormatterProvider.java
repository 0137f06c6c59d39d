/*
 * Function0 whose result depends on which constructor built it. The no-argument constructor makes
 * it return BrazeInAppMessageManager.F(). The constructor taking a DateFormatterOwner makes it
 * return a medium-style localized date formatter.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.jvm.functions.Function0;

public final class DefaultFormatterProvider implements Function0 {
   public final int kind;

   public DefaultFormatterProvider() {
      this.kind = 0;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
         case 0:
            result = BrazeInAppMessageManager.F();
            break;
         default:
            // A new formatter is built on every call in this branch.
            result = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
            break;
      }

      return result;
   }

   public DefaultFormatterProvider(DateFormatterOwner owner) {
      // Only kind is set here; the owner argument is not kept.
      this.kind = 1;
   }
}
