/*
 * Formats with exactly count arguments: extra ones are dropped and missing ones become null.
 */
package unnamed

fun formatString(
    args: Array<out Any?>,
    count: Int,
    format: String,
    locale: String
): String {
    return String.format(format, *args.copyOf(count))
}
