/*
 * Abstract unit of work that holds no state; subclasses supply what execute does.
 */
package unnamed;

public abstract class Task2 {
    public abstract void execute();
}
