/*
 * Toggles the decimal form of an integer inside a Compose text state: if the text contains it,
 * every occurrence is removed, and otherwise it is appended at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ToggleTextAction implements Function0 {
    public final MutableState text;
    public final int value;

    public ToggleTextAction(int value, MutableState text) {
        this.text = text;
        this.value=value;
    }

    @Override
    public final Object invoke() {
        CharSequence charSequence = (CharSequence) text.getValue();
        String str =String.valueOf(value);

        // With value 3, the text "123" becomes "12", "12" becomes "123", and "33" becomes empty,
        // because replace removes all matches.
        if(StringsKt.contains(charSequence, str, false)){
            String str2=(String)text.getValue();
            String str3= String.valueOf(value);
            text.setValue(StringsKt.replace(str2,str3,"",false));
        }else{
            Object s= text.getValue();
            text.setValue(s+""+value);
        }
        return Unit.INSTANCE;
    }
}
