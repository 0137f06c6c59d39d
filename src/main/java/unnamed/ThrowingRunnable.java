/*
 * Declares one no-argument action whose run may throw any checked Exception, unlike Runnable.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws Exception;
}
