/*
 * Single-method interface that maps a ComponentBuilder to an Object; the type parameter T does not
 * appear in the signature.
 */
package unnamed;

public interface Transformer<T> {
    Object transform(ComponentBuilder value);
}
