/*
 * Supplies images to the Braze SDK through Glide. Bitmap requests for in-app messages and push
 * notifications go through loadBitmap, which waits for Glide to finish and returns null on any
 * failure. Card and in-app views instead get drawables loaded straight into the given ImageView.
 * Every request applies the shared requestOptions, which setOffline reassigns so that later loads
 * read only from Glide's cache while offline.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class GlideBrazeImageLoader : IBrazeImageLoader {

    /**
     * Must be assigned before any load or setOffline call, since reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var requestOptions: RequestOptions

    fun loadBitmap(context: Context, imageUrl: String): Bitmap? {
        return try {
            val target = Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(imageUrl)
            val futureTarget = target.submit()
            // get() blocks the calling thread until Glide delivers the bitmap or fails.
            futureTarget.get()
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception, including one from an unassigned requestOptions, is logged and turned
            // into a null bitmap.
            null
        }
    }

    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        bounds: BrazeViewBounds?
    ): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun getPushBitmapFromUrl(
        context: Context,
        bundle: Bundle?,
        imageUrl: String,
        bounds: BrazeViewBounds?
    ): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun renderUrlIntoCardView(
        context: Context,
        card: Card,
        imageUrl: String,
        imageView: ImageView,
        bounds: BrazeViewBounds?
    ) {
        Glide.with(context).asDrawable()
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    override fun renderUrlIntoInAppMessageView(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        imageView: ImageView,
        bounds: BrazeViewBounds?
    ) {
        Glide.with(context).asDrawable()
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    override fun setOffline(isOffline: Boolean) {
        // Passing false lifts the cache-only restriction so later loads may use the network again.
        requestOptions = requestOptions.onlyRetrieveFromCache(isOffline)
    }
}
