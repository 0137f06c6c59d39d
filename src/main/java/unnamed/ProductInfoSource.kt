/*
 * Contract giving a product's availability, its list-item state and two display strings.
 */
package unnamed

public interface ProductInfoSource {
    public fun isAvailable(): Boolean
    public fun getState(): VehicleListItemContentData
    public fun getTitle2(): String
    public fun getSubtitle(): String
}
