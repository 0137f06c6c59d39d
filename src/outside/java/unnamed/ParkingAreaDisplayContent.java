/*
 * Composable lambda that calls AreaNumberDisplay.AreaNumber again with the name, modifier, text
 * style, display type and elevation captured at construction. It also carries two int flag words.
 * The composer and an int are its arguments, and it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType;
import androidx.compose.ui.text.TextStyle;

public final class ParkingAreaDisplayContent implements Function2 {
    public final String name;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle colors;
    public final ParkingAreaDisplayType displayType;
    public final float elevation;
    public final int flagsA;
    public final int flagsB;

    public ParkingAreaDisplayContent(String str, androidx.compose.ui.Modifier modifier, TextStyle textStyle, ParkingAreaDisplayType parkingAreaDisplayType, float f, int i, int i2) {
        this.name = str;
        this.modifier = modifier;
        this.colors = textStyle;
        this.displayType = parkingAreaDisplayType;
        this.elevation = f;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA is sent with its lowest bit forced on, through updateChangedFlags(flagsA | 1).
        // flagsB passes through unchanged.
        AreaNumberDisplay.AreaNumber(this.name, this.modifier, this.colors, this.displayType, this.elevation, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
