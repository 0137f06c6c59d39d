/*
 * Single-method interface whose register accepts another ObserverRegistrar as argument.
 */
package unnamed;

public interface ObserverRegistrar {
    void register(ObserverRegistrar observer);
}
