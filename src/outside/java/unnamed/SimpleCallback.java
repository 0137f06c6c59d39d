/*
 * Callback contract for a process that reports its start, results, completion, cancellation or
 * error. Every method except onError may throw.
 */
package unnamed;

public interface SimpleCallback {
    void onCancel() throws Exception;

    void onComplete() throws Exception;

    void onError(Exception exception);

    void onResult(String str, ResultPayload payload) throws Exception;

    void onStart(String str) throws Exception;
}
