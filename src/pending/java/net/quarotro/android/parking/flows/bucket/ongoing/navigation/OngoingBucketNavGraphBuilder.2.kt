// Piece of OngoingBucketNavGraphBuilder.kt (src/main/java, same package); not compiled. Session 15 wave 27 (bucket45):
// cut so the details page registers. WAITS FOR: qrCodeViewPage declared nowhere (components/qrcodepage/QrCodePage.kt pending).
import unnamed.qrCodeViewPage

// invoke, last after vehicleManagementNavGraph:

		// The QR page closes through dismissPage, so only it is popped and the details page stays.
		builder.qrCodeViewPage(
			api.state.qrPage,
			api::dismissPage,
		)
