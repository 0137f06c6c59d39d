/*
 * A single action that takes no arguments and returns nothing, run by execute.
 */
package unnamed;

public interface Task2 {
    void execute();
}
