/*
 * Draw callback that fills a rectangle in the stored color. It asks alphaProvider for the alpha on
 * every call rather than caching it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationStep implements Function1 {
   public final Function0 alphaProvider;
   public final long color;

   public AnimationStep(Function0 alphaProvider, long color) {
      this.color = color;
      this.alphaProvider = alphaProvider;
   }

   @Override
   public final Object invoke(Object scope) {
      DrawHelper drawHelper = (DrawHelper)scope;
      // The provider must return a Number, which is narrowed to a float before drawing.
      float alpha = ((Number)this.alphaProvider.invoke()).floatValue();
      DrawHelper.drawRect(drawHelper, this.color, 0L, 0L, alpha, null, 0, 118);
      return Unit.INSTANCE;
   }
}
