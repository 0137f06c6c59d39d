/*
 * Lets a Kotlin one-argument function act as a DoubleUnaryOperator by boxing the operand, calling
 * the function and unboxing its Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {

	public final Function1 function;
	public DoubleUnaryAdapter(
			Function1 function) {
		this.function = function;
	}

	@Override
	public final double applyAsDouble(
			double operand) {
		// The function must return a Number, or the cast throws ClassCastException.
		return ((Number) function.invoke(operand)).doubleValue();
	}
}
