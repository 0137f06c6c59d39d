/*
 * Wraps a string and renders it as text built from "<", the value and '>'.
 */
package unnamed

class BracketedString(@JvmField val value: String) {
   override fun toString(): String = NoOpReleaseCallback.appendAndBuild(StringBuilder("<"), value, '>')
}
