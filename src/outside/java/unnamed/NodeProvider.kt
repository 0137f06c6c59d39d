/*
 * Single-method interface, usable as a lambda, that supplies a NodeHandle.
 */
package unnamed

fun interface NodeProvider {

    fun provideNode(): NodeHandle
}
