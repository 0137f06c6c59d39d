// Piece of unnamed/SwitchableComposeLambda2.java (src/main/java; not compiled). The class in src/main holds its case 1
// (the find map's content, MapFindActivity's); its case 0 and its default branch wait here, verbatim,
// with the imports only they use. WAITS FOR: SelectMopScreenKt.ConfirmationPopup as a function other files can call
// (it is private in unnamed/SelectMopScreenKt.kt) and RallyListRow.Slot with a Content(String) composable (declared
// nowhere; RallyListRow holds Standard and other rows). No caller in the tree builds either (the four-argument
// constructor is called nowhere). Case 0 stood first in invoke's switch, the default branch last.

// Imports:
import kotlin.jvm.functions.Function1;
import net.quarotro.rally.components.list.RallyListRow;

// In invoke(Object obj, Object obj2), the switch's first case:
            case 0:
                // Case 0: a payment state and a callback for the confirmation popup.
                PaymentMethodState paymentMethodState = (PaymentMethodState) first;
                Function1 function1 = (Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SelectMopScreenKt.ConfirmationPopup(paymentMethodState, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

// In invoke(Object obj, Object obj2), the switch's last branch:
            // Any other index draws a row slot; flags of 49 force recomposition and pass the
            // parameter bits.
            default:
                RallyListRow.Slot slot = (RallyListRow.Slot) first;
                String s2 = (String) second;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                slot.Content(s2, rowComposer, b);
                return Unit.INSTANCE;
