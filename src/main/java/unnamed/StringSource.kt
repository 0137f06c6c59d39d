/*
 * Exposes a nullable string both as a SingleEvent stream and as its current value.
 */
package unnamed

interface StringSource {

    val flow: SingleEvent<String?>

    val current: String?
}
