/*
 * Function2 with two composable bodies chosen by classId. With id 0 it renders
 * InvoiceDistributionContent for EMAIL with an empty string and fixed boolean arguments, wiring
 * four callbacks created once and kept in the composer's remembered slots. With id 1 it calls
 * typographyPreview. The no-argument constructor selects id 0, the int constructor id 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.type.DistributionType;

public final class DistributionSheet implements Function2 {
    public final int classId;

    public DistributionSheet(int i) {
        // The argument is not read: every instance built with this constructor has id 1, whatever
        // value is passed.
        this.classId = 1;
    }

    public DistributionSheet() {
        this.classId = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When (intValue & 3) is 2 the composer may skip, and the else branch calls
                // skipToGroupEnd; any other value, for example 3, passes true and forces the body
                // to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DistributionType distributionType = DistributionType.EMAIL;
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each rememberedValue call reads the next remembered slot, so these four
                    // blocks must keep their order; on first composition every slot is empty and a
                    // new callback is stored, and later compositions reuse the stored one.
                    if (remembered == empty) {
                        remembered = new DistributionValueCallback();
                        composer.updateRememberedValue(remembered);
                    }
                    Function1<String, Unit> function1 = (Function1) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new DistributionChangeCallback();
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1<String, Unit> function12 = (Function1) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new DistributionClickAction();
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0<Unit> function0 = (Function0) remembered3;
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new SimpleAction(1);
                        composer.updateRememberedValue(remembered4);
                    }
                    AfterPayInvoiceScreenKt.InvoiceDistributionContent(distributionType, false, "", true, function1, function12, true, function0, null, (Function0) remembered4, composer, 819686838);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ((Integer) obj2).intValue();
                // The caller's Integer is unboxed and ignored; updateChangedFlags(1) is passed on
                // every call.
                TypographyPreviewKt.typographyPreview((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
