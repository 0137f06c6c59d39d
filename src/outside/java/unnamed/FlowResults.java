/*
 * Holds Result2, whose subclasses supply a scope and a source.
 */
package unnamed;

public final class FlowResults {

    public abstract static class Result2 {
        public abstract SettingsRegistry.Scope getScope();

        public abstract Source getSource();
    }
}
