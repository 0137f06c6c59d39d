// Piece of unnamed/MapContentSheet.kt (same directory); not compiled. The
// third branch of SheetContent's `when`, which stood between the Barcelona branch and `else -> ParkingFeesBreakdown`.
// WAITS FOR: LocationSheetContent (declared nowhere, no compiled form in the tree): the breakdown of a price from the
//   order core (PriceBreakdown.isPriceFromOrderCore; what it shows is unknown: perhaps the tax items, taxItems with the
//   price_details_tax_item_* strings of PriceStringIds). Such a price shows ParkingFeesBreakdown.
// The other two branches' contents were found under other names: PermissionSheetContent (Madrid hub bonus) is
//   PriceBreakDown (its compiled form shows the vehicle type, coefficient and basic tariff rows), NoAreasSheetContent
//   (Barcelona) is PriceBreakdownContent (it shows barcelonaPriceInfoTitle / barcelonaPriceInfo); both in PriceBreakdownKt.kt.

        priceBreakdown.isPriceFromOrderCore -> LocationSheetContent(
            priceBreakdown
        )
