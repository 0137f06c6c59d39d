// Piece of unnamed/AnprDetailsSelectedAction.kt (not compiled): lines of invoke; the class in src/main opens the report
// flow from the ongoing ANPR page's failed-stop report card. ParkingSelectedEvent and the handler's eventSubject are
// declared nowhere; the lines belong at the head of invoke once they are.

        // Publishes the selection before navigating, so handlers see the event first.
        val event = ParkingSelectedEvent(parking.parkingId, parking.areaId)

        handler.eventSubject.publish(event)
