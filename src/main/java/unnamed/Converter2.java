/*
 * Generic single-method conversion from an F value to a T result; equals is redeclared on the
 * interface.
 */
package unnamed;

public interface Converter2<F, T> {
    T apply(F f);

    @Override
    boolean equals(Object obj);
}
