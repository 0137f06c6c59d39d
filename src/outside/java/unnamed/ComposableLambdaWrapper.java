/*
 * Composable lambda body that picks a screen by selector. With 0 it renders ModifierScreen.Content
 * with content as the Modifier; any other value renders ActionScreen.Content with content as a
 * Function0. Both branches ignore the Integer apart from a null check and pass
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
  public final int selector;
  public final Object content;

  /**
   * The first int is not kept. content must have the type its selector's branch expects, or invoke
   * throws ClassCastException.
   */
  public ComposableLambdaWrapper(int unused, int i, Object obj) {
    selector = i;
    content = obj;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    Composer h;
    switch (selector) {
      case 0:
        {
          androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
          h = (Composer) object1;
          ((Integer) object2).getClass();
          ModifierScreen.Content(modifier, h, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
      default:
        {
          Function0 onAction = (Function0) this.content;
          h = (Composer) object1;
          ((Integer) object2).getClass();
          ActionScreen.Content(onAction, h, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
    }
  }
}
