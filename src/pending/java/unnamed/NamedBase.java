package unnamed;

/**
 * Settings holder that also carries a fixed name.
 */
public class NamedBase extends BaseSettingsHolder {
    public final String name;

    public NamedBase(boolean flag, String name) {
        super(flag);
        this.name = name;
    }
}
