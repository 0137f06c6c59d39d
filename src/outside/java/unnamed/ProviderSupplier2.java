/*
 * Returns one of two library values on invoke. Kind 0 calls Braze.n1, and every other kind calls
 * PermissionUtils.i, since kind is never range-checked.
 */
package unnamed;

import com.braze.Braze;
import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
   public final int kind;

   public ProviderSupplier2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Braze.n1();
         default:
            return PermissionUtils.i();
      }
   }
}
