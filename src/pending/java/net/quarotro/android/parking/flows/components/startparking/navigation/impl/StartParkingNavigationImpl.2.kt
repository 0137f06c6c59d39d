// Piece of net/quarotro/android/parking/flows/components/startparking/navigation/impl/StartParkingNavigationImpl.kt; not compiled.
// This line stood first in StartParkingNavigationImpl.onEvent, before the request is stored. It
// waits for the ongoing-parking service's starter: OngoingParkingStarterHolder holds an
// OngoingParkingServiceStarter, which is declared nowhere (the service chain under
// parking/ongoingparkingservice is pending), and nothing declares onBeforeParkingStart.

        ongoingParkingServiceHandler.onBeforeParkingStart(request)
