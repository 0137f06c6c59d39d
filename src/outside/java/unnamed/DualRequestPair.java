/*
 * Holds two pending requests in final fields, so they travel together as one value.
 */
package unnamed;

public final class DualRequestPair
{
    public final PendingRequest request;
    public final PendingRequest request1;
    
    public DualRequestPair(final PendingRequest request, final PendingRequest request2) {
        this.request = request;
        this.request1 = request2;
    }
}
