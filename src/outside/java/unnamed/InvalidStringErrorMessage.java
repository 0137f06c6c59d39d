/*
 * Deferred error-message builder. invoke formats a message naming the input string, the hint of
 * the option at index in the parser's options, and the failure's description, and the text is
 * assembled only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvalidStringErrorMessage implements Function0 {
    public final String input;
    public final AndGroup parser;
    public final int index;
    public final ParseFailure cause;

    public InvalidStringErrorMessage(String str, AndGroup andGroup, int i, ParseFailure failure) {
        this.input = str;
        this.parser = andGroup;
        this.index = i;
        this.cause = failure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder message = StringConcat.builder("Can not interpret the string '", this.input, "' as ");
        // index must be a valid position in the parser's options list, or get throws.
        message.append(((TextFilter) this.parser.options.get(this.index)).hint);
        message.append(": ");
        message.append(this.cause.describe());
        return message.toString();
    }
}
