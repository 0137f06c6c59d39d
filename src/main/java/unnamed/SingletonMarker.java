/*
 * Provides twelve shared Marker instances that carry no state. With no fields and no equals
 * override, they can be told apart only by identity.
 */
package unnamed;

public final class SingletonMarker implements Marker {
    /**
     * Each constant is a separate object, so comparing any two of them with == or equals yields
     * false.
     */
    public static final SingletonMarker instanceA = new SingletonMarker();
    public static final SingletonMarker instanceB = new SingletonMarker();
    public static final SingletonMarker instanceC = new SingletonMarker();
    public static final SingletonMarker instanceD = new SingletonMarker();
    public static final SingletonMarker instanceE = new SingletonMarker();
    public static final SingletonMarker instanceF = new SingletonMarker();
    public static final SingletonMarker instanceG = new SingletonMarker();
    public static final SingletonMarker instanceH = new SingletonMarker();
    public static final SingletonMarker instanceI = new SingletonMarker();
    public static final SingletonMarker instanceJ = new SingletonMarker();
    public static final SingletonMarker instanceK = new SingletonMarker();
    public static final SingletonMarker instanceL = new SingletonMarker();
}
