/*
 * Contract for a startable, clearable, recyclable request with state queries and an equivalence
 * check.
 */
package unnamed;

public interface Request {
    public void begin();

    public void clear();

    public boolean isResourceSet();

    public boolean isEquivalentTo(Request request);

    public boolean isComplete();

    public boolean isRunning();

    public boolean isCancelled();

    public void recycle();
}
