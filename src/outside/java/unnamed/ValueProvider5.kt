/*
 * Exposes one read-only VectorizedDecayAnimation value; the type parameter T is not used by it.
 */
package unnamed

public interface ValueProvider5<T> {

    public val value: VectorizedDecayAnimation
}
