/*
 * Creates Android bitmaps wrapped as AndroidBitmapImage, and reads and writes 32-bit little-endian
 * integers in byte arrays. createBitmap maps a Compose RGB color space to a framework ColorSpace.
 * Named spaces map directly, and others go through the API 34 converter or are rebuilt from their
 * fields. The object also holds one composable lambda instance, created when the object is first
 * used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.colorspace.Rgb

object BitmapUtils {

	/**
	 * Built once with a fixed key, with tracking off, around a ComposableSingletonBody.
	 */
	val composableLambda = composableLambdaInstance(159028293, false, ComposableSingletonBody())

	/**
	 * BitmapConfigs turns config into a Bitmap.Config. The bitmap is made through the framework
	 * overload that takes DisplayMetrics (passed null), an alpha flag (true) and the chosen color
	 * space.
	 */
	fun createBitmap(width: Int, height: Int, config: Int = 0): AndroidBitmapImage {
		val colorSpace: Rgb = ComposeColorSpaces.srgb
		BitmapConfigs.toBitmapConfig(config)
		val sdkInt = Build.VERSION.SDK_INT
		val bitmapConfig = BitmapConfigs.toBitmapConfig(config)
		// The source color space is always sRGB, so the first branch is the one taken.
		val space: ColorSpace = when {
			colorSpace == ComposeColorSpaces.srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
			colorSpace == ComposeColorSpaces.aces -> ColorSpace.get(ColorSpace.Named.ACES)
			colorSpace == ComposeColorSpaces.acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
			colorSpace == ComposeColorSpaces.adobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
			colorSpace == ComposeColorSpaces.bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
			colorSpace == ComposeColorSpaces.bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
			colorSpace == ComposeColorSpaces.cieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
			colorSpace == ComposeColorSpaces.cieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
			colorSpace == ComposeColorSpaces.dciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
			colorSpace == ComposeColorSpaces.displayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
			colorSpace == ComposeColorSpaces.extendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
			colorSpace == ComposeColorSpaces.linearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
			colorSpace == ComposeColorSpaces.linearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
			colorSpace == ComposeColorSpaces.ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
			colorSpace == ComposeColorSpaces.proPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
			colorSpace == ComposeColorSpaces.smpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
			else -> (if (sdkInt >= 34) ColorSpaceApi34.toFrameworkColorSpace(colorSpace) else null)
				?: if (colorSpace != null) {
					// Reached only when the space is not one of the named ones and the API 34
					// converter is unavailable or returns null.
					val name = colorSpace.a_5
					val whitePoint = colorSpace.d.a()
					val transfer = colorSpace.g
					// If a transfer function is present, the framework constructor taking seven
					// TransferParameters values is used. Otherwise the constructor taking
					// conversion operators and a value range is used.
					val parameters = if (transfer != null) {
						ColorSpace.Rgb.TransferParameters(
							transfer.b,
							transfer.c,
							transfer.d,
							transfer.e,
							transfer.f,
							transfer.g,
							transfer.a
						)
					} else {
						null
					}
					if (parameters != null) {
						ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
					} else {
						ColorSpace.Rgb(
							name,
							colorSpace.h,
							whitePoint,
							OetfOperator(colorSpace.l),
							EotfOperator(colorSpace.o),
							colorSpace.e,
							colorSpace.f
						)
					}
				} else {
					// A null color space falls back to sRGB.
					ColorSpace.get(ColorSpace.Named.SRGB)
				}
		}
		val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
		return AndroidBitmapImage(bitmap)
	}

	/**
	 * Assembles the four bytes starting at startAt, lowest first. Each byte is masked with 0xFF so
	 * its sign does not spill into higher bits; for example, bytes 0x01, 0x00, 0x00, 0x00 give 1.
	 * startAt + 3 must be inside the array or indexing throws.
	 */
	fun readIntLe(data: ByteArray, startAt: Int): Int {
		return (
			((data[startAt + 3].toInt() and 0xFF) shl 24) or
				((data[startAt + 2].toInt() and 0xFF) shl 16) or
				((data[startAt + 1].toInt() and 0xFF) shl 8) or
				(data[startAt].toInt() and 0xFF)
			)
	}

	/**
	 * Inverse of readIntLe: the low byte goes to pos and the high byte to pos + 3. For example,
	 * 0x12345678 writes 0x78, 0x56, 0x34, 0x12.
	 */
	fun writeIntLe(dest: ByteArray, value: Int, pos: Int) {
		dest[pos] = (value and 0xFF).toByte()
		dest[pos + 1] = (value ushr 8 and 0xFF).toByte()
		dest[pos + 2] = (value ushr 16 and 0xFF).toByte()
		dest[pos + 3] = (value ushr 24 and 0xFF).toByte()
	}
}
