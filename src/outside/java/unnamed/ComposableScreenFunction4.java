/*
 * Content lambda for a navigation destination. Given the animated scope, the back-stack entry, a
 * Composer and an Integer, it checks those arguments and renders ChromeTabScreens.Screen with the
 * captured action, passing null for the other two parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableScreenFunction4 implements Function4 {

  public final Function0 action;

  public ComposableScreenFunction4(Function0 function0) {
    this.action = function0;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
    Composer composer = (Composer) obj3;
    // The two strings label the scope and the entry for the validation call. Neither value is used
    // after this check.
    ArgumentValidator.validateArguments(
        (Integer) obj4,
        emptyMarker8,
        "$this$composable",
        backStackEntry,
        "it");
    // Passing 0 as the changed flags gives Screen no change information from this caller, so it
    // treats its parameters as unknown.
    ChromeTabScreens.Screen(
        null, this.action, null, composer, 0);
    return Unit.INSTANCE;
  }
}
