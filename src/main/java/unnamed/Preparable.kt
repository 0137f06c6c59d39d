/*
 * Extends ModifierNodeProvider with a single prepare() method that implementers define.
 */
package unnamed

interface Preparable : ModifierNodeProvider {
  fun prepare()
}
