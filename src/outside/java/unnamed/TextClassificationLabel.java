/*
 * A Function2 with two behaviors, fixed by the constructor through kind. The TextClassification
 * constructor sets kind 0, so invoke returns the classification's label as a String, read inside a
 * replace group. The String constructor sets kind 1, so invoke renders LabelText with that text
 * and returns Unit.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextClassificationLabel implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Holds a TextClassification when kind is 0 and a String when kind is 1.
     */
    public final /* synthetic */ Object value;

    public TextClassificationLabel(TextClassification textClassification) {
        this.kind = 0;
        this.value = textClassification;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                TextClassification textClassification = (TextClassification) this.value;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // startReplaceGroup and endReplaceGroup must stay paired around the label read.
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into "null", so this branch always returns a
                // String.
                String label = String.valueOf(textClassification.getLabel());
                composer.endReplaceGroup();
                return label;
            default:
                String text = (String) this.value;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The flags are always updateChangedFlags(1), whatever changed value the composer
                // passes in.
                LabelTextKt.LabelText(text, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * variant is ignored. This constructor always sets kind 1.
     */
    public TextClassificationLabel(String text, int variant) {
        this.kind = 1;
        this.value = text;
    }
}
