/*
 * Declares a base type whose subclasses put their work in a no-argument execute method.
 */
package unnamed;

public abstract class ActionHandler5 {
    public abstract void execute();
}
