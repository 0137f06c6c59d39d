/*
 * Builds an error message on demand. With expectation.expected "digit" and actual 'x', invoke
 * returns "Expected digit but got x".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnexpectedCharMessage implements Function0 {
    public final TokenExpectation expectation;
    public final char actual;

    public UnexpectedCharMessage(TokenExpectation tokenExpectation, char c) {
        this.expectation = tokenExpectation;
        this.actual = c;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.expectation.expected + " but got " + this.actual;
    }
}
