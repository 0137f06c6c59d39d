/*
 * Abstract BaseFeature that also implements PaymentDataCallback and adds no members.
 */
package unnamed;

public abstract class AbstractFeatureBase extends BaseFeature implements PaymentDataCallback {
}
