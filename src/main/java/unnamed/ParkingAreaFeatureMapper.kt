package unnamed

/**
 * The US map pins' icon expression for a selected parking area (USParkingLayerModifier reads it
 * through toExpression, as it reads the pins' text colour from ParkingAreaColorExpression).
 */
abstract class ParkingAreaFeatureMapper : ParkingAreaExpressionMapper()
