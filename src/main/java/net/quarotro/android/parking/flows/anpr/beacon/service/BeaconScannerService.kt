package net.quarotro.android.parking.flows.anpr.beacon.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import androidx.core.content.ContextCompat
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.quarotro.android.R
import net.quarotro.android.parking.flows.anpr.beacon.data.api.repository.BeaconRepository
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseService
import unnamed.BeaconActivateEvent
import unnamed.BeaconActivationDelayFeature
import unnamed.BeaconAnalyticsInteraction
import unnamed.BeaconDetectedUserSucceededEvent
import unnamed.BeaconNotificationBuilder
import unnamed.BeaconStopParkingRequestStartedEvent
import unnamed.CrashReporter
import unnamed.FeatureAllowlist
import unnamed.Logger2
import unnamed.PurchaseOrderRepository
import unnamed.getRequiredLongExtra
import unnamed.hasBluetoothConnectPermission

/**
 * A foreground service that scans for BLE beacons to detect vehicle exit events.
 *
 * ## Service Lifecycle
 * After a configurable delay, begins scanning for BLE advertisements. Once an exit beacon
 * is detected, the stop of the parking session is reported and the service stops itself.
 *
 * ## Beacon Filtering
 * Managed via [FeatureAllowlist], which provides beacon UUIDs and parking area numbers
 * where beacon-based exit detection is enabled.
 */
class BeaconScannerService : BaseService() {

	@Inject lateinit var beaconRepository: BeaconRepository

	@Inject lateinit var ioDispatcher: CoroutineDispatcher
	@Inject lateinit var errorReporter: CrashReporter
	@Inject lateinit var ongoingParkingRepo: PurchaseOrderRepository
	@Inject lateinit var beaconAnalytics: BeaconAnalyticsInteraction
	@Inject lateinit var handler: FeatureAllowlist
	@Inject lateinit var notificationProvider: BeaconNotificationBuilder

	/**
	 * SupervisorJob keeps one failing child from cancelling the others; the whole scope is
	 * cancelled only in onDestroy.
	 */
	private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
	private var scanJob: Job? = null
	private lateinit var bluetoothAdapter: BluetoothAdapter
	private var parkingAreaNumber: Long? = null
	private var parkingId: Long? = null

	/**
	 * Callback that processes each BLE advertisement detected during scanning.
	 * Extracts beacon data, checks if it matches a configured exit beacon UUID,
	 * and triggers the exit process for the ongoing parking session.
	 */
	private val scanCallback = object : ScanCallback() {
		override fun onScanResult(callbackType: Int, result: ScanResult) {
			// Get the scan record containing all BLE advertisement data
			val scanRecord = result.scanRecord ?: return

			// Extract iBeacon data from manufacturer-specific data with Apple's manufacturer ID (0x004C)
			// This is where iBeacon UUID, major, and minor values are stored
			val iBeaconData = scanRecord.manufacturerSpecificData?.get(0x4C)
				?.takeIf { it.size >= 23 }  // iBeacon format is at least 23 bytes

			// Parse the iBeacon manufacturer data into a UUID string
			val uuidStr = iBeaconData?.let { rawBytes ->
				// Extract 16 bytes representing the beacon UUID
				// iBeacon UUID appears at a specific offset (bytes 2-17) in the advertisement data
				val uuidBytes = rawBytes.copyOfRange(2, 18)

				// Convert raw bytes to hexadecimal string representation
				val hex = uuidBytes.joinToString(separator = "") { byte ->
					"%02x".format(byte)  // Format as 2-digit lowercase hex (e.g., 0e, af, 1d)
				}

				// An unparsable value yields null, and the advertisement is ignored like a
				// non-beacon one.
				try {
					// Each byte formats to two hex digits, so hex is always 32 characters and
					// these substrings stay in range; 16 bytes give the 8-4-4-4-12 groups of a
					// standard UUID.
					UUID.fromString(
						"${hex.substring(0, 8)}-" +   // 8 characters
							"${hex.substring(8, 12)}-" +  // 4 characters
							"${hex.substring(12, 16)}-" + // 4 characters
							"${hex.substring(16, 20)}-" + // 4 characters
							hex.substring(20, 32)         // 12 characters
					)
						.toString()
						.lowercase(Locale.US)
				} catch (e: IllegalArgumentException) {
					// If UUID parsing fails due to invalid format, return null
					null
				}
			}

			if (uuidStr != null) {
				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.logMessage("Beacon UUID detected: $uuidStr")

				// Compare detected UUID against list of configured exit beacon UUIDs
				runCatching {
					// The check is plain equality on a lowercased string, so allowlist entries
					// only match if they are stored in lowercase.
					handler.lazyDefaults.value.contains(uuidStr.lowercase(Locale.ROOT)).let { uuidFound ->
						if (uuidFound) {
							Logger2.forest.tag("ExitBeaconsService")
							Logger2.forest.logMessage("Exit beacon detected: $uuidStr")

							// Stop the beacon scan since we've detected the exit beacon
							stopBeaconScan()

							// Report the exit detection to the backend to stop parking session
							coroutineScope.launch(ioDispatcher) {
								// stopSelf after this try/catch runs on success, on failure and
								// when parkingId is null, so one matching beacon always ends the
								// service.
								try {
									Logger2.forest.tag("ExitBeaconsService")
									Logger2.forest.logMessage("Calling API to stop parking session via BeaconRepository")

									// Report the exit event to stop the parking session via API
									parkingId.let { parkingIdNonNull ->
										if (parkingIdNonNull != null) {
											// The id is sent as its decimal string, the same form
											// used in the analytics events.
											val identifier = parkingIdNonNull.toString()
											val currentTimestamp = System.currentTimeMillis()

											// Track analytics for beacon exit request sent
											beaconAnalytics.analyticsRecorder.track(
												BeaconStopParkingRequestStartedEvent(identifier)
											)

											val result = beaconRepository.reportStop(currentTimestamp, identifier)

											if (result.isSuccess) {
												// Track analytics for beacon exit request succeeded
												beaconAnalytics.analyticsRecorder.track(
													BeaconDetectedUserSucceededEvent(identifier)
												)

												// Orders are refreshed only after a successful
												// report.
												ongoingParkingRepo.refreshOrders()

												Logger2.forest.tag("ExitBeaconsService")
												Logger2.forest.logMessage("Parking session stop reported successfully!")
											} else {
												// A failed result without an exception is neither
												// reported nor logged.
												result.exceptionOrNull()?.let { exception ->
													errorReporter.logException(exception)

													Logger2.forest.tag("ExitBeaconsService")
													Logger2.forest.logThrowableMessage(
														t = exception,
														message = "Failed to report parking session stop"
													)
												}
											}
										}
									}
								} catch (e: Throwable) {
									// Skip logging cancellation exceptions
									if (e !is CancellationException) {
										errorReporter.logException(e)

										Logger2.forest.tag("ExitBeaconsService")
										Logger2.forest.debugThrowable(e)
									}
								}

								// Always stop this service after reporting the exit
								stopSelf()
							}
						}
					}
				}.onFailure { throwable ->
					if (throwable !is CancellationException) {
						errorReporter.logException(throwable) // Send to remote logging

						Logger2.forest.tag("ExitBeaconsService")
						Logger2.forest.debugThrowable(throwable)
					}
				}
			}
		}

		// There is no retry; a failed scan ends the service.
		override fun onScanFailed(errorCode: Int) {
			Logger2.forest.tag("ExitBeaconsService")
			Logger2.forest.debugMessage("Scan failed: $errorCode")
			stopSelf()
		}

		// Batched results go through the single-result path; onScanResult never reads
		// callbackType, so the value passed here has no effect.
		override fun onBatchScanResults(results: MutableList<ScanResult>?) {
			results?.forEach {
				onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, it)
			}
		}
	}

	/**
	 * Stops the active BLE scan and removes the scan callback.
	 *
	 * Called when:
	 * - An exit beacon is detected
	 * - Service is started again while a scan is scheduled or running
	 * - Service is destroyed
	 */
	@SuppressLint("MissingPermission")
	private fun stopBeaconScan() {
		runCatching {
			// onDestroy can run after an early stop in onStartCommand, before the adapter was ever
			// assigned; without this check the lateinit access would throw.
			if (::bluetoothAdapter.isInitialized) {
				val scanner = bluetoothAdapter.bluetoothLeScanner
				if (scanner != null) {
					scanner.stopScan(scanCallback)
					Logger2.forest.tag("ExitBeaconsService")
					Logger2.forest.logMessage("Beacon scan stopped")
				} else {
					Logger2.forest.tag("ExitBeaconsService")
					Logger2.forest.debugMessage("BluetoothLeScanner is null, cannot stop scan")
				}
			}
		}.onFailure { throwable ->
			if (throwable !is CancellationException) {
				errorReporter.logException(throwable) // Send to remote logging

				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.debugThrowable(throwable)
			}
		}
	}

	/**
	 * Service initialization point.
	 *
	 * This method:
	 * 1. Starts as a foreground service with an ongoing notification (shown to the user)
	 * 2. Extracts parking area number and parking id
	 * 3. Verifies this parking area is enabled for beacon detection
	 * 4. Initializes the Bluetooth adapter
	 * 5. Starts the BLE scan after a configured delay
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		Logger2.forest.tag("ExitBeaconsService")
		Logger2.forest.logMessage("Service started")

		// Create notification channel and foreground notification (required for Android 8.0+)
		val channel = NotificationChannel(
			"beacon_channel",
			getString(R.string.beacon_service),
			NotificationManager.IMPORTANCE_LOW
		)
		// Runs on every start; creating a channel with an existing id does not add a second one.
		getSystemService(NotificationManager::class.java)!!
			.createNotificationChannel(channel)

		// Wrapped so that a failure to build or post the notification stops the service instead of
		// crashing it.
		val started = runCatching {
			val notification = notificationProvider.buildNotification(this)
			startForeground(1, notification)  // ID 1 is used for the foreground notification
		}.onFailure { throwable ->
			if (throwable !is CancellationException) {
				errorReporter.logException(throwable) // Send to remote logging

				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.debugThrowable(throwable)
			}
		}.isSuccess

		// Foreground start happens before the extras are read, so even the not-allowed and
		// no-Bluetooth paths below run as a foreground service.
		if (!started) {
			// If foreground notification couldn't be started, stop the service immediately
			stopSelf()
			return START_NOT_STICKY
		}

		parkingAreaNumber = getRequiredLongExtra("parking_area_number", intent)
		parkingId = getRequiredLongExtra("parking_id", intent)

		// Check if beacon-based exit detection is enabled for this parking area
		val isBeaconAllowed = handler(parkingAreaNumber)

		// Proceed with scanning if this parking area has beacon detection enabled
		Logger2.forest.tag("ExitBeaconsService")
		Logger2.forest.logMessage("Service start allowed: $isBeaconAllowed")
		if (!isBeaconAllowed) {
			Logger2.forest.tag("ExitBeaconsService")
			Logger2.forest.logMessage("Service start not allowed, stopping service")
			stopSelf()
			return START_NOT_STICKY
		} else {
			// Get Bluetooth adapter - different approach based on API level
			val adapterResult = runCatching {
				val adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					// Android 12+ (API 31+) uses BluetoothManager
					getSystemService(BluetoothManager::class.java)!!.adapter
				} else {
					// Older APIs use the deprecated static method
					@Suppress("DEPRECATION")
					BluetoothAdapter.getDefaultAdapter()
				}
				// Without the connect permission the service stops just as when there is no
				// adapter.
				if (adapter == null || hasBluetoothConnectPermission(this).not()) {
					return@runCatching null
				}
				bluetoothAdapter = adapter
				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.logMessage("Bluetooth adapter initialized: ${bluetoothAdapter.isEnabled}")

				bluetoothAdapter.isEnabled
			}.onFailure { throwable ->
				if (throwable !is CancellationException) {
					errorReporter.logException(throwable) // Send to remote logging

					Logger2.forest.tag("ExitBeaconsService")
					Logger2.forest.debugThrowable(throwable)
				}
			}

			// A missing adapter, a missing connect permission, a disabled adapter and a thrown
			// exception all end up as false here.
			val isAdapterEnabled = adapterResult.getOrNull() ?: false

			if (!isAdapterEnabled) {
				// If we can't access Bluetooth, there's no point continuing
				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.logMessage("Bluetooth adapter not initialized or not enabled, stopping service")
				stopSelf()
				return START_NOT_STICKY
			}
		}

		// Get beacon activation delay (in minutes) from the feature configuration
		val delayMinutes = handler.configBehavior.getCount(BeaconActivationDelayFeature.OffStreetBeaconActivationDelay)
		// For example, a configured value of 5 gives 300000 ms; a value of 0 makes delay return at
		// once and scanning starts immediately.
		val delayMillis = delayMinutes.minutes.inWholeMilliseconds

		Logger2.forest.tag("ExitBeaconsService")
		Logger2.forest.logMessage("Delaying beacon scan start by $delayMillis ms")

		// Start the scan in a coroutine with delay, replacing any scan from an earlier start
		scanJob?.cancel()
		stopBeaconScan()
		scanJob = coroutineScope.launch {
			// The try's value is that of its last expression, the parkingId?.let, so a null
			// parkingId yields null and stops the service even though the scan already started. A
			// null bluetoothLeScanner (Bluetooth switched off during the delay) throws here, is
			// caught, and also yields null.
			val scanStarted = try {
				delay(delayMillis)

				// Configure scanning settings for optimal beacon detection
				// - CALLBACK_TYPE_ALL_MATCHES: Report all advertisements, not just first match
				// - MATCH_MODE_AGGRESSIVE: More eager to report matches, less strict filtering
				// - MATCH_NUM_MAX_ADVERTISEMENT: Report as often as possible
				val scanSettings = ScanSettings.Builder()
					.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
					.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
					.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
					.setLegacy(true)  // Use legacy scan mode for better compatibility
					.build()

				// Start the actual BLE scan with the configured callback
				bluetoothAdapter.bluetoothLeScanner
					.startScan(null, scanSettings, scanCallback)

				Logger2.forest.tag("ExitBeaconsService")
				Logger2.forest.logMessage("Beacon scan started after delay")

				// Log analytics event for beacon activation
				parkingId?.let { parkingIdNonNull ->
					beaconAnalytics.analyticsRecorder.track(
						BeaconActivateEvent(parkingIdNonNull.toString())
					)
				}
			} catch (e: Throwable) {
				if (e !is CancellationException) {
					errorReporter.logException(e) // Send to remote logging

					Logger2.forest.tag("ExitBeaconsService")
					Logger2.forest.debugThrowable(e)
				}
				null
			}

			// If scanning couldn't be started or there is no parking id, stop the service; a job
			// cancelled by a newer start or by onDestroy leaves the service alone
			if (scanStarted == null && isActive) {
				stopSelf()
			}
		}

		// Returned only once a scan has been scheduled; every early exit above returns
		// START_NOT_STICKY. If the system restarts the service, it calls this method again with a
		// null intent.
		return START_STICKY
	}

	/**
	 * Cleanup method called when the service is being terminated.
	 *
	 * This method:
	 * 1. Cancels any active coroutines (to prevent leaks)
	 * 2. Stops the Bluetooth scan via stopBeaconScan()
	 * 3. Cancels all jobs in the coroutine scope
	 */
	@SuppressLint("MissingPermission")
	override fun onDestroy() {
		// Cancelling scanJob before stopping the scan keeps a pending delay from starting a scan
		// after destruction.
		super.onDestroy()

		Logger2.forest.tag("ExitBeaconsService")
		Logger2.forest.logMessage("Service destroyed")

		// Cancel the delayed scan job if it's still running
		scanJob?.cancel()

		// Stop the beacon scan
		stopBeaconScan()

		// Cancel all jobs in the coroutine scope
		coroutineScope.coroutineContext[Job]?.cancel()
	}

	companion object {
		/**
		 * Starts the service (in the foreground) for the ongoing parking with this id in the area with this number:
		 * the extras onStartCommand reads.
		 */
		fun start(context: Context, parkingAreaNumber: Long, ongoingParkingId: Long) {
			val intent = Intent(context, BeaconScannerService::class.java)
				.putExtra("parking_area_number", parkingAreaNumber)
				.putExtra("parking_id", ongoingParkingId)
			ContextCompat.startForegroundService(context, intent)
		}
	}
}
