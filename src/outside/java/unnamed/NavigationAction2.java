/*
 * Runs one of two actions picked by actionId using two captured objects. Id 0 passes a back stack
 * entry to a navigation object; any other id builds and returns a serial descriptor from a name
 * and sealed-class information.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;

public final class NavigationAction2 implements Function0 {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public NavigationAction2(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                androidx.navigation.compose.e navController = (androidx.navigation.compose.e) target;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) argument;
                // Passes the captured entry and false to f on the target, then returns Unit.
                navController.f(backStackEntry, false);
                return Unit.INSTANCE;
            }
            default: {
                String serialName = (String) target;
                SealedClassInfo sealedClassInfo = (SealedClassInfo) argument;
                NoteActionResult placeholder = NoteActionResult.Cancelled.instance;
                TypeDescriptor[] emptyDescriptors = new TypeDescriptor[0];
                SealedDescriptorOrDeleteFunction descriptor = new SealedDescriptorOrDeleteFunction(sealedClassInfo, 0);

                // Builds the descriptor from the serial name, NoteActionResult.Cancelled.instance,
                // an empty TypeDescriptor array and a SealedDescriptorOrDeleteFunction made from
                // the sealed-class info with 0, and returns the result instead of Unit.
                return DescriptorBuilders.buildDescriptor(serialName, placeholder, emptyDescriptors, descriptor);
            }
        }
    }
}
