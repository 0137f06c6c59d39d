/*
 * Zero-argument supplier that chooses its result by selector, casting receiver to the type each
 * branch needs. 0 calls BaseDeepLinkDelegate.c; 1 returns the classifier of a list's first KType;
 * 2 builds a Dp. Every other selector reaches ChallengeResultCancelled.T1 with an Application.
 */
package unnamed;

import android.app.Application;

import androidx.compose.material3.internal.g$b;

import atd.j.ChallengeResultCancelled;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import androidx.compose.ui.unit.Dp;

public final class LazyValueSupplier implements Function0 {
  public final int selector;
  public final Object receiver;

  public LazyValueSupplier(Object object, int i) {
    selector = i;
    receiver = object;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BaseDeepLinkDelegate.c((BaseDeepLinkDelegate) receiver);
      case 1:
        List list = (List) receiver;
        // An empty list throws IndexOutOfBoundsException here.
        return ((KType) list.get(0)).getClassifier();
      case 2:
        g$b progress = (g$b) receiver;
        // The value from progress.invoke() is the third argument, with g.f and g_2 as the first
        // two; the float result is wrapped in a new Dp.
        float value = MathHelpers.lerp(androidx.compose.material3.internal.g.f,
            androidx.compose.material3.internal.g.g_2, progress.invoke());
        Dp dp = new Dp(value);
        return dp;
    }
    return ChallengeResultCancelled.T1((Application) this.receiver);
  }
}
