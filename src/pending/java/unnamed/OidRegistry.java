package unnamed;

import com.squareup.moshi.JsonWriter;

/**
 * Interface constants whose static initializers construct JsonWriter2 objects for dotted OID
 * strings.
 */
public interface OidRegistry {
    /**
     * Only the last object from createIdentifiers is kept. The other eight are built and
     * discarded.
     */
    public static final JsonWriter identifier = createIdentifiers();

    public static JsonWriter createIdentifiers() {
        new JsonWriter("1.3.14.3.2.2");
        new JsonWriter("1.3.14.3.2.3");
        new JsonWriter("1.3.14.3.2.4");
        new JsonWriter("1.3.14.3.2.6");
        new JsonWriter("1.3.14.3.2.7");
        new JsonWriter("1.3.14.3.2.8");
        new JsonWriter("1.3.14.3.2.9");
        new JsonWriter("1.3.14.3.2.17");
        return new JsonWriter("1.3.14.3.2.26");
    }

    /**
     * Holds true once the three extra JsonWriter2 constructions have run. The objects themselves
     * are not kept.
     */
    public static final boolean identifiersCreated = createMoreIdentifiers();

    public static boolean createMoreIdentifiers() {
        new JsonWriter("1.3.14.3.2.27");
        new JsonWriter("1.3.14.3.2.29");
        new JsonWriter("1.3.14.7.2.1.1");
        return true;
    }
}
