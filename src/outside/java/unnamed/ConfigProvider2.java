/*
 * Declares a single method that supplies an Asn1Primitive configuration value.
 */
package unnamed;

public interface ConfigProvider2 {
    Asn1Primitive getConfig();
}
