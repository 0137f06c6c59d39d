/*
 * Replaces every character except the last four with an asterisk.
 */
package unnamed

object CardNumberMasker {

    fun maskAllButLastFour(input: String) = input.replace(".(?=.{4})".toRegex(), "*")
}
