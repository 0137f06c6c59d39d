/*
 * One shared DefaultSettings, published to Java as a static field through JvmField.
 */
package unnamed

public object DefaultHolder {
    @JvmField
    public val instance: DefaultSettings = DefaultSettings()
}
