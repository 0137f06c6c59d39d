/*
 * An interface with one method, dispose, that takes nothing and returns nothing.
 */
package unnamed

interface Disposable3 {

    fun dispose()

}
