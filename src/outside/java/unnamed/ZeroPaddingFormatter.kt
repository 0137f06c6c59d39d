/*
 * Pairs a function from T to FractionValue with a list of integers.
 */
package unnamed

class ZeroPaddingFormatter<T>(
    val number: (T) -> FractionValue,
    val zerosToAdd: List<Int>,
) : Formatter<T>
