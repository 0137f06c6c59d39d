/*
 * Defers one regex search: invoke runs find on the stored input from the stored start index. It
 * returns the first match at or after that index, or null if there is none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class RegexFindLambda implements Function0 {
    public final Regex regex;
    public final CharSequence input;
    public final int startIndex;

    public RegexFindLambda(Regex regex, CharSequence charSequence, int startIndex) {
        this.regex = regex;
        this.input = charSequence;
        this.startIndex = startIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Regex regex = this.regex;
        CharSequence input = this.input;
        int startIndex = this.startIndex;
        // A start index below 0 or above the input length makes find throw
        // IndexOutOfBoundsException.
        return regex.find(input, startIndex);
    }
}
