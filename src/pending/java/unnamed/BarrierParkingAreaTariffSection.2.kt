// Piece of BarrierParkingAreaTariffSection.kt (src/main/java, same package): lines cut by tapaccess5 (session 15 wave 27).
// WAITS FOR: InformationState.BarrierParkingTariffPricing (Barcelona, Madrid: declared nowhere; the tap access
// information view model's InformationState has Loading, None and Data). Goes back in the section's when, before its
// else branch, in place of the comment that names this piece.
package unnamed

/*
                is InformationState.BarrierParkingTariffPricing.Barcelona -> Unit
                is InformationState.BarrierParkingTariffPricing.Madrid -> Unit
*/
