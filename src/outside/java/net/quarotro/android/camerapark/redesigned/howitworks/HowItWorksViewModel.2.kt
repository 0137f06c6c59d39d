// Piece of net/quarotro/android/camerapark/redesigned/howitworks/HowItWorksViewModel.kt (src/main/java; not compiled).
// The init's first block, verbatim; it belongs at the start of init as
//     updateState { <these lines> }
// WAITS FOR: ManualAnprState.videoConfig() (the offstreet ANPR video's config: its videoUrl and
// isLocationInsideGeofence(latitude, longitude)) and ManualAnprState.featureFlags, declared nowhere (ManualAnprState
// holds configBehavior: the flag reads as configBehavior.hasFlag(OffStreetAnprVideoEnabled)); currentLocation is
// DeviceLocationProvider.currentStateOf().

// Imports:
import unnamed.BaseFeatureFlag.OffStreetAnprVideoEnabled
import unnamed.currentLocation
import unnamed.isLocationInsideGeofence

            val location = deviceLocationProvider.currentLocation

            // With no current location the feature is always unavailable, and neither the flag nor
            // the geofence is checked.
            val featureAvailable = if (location != null) {
                val config = offstreetFlagProvider.videoConfig()
                // A null video config counts as outside the geofence, so the feature stays off.
                val isInsideGeofence = config?.isLocationInsideGeofence(location.latitude, location.longitude) == true
                // Both the flag and the geofence must pass; being inside the geofence alone does
                // not enable the feature.
                offstreetFlagProvider.featureFlags.isEnabled(OffStreetAnprVideoEnabled) && isInsideGeofence
            } else {
                false
            }

            val videoConfig = offstreetFlagProvider.videoConfig()
            // A missing config gives an empty URL rather than null, so the state always holds a
            // string.
            val videoUrl = videoConfig?.videoUrl ?: ""

            copy(isFeatureAvailable = featureAvailable, videoUrl = videoUrl)
        }
