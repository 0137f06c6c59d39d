/*
 * Moves one list element to a new index in place, sliding the elements between one step.
 */
@file:JvmName("PaymentUtilsKt")

package io.mitavik.payments.util

fun <T> shift(list: MutableList<T>, initialPos: Int, newPos: Int) {
    val currentValue = list[initialPos]
    // Example: [a,b,c,d] moved from 0 to 2 becomes [b,c,a,d], and moved from 3 to 1 becomes
    // [a,d,b,c].
    if (initialPos < newPos) {
        for (index in initialPos until newPos) {
            list.set(index, list[index + 1])
        }
    } else {
        for (index in initialPos - 1 downTo newPos) {
            list.set(index + 1, list[index])
        }
    }
    list[newPos] = currentValue
}
