/*
 * Builds a new mutable HashMap that holds one entry, the class mapped to the given proto property.
 */
package unnamed;

public final class ProtoMapHelper {
    public static java.util.HashMap singleEntryMap(java.lang.Class cls, com.google.firebase.encoders.proto.a.a_2 property) {
        java.util.HashMap hashMap = new java.util.HashMap();
        hashMap.put(cls, property);
        return hashMap;
    }
}
