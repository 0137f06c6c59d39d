/*
 * Settings holder that passes true to BaseSettingsHolder and exposes the ValueStore given at
 * construction.
 */
package unnamed;

public class StoreHolderBase extends BaseSettingsHolder {
    public final ValueStore store;

    public StoreHolderBase(ValueStore store) {
        super(true);
        this.store = store;
    }

    public final ValueStore getStore() {
        return this.store;
    }
}
