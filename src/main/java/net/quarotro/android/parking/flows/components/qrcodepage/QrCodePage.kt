/*
 * Shows a QR code full screen. A blank code closes the page at once; otherwise the screen is
 * brightened and the code is laid out with a description and close buttons. QrCodeImage encodes
 * the string with ZXing on the IO dispatcher into a square black-and-white bitmap sized from the
 * display density. Until the bitmap is ready, a transparent placeholder is drawn. Pinch gestures
 * change a shared scale state that resizes the image. findActivity unwraps the Context so the
 * brightness effect can reach the Activity.
 */
package net.quarotro.android.parking.flows.components.qrcodepage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.PrimaryButton
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.MaxBrightnessEffect
import unnamed.QrCodeScaleGestureHandler
import unnamed.R

@Composable
internal fun ScreenBrightnessEffect() {
    // With no Activity in the wrapper chain, such as in a non-Activity context, no brightness
    // effect is registered.
    val activity = LocalContext.current.findActivity() ?: return // early return if not found

    // The effect is keyed on the activity, so it is disposed and run again only if the activity
    // changes.
    DisposableEffect(
        activity,
        MaxBrightnessEffect(
            activity
        )
    )
}

@Composable
internal fun QrCodeScreen(
    modifier: Modifier = Modifier,
    qrCode: String,
    onClose: () -> Unit
) {
    Surface(
        modifier = modifier
    ) {
        QrCodeDialogContent(qrCode = qrCode, onClose = onClose)
    }
}

@Composable
private fun QrCodeImage(qrCode: String) {
    // Scale of the QR code image, changed by touch gestures
    val animationProgress = remember {
        mutableFloatStateOf(1f)
    }

    // Window width in dp is converted from container pixels. The gesture handler uses it to bound
    // scaling.
    val screenWidthDp = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // densityDpi * 0.75 is taken as pixels and then converted to dp. For example, 440 dpi at
    // density 2.75 gives 330 px, which is 120 dp, so the 200 dp floor wins.
    val qrCodeWidth = maxOf(
        200.dp,
        with(density) { (configuration.densityDpi * 0.75f).toDp() }
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectTransformGestures(
                    onGesture = QrCodeScaleGestureHandler(screenWidthDp, qrCodeWidth, animationProgress)
                )
            },
        contentAlignment = Alignment.Center // center the content
    ) {
        // The bitmap is sized from the unscaled width. Gesture scaling only enlarges the drawn
        // image.
        val pixels = with(density) { qrCodeWidth.roundToPx() }
        // A zero margin leaves no quiet zone around the code.
        val margin = with(density) { 0.dp.roundToPx() }

        // Keying on qrCode resets the bitmap to null when the code changes, so the placeholder
        // shows until the new code is encoded.
        var bitmap: Bitmap? by remember(qrCode) { mutableStateOf<Bitmap?>(null) }

        LaunchedEffect(qrCode) {
            if (qrCode.isBlank()) {
                bitmap = null
                return@LaunchedEffect
            }

            // Generate the QR code in a single blocking piece of work
            bitmap = withContext(Dispatchers.IO) {
                // ErrorCorrectionLevel.H is the highest ZXing level. An encoding failure becomes
                // null, and the placeholder stays.
                val matrixSource = try {
                    QRCodeWriter().encode(
                        qrCode, BarcodeFormat.QR_CODE, pixels, pixels, mapOf(
                            EncodeHintType.MARGIN to margin,
                            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
                        )
                    )
                } catch (exception: WriterException) {
                    null
                }

                val clientScreenshotSafeBitmap: Bitmap? = when (matrixSource) {
                    null -> null
                    else -> {
                        // setPixel is called once per pixel. At 550 px that is 302,500 calls,
                        // which is why the work runs off the main thread.
                        Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888).also { bitmap ->
                            for (x in 0 until pixels) {
                                for (y in 0 until pixels) {
                                    bitmap.setPixel(x, y, if (matrixSource[x, y]) Color.BLACK else Color.WHITE)
                                }
                            }
                        }
                    }
                }

                clientScreenshotSafeBitmap
            }
        }

        // eraseColor(0) sets all channels to zero, so the placeholder is fully transparent at the
        // final size.
        val resultBitmap = bitmap
            ?: Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888) // create transparent bitmap as a better placeholder
                .apply { eraseColor(0) }

        Image(
            painter = BitmapPainter(resultBitmap.asImageBitmap()),
            contentDescription = "Door code",
            modifier = Modifier.size(qrCodeWidth * animationProgress.floatValue),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The QR code page's body (the tree's compiled content lambda QrCodeDialogContent, variant 0): a blank code
 * closes the page at once; otherwise the screen is brightened and a column shows a close button at the top
 * start, the code centred between two weighted spacers, its description and a close button at the bottom.
 */
@Composable
private fun QrCodeDialogContent(qrCode: String, onClose: () -> Unit) {
    // onClose is invoked during composition, on every recomposition while the code stays blank.
    if (qrCode.isBlank()) {
        onClose()
        return
    }
    ScreenBrightnessEffect()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.Start)) {
            Icon(painter = painterResource(LocalIcons.current.closeIcon), contentDescription = null)
        }
        // Equal weights on both spacers centre the image and description between the top and
        // bottom buttons.
        Spacer(modifier = Modifier.weight(1f))
        QrCodeImage(qrCode)
        Text(
            text = stringResource(R.string.qrcode_description),
            modifier = Modifier.padding(32.dp),
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            text = stringResource(R.string.qrcode_close),
            modifier = Modifier.padding(16.dp),
            onClick = onClose,
        )
    }
}

/**
 * Recurses through baseContext until it reaches an Activity or a context that is not a wrapper.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
