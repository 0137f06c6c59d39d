/*
 * Pairs an ArrayList with an AuthToken in final fields; the list is stored by reference, not
 * copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListPair {
    public final AuthToken token;
    public final ArrayList wrappedWebsocketTokenHashes;

    public ArrayListPair(ArrayList arrayList, AuthToken oAuthToken) {
        this.wrappedWebsocketTokenHashes = arrayList;
        this.token = oAuthToken;
    }
}
