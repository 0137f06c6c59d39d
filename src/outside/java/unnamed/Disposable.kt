/*
 * Declares a single dispose operation; implementations decide its effect.
 */
package unnamed

interface Disposable {
  fun dispose()
}
