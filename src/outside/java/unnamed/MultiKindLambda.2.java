// Piece of unnamed/MultiKindLambda.java (src/main/java; not compiled): the
// kind 0 branch of invoke(...) (it stood first in the switch), verbatim, with the imports only it uses. WAITS FOR:
// BottomSheetKt.BottomSheet(modifier, content) (src/main's ComposeContentDisplay.BottomSheet takes the same two
// arguments) and ComposeChangedFlags2.updateChangedFlags (androidx.compose.runtime's
// RecomposeScopeImplKt.updateChangedFlags, as the kind 1 branch calls it now). No caller in the tree builds kind 0 (the
// four-argument constructor is called nowhere; the ticket takeover graph builds kind 2).

// Imports:
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

// In invoke(Object composerObject, Object changedObject), the switch's first case:
            case 0:
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Flags 49 are passed fixed and the changed argument is ignored, so the callee
                // re-checks its parameters itself.
                BottomSheetKt.BottomSheet(modifier, composableLambdaImpl, composer, ComposeChangedFlags2.updateChangedFlags(49));
                return Unit.INSTANCE;
