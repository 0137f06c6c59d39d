// Piece of ConfirmationContent.kt: the initial state's Madrid check. It waits: OngoingParking has
// no zoneId and MadridAreas (the Madrid areas' ids) is declared nowhere; isMadridArea starts false and the
// Madrid details (stopMadridParking) are not loaded. The argument as written:
//            isMadridArea = ongoingParking.zoneId in MadridAreas.ids,
