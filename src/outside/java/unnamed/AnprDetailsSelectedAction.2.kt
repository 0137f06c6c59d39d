// Piece of unnamed/AnprDetailsSelectedAction.kt (not compiled; anpr7, wave 28: cut so the ongoing ANPR page's
// failed-stop report card opens the report flow). ParkingSelectedEvent and the handler's eventSubject are declared
// nowhere; the lines go back at the head of invoke once they are.

        // Publishes the selection before navigating, so handlers see the event first.
        val event = ParkingSelectedEvent(parking.parkingId, parking.areaId)

        handler.eventSubject.publish(event)
