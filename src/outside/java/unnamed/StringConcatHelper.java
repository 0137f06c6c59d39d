/*
 * appendPair returns a new StringBuilder holding p1 followed by p2. invoke only casts its argument
 * to Event, throwing on a wrong type or null.
 */
package unnamed;

public final class StringConcatHelper implements Validation.ListenerCallback {
    public static StringBuilder appendPair(String p1, String p2) {
        StringBuilder sb = new StringBuilder();
        sb.append(p1);
        sb.append(p2);
        return sb;
    }

    @Override
    public void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}
