package unnamed

import com.google.android.gms.location.FusedLocationProviderClient
import net.quarotro.android.epclient.web.clients.QuaroTroClient

/**
 * This class contains all the location clients available.
 */
class LocationClients(val client: QuaroTroClient, val fusedClient: FusedLocationProviderClient, val googleClient: GoogleLocationClient, locationsHelper: LocationServicesChecker)
