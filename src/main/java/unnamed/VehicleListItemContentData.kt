package unnamed

/**
 * What the parking flows' states hold of the vehicle shown in a list item; createPlate's
 * VehicleListItemData is one.
 */
interface VehicleListItemContentData
