/*
 * Captures the sixteen arguments of NpalScreen.content and, when invoked with a Composer, replays
 * that call with them in the same order. The second invoke argument is only cast to Integer, so a
 * wrong type fails with ClassCastException and null with NullPointerException; its value is not
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.ui.NpalScreen;

public final class AnchorsPanelLambda implements Function2 {
    public final NpalUiState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onFirstAction;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final float firstSize;
    public final float secondSize;
    public final AnchorsNPAL anchors;
    public final Function0 onSecondAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;

    /**
     * The trailing changed argument is accepted but not stored, so nothing the caller passes there
     * reaches NpalScreen.content.
     */
    public AnchorsPanelLambda(NpalUiState npalUiState, boolean z, boolean z2, Function0 function0, boolean z3, boolean z4, float f, float f2, AnchorsNPAL anchorsNPAL, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function0 function04, Function1 function13, Function1 function14, int changed) {
        this.state = npalUiState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onFirstAction = function0;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.firstSize = f;
        this.secondSize = f2;
        this.anchors = anchorsNPAL;
        this.onSecondAction = function02;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdAction = function03;
        this.onFourthAction = function04;
        this.onThirdChange = function13;
        this.onFourthChange = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always derived from the constant 1, independent of any flags the
        // caller supplied, and is passed after the composer.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match the parameter order of NpalScreen.content; the four Function0
        // values, the four Function1 values, the four booleans and the two floats would compile
        // just as well if swapped, so a reordering would silently mix their roles.
        NpalScreen.content(this.state, this.firstFlag, this.secondFlag, this.onFirstAction, this.thirdFlag, this.fourthFlag, this.firstSize, this.secondSize, this.anchors, this.onSecondAction, this.onFirstChange, this.onSecondChange, this.onThirdAction, this.onFourthAction, this.onThirdChange, this.onFourthChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
