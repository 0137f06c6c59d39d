/*
 * Abstract base whose subclasses report the Throwable behind a failure through cause().
 */
package unnamed;

public abstract class FailureHolder {


    public abstract Throwable cause();
}
