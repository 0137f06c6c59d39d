/*
 * Option that passes its flag to OptionBase and keeps a label string alongside it.
 */
package unnamed;

public class NamedOption extends OptionBase {
    public final String label;

    public NamedOption(boolean z, String str) {
        super(z);
        this.label = str;
    }
}
