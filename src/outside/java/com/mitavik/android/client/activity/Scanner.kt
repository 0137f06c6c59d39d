/*
 * A camera fragment that reads a barcode and acts on its text according to a scan mode taken from
 * its navigation arguments. onCreateView builds the scanner view and onViewCreated copies the
 * mode. Each onResume registers this fragment as the result handler and starts the camera, and
 * onPause stops it again. handleResult routes the decoded text: gated mode starts an off-street
 * ticket session, zone mode pulls a code out of a QR link and looks up its zone, and promo mode
 * stores the text and pops back. Outcomes return through callbacks that either navigate onward or
 * show a toast.
 */
package com.mitavik.android.client.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.IntDef
import androidx.core.app.ActivityCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs

import com.google.zxing.Result
import com.mitavik.android.client.R
import com.mitavik.android.client.api.OffstreetSessionInfo
import com.mitavik.android.client.api.Zone
import com.mitavik.android.client.api.repo.ParkingSessionRepo
import com.mitavik.android.client.fragment.AppBaseFragment
import com.mitavik.android.client.interfaces.ZoneListQueryCallback

import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import me.dm7.barcodescanner.zxing.ZXingScannerView

class Scanner : AppBaseFragment(), ZXingScannerView.ResultHandler,
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Supplies scanType, which onViewCreated copies into scannerMode before onResume starts the
     * camera, so the mode is set before the first result can arrive.
     */
    val scannerArgs: ScannerArgs by navArgs()
    /**
     * Null until onCreateView runs; every use goes through ?., so calls made before the view
     * exists do nothing.
     */
    private var mScannerView: ZXingScannerView? = null
    /**
     * Lint restricts this to the three companion constants; the default 0 equals SCANNER_GATED.
     */
    @ScannerMode
    var scannerMode: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mScannerView = ZXingScannerView(activity)
        return mScannerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scannerMode = scannerArgs.scanType
    }

    override fun onResume() {
        super.onResume()
        // The camera starts each time the fragment resumes; onPause stops it.
        startCapture()
    }

    /**
     * Registering the handler before starting the camera routes decoded frames to handleResult.
     */
    private fun startCapture() {
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    /**
     * A null result only shows a toast; a mode outside the three constants matches no branch, and
     * nothing happens.
     */
    override fun handleResult(rawResult: Result?) {
        if (rawResult != null) {
            when (scannerMode) {
                SCANNER_GATED -> {
                    // The raw text is sent as the ticket code. On error the scanner is popped and
                    // the message shown; on success the text is stored and navigation moves on.
                    parkViewModel.startOffstreetTicketParking(
                        rawResult.text,
                        object : ParkingSessionRepo.OffstreetSessionStartListener {
                            override fun onError(message: String) {
                                findNavController().safelyPopBackStack()
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                            }

                            override fun onSuccess(offstreetSessionInfo: OffstreetSessionInfo?) {
                                parkViewModel.setScanResult(rawResult.text)
                                val navController = findNavController()
                                val action = ScannerDirections.actionGlobalParkingSessionFragment()
                                // Pops everything up to and including the zone detail screen, so
                                // Back from the session screen skips both that screen and this
                                // scanner.
                                val navOptions = NavOptions.Builder().setPopUpTo(
                                    R.id.onDemandZoneDetailInfoFragment,
                                    true
                                ).build()
                                navController.safelyNavigate(action, navOptions)
                            }
                        }
                    )
                }
                SCANNER_ZONE -> {
                    // Only text containing the expected QR path is treated as a zone link;
                    // anything else shows Scan Failed without a lookup.
                    if (rawResult.text.contains("us.mitavik.com/qr/")) {
                        // The zone code follows the last "/qr/" segment
                        val startVal = rawResult.text.lastIndexOf("/qr/")
                        // Example: text ending in "/qr/AB12" has that slash at index i, and
                        // substring(i + 4) gives "AB12". With several "/qr/" segments the last one
                        // wins, and text ending in "/qr/" yields an empty code.
                        val friendlyCode = rawResult.text.substring(startVal + 4)
                        parkViewModel.getZoneForQRCode(
                            friendlyCode,
                            object : ZoneListQueryCallback {
                                // Lookup errors only show the message, and the scanner stays where
                                // it is.
                                override fun onError(errorMessage: String) {
                                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                                }
                                override fun onSuccess(zones: ArrayList<Zone>) {
                                    // After the emptiness check, firstOrNull always returns the
                                    // first zone; an empty list pops the scanner and shows No
                                    // Zones Found.
                                    if (zones.isNotEmpty()) {
                                        val mZone = zones.firstOrNull()
                                        safelyOpenZone(mZone, friendlyCode, "Scanner")
                                    } else {
                                        findNavController().safelyPopBackStack()
                                        Toast.makeText(context, "No Zones Found", Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        )
                    } else {
                        Toast.makeText(context, "Scan Failed", Toast.LENGTH_LONG).show()
                    }
                }
                SCANNER_PROMO -> {
                    // Promo mode does no lookup: the text is stored as it is for whoever reads the
                    // scan result, then the scanner pops itself.
                    parkViewModel.setScanResult(rawResult.text)
                    findNavController().safelyNavigate(ScannerDirections.actionScannerPop())
                }
            }
        } else {
            resultLost()
        }
    }

    /**
     * Used for the null-result branch; it shows the same Scan Failed text the zone branch uses for
     * non-matching codes.
     */
    private fun resultLost() {
        Toast.makeText(context, "Scan Failed", Toast.LENGTH_LONG).show()
    }

    companion object {
        const val SCANNER_GATED = 0
        const val SCANNER_ZONE = 1
        const val SCANNER_PROMO = 2

        /**
         * Source retention means the annotation only drives lint checks on scannerMode and leaves
         * nothing at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(SCANNER_GATED, SCANNER_ZONE, SCANNER_PROMO)
        annotation class ScannerMode
    }
}
