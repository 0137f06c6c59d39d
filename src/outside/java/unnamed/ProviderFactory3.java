/*
 * Function0 that returns one of three values depending on kind. Kind 0 returns
 * BrazeInAppMessageManager.T(), and kind 1 builds a KeyValueMapSerializer from MapKeySerializer
 * and an ElementListSerializer of ListItemSerializer. Any other kind returns
 * com.braze.managers.t0.d().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {
   public final int kind;

   public ProviderFactory3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
         case 0:
            result = BrazeInAppMessageManager.T();
            break;
         case 1:
            // A new serializer is built on every call with kind 1.
            result = new KeyValueMapSerializer<>(MapKeySerializer.INSTANCE, new ElementListSerializer<>(ListItemSerializer.INSTANCE));
            break;
         default:
            result = com.braze.managers.t0.d();
            break;
      }

      return result;
   }
}
