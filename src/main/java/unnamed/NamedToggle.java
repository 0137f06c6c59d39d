/*
 * Immutable pair of a name string and an enabled flag.
 */
package unnamed;

public final class NamedToggle {
    public final boolean enabled;
    public final String name;


    public NamedToggle(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }


}
