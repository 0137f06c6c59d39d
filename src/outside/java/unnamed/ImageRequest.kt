/*
 * Describes one image load as an immutable value and builds it through a mutable builder.
 * ImageRequestBuilder collects the values a caller sets, and build() fills each gap from
 * ImageRequestOptions defaults or derives it from the target view or the context, as it does for
 * lifecycle, size resolver and scale. The built request records the caller's own choices in
 * definedOptions, so newBuilder() can hand them back apart from the derived ones. Equality and
 * hashing cover every constructor property, so requests compare by value.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.decode.Decoder
import coil.request.CachePolicy
import coil.size.DisplaySizeResolver
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import unnamed.ViewSizeResolver
import kotlin.jvm.JvmOverloads
import okhttp3.Headers

/**
 * Fully resolved request whose values never change after construction; ImageRequestBuilder.build()
 * is where unset values are filled in, and definedOptions keeps which size resolver, scale and
 * precision were set explicitly.
 */
class ImageRequest(
    /** The [Context] that was used to create this request. */
    public val context: Context,
    /** The request's data. */
    public val data: Any,
    /** The request's [Target]. */
    public val target: Target?,
    /** The requested bitmap configuration for the output bitmap. */
    public val bitmapConfig: Bitmap.Config,
    /** The requested output precision. */
    public val precision: Precision,
    /** The decoder factory for this request, or null if none was set. */
    public val decoder: Decoder.Factory?,
    public val transformations: List<Transformation>,
    public val eventListener: EventListenerFactory,
    /** The headers to be used to load the image. */
    public val headers: Headers,
    /** The request's tags. */
    public val tags: Tags,
    public val allowConversionToBitmap: Boolean,
    public val allowHardware: Boolean,
    public val allowRgb565: Boolean,
    public val premultipliedAlpha: Boolean,
    /**
     * Describes how (or whether) this request interacts with the memory cache.
     */
    public val memoryCachePolicy: CachePolicy,
    /**
     * Describes how (or whether) this request interacts with the disk cache.
     */
    public val diskCachePolicy: CachePolicy,
    /**
     * Describes how (or whether) this request interacts with the network.
     */
    public val networkCachePolicy: CachePolicy,
    public val interceptorDispatcher: CoroutineDispatcher,
    public val fetcherDispatcher: CoroutineDispatcher,
    public val decoderDispatcher: CoroutineDispatcher,
    public val transitionFactory: CoroutineDispatcher,
    /** The [Lifecycle] for this request. */
    public val lifecycle: Lifecycle,
    /** The size resolver for this request. */
    public val sizeResolver: SizeResolver,
    public val scale: Scale,
    /** The request's parameters. */
    public val parameters: ParameterMap,
    /** The options that were set explicitly on the builder. */
    public val definedOptions: ImageSizeOptions,
    /** The default options that filled unset values when this request was built. */
    public val defaults: ImageRequestOptions,
) {

    /** Create a new [ImageRequest.ImageRequestBuilder] from this request. */
    public fun newBuilder(): ImageRequest.ImageRequestBuilder = ImageRequest.ImageRequestBuilder(this, context)

    /**
     * Returns true at once for the same instance; otherwise every constructor property must match
     * with ==, and a null target or decoder matches only another null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequest &&
            context == other.context &&
            data == other.data &&
            target == other.target &&
            bitmapConfig == other.bitmapConfig &&
            precision == other.precision &&
            decoder == other.decoder &&
            transformations == other.transformations &&
            eventListener == other.eventListener &&
            headers == other.headers &&
            tags == other.tags &&
            allowConversionToBitmap == other.allowConversionToBitmap &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy &&
            interceptorDispatcher == other.interceptorDispatcher &&
            fetcherDispatcher == other.fetcherDispatcher &&
            decoderDispatcher == other.decoderDispatcher &&
            transitionFactory == other.transitionFactory &&
            lifecycle == other.lifecycle &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            parameters == other.parameters &&
            definedOptions == other.definedOptions &&
            defaults == other.defaults
    }

    /**
     * Folds each property into a running hash in the same order equals checks them; Int overflow
     * wraps around, as usual for hash codes.
     */
    public override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + data.hashCode()
        // A null target adds 0 to the hash, and a null decoder does the same below.
        result = 31 * result + (target?.hashCode() ?: 0)
        // The wider multipliers keep the layout of slots that always hash to zero.
        result = 923521 * result + bitmapConfig.hashCode()
        result = 961 * result + precision.hashCode()
        result = 961 * result + (decoder?.hashCode() ?: 0)
        result = 31 * result + transformations.hashCode()
        result = 31 * result + eventListener.hashCode()
        result = 31 * result + headers.hashCode()
        // Hashes the inner tag map rather than the Tags wrapper.
        result = 31 * result + tags.tags.hashCode()
        result = 31 * result + allowConversionToBitmap.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + interceptorDispatcher.hashCode()
        result = 31 * result + fetcherDispatcher.hashCode()
        result = 31 * result + decoderDispatcher.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        result = 31 * result + lifecycle.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        // Hashes the parameter entries rather than the ParameterMap wrapper.
        result = 31 * result + parameters.entries.hashCode()
        result = -1807454463 * result + definedOptions.hashCode()
        result = 31 * result + defaults.hashCode()
        return result
    }

    /**
     * Mutable staging area for a request; build() does not change any field, so one builder can be
     * built more than once.
     */
    class ImageRequestBuilder {

        val context: Context
        /**
         * Supplies every value the builder has no setting of its own for, such as cache policies,
         * dispatchers and the bitmap config.
         */
        var defaults: ImageRequestOptions
        /**
         * A null value here becomes NullRequestData at build time.
         */
        var data: Any?
        var target: Target?
        var precision: Precision?
        var decoderFactory: Decoder.Factory?
        val transformations: List<Transformation>
        /**
         * Null means no headers were given; build() then uses ImageUtils.EMPTY_HEADERS.
         */
        val headersBuilder: Headers.Builder?
        val tags: MutableMap<Class<*>, Any>?
        val allowConversionToBitmap: Boolean
        /**
         * Set only in a constructor, like the other val fields, so it holds that value in every
         * request this builder makes.
         */
        val premultipliedAlpha: Boolean
        /**
         * Parameter builder; when it is null, build() uses ParameterMap.EMPTY.
         */
        val loader: ParameterMap.Builder?
        var sizeResolver: SizeResolver?
        var scale: Scale?
        var lifecycle: Lifecycle?
        var resolvedSizeResolver: SizeResolver?
        var resolvedScale: Scale?

        constructor(context: Context) {
            // Starts with no data or target, DEFAULT_OPTIONS as defaults and every explicit or
            // resolved size, scale and lifecycle slot null, so build() derives all of them.
            this.context = context

            defaults = ImageRequestDefaults.DEFAULT_OPTIONS

            data = null

            target = null

            precision = null

            decoderFactory = null

            transformations = emptyList()

            headersBuilder = null

            tags = null

            // Both bitmap flags start true.
            allowConversionToBitmap = true

            premultipliedAlpha = true

            loader = null

            sizeResolver = null

            scale = null

            lifecycle = null

            resolvedSizeResolver = null

            resolvedScale = null
        }

        /**
         * Turns a request back into builder form, taking precision, size resolver and scale from
         * definedOptions, the values set explicitly, so build() derives anything the caller never
         * set. newBuilder() passes the request's own context, so the resolved values are kept on
         * that path.
         */
        @JvmOverloads
        constructor(request: ImageRequest, context: Context) {
            this.context = context

            defaults = request.defaults

            data = request.data

            target = request.target

            precision = request.definedOptions.precision

            decoderFactory = request.decoder

            transformations = request.transformations

            // A new Headers.Builder and a new mutable tag map, so edits made through this builder
            // leave the source request's headers and tags unchanged.
            headersBuilder = request.headers.newBuilder()

            tags = request.tags.tags.toMutableMap()

            allowConversionToBitmap = request.allowConversionToBitmap

            premultipliedAlpha = request.premultipliedAlpha

            loader = ParameterMap.Builder(request.parameters)

            sizeResolver = request.definedOptions.sizeResolver

            scale = request.definedOptions.scale

            // Resolved values only carry over when the context is unchanged.
            if (request.context === context) {
                lifecycle = request.lifecycle
                resolvedSizeResolver = request.sizeResolver
                resolvedScale = request.scale
            } else {
                // With a new context, lifecycle, size resolver and scale are left null for build()
                // to derive again from the new context or target.
                lifecycle = null
                resolvedSizeResolver = null
                resolvedScale = null
            }
        }

        /** Build this request to an [ImageRequest] object. */
        public fun build(): ImageRequest {
            // Missing data is stored as NullRequestData, so the built request never holds null
            // data.
            val data = data ?: NullRequestData
            val target = target
            val defaults = defaults
            // The bitmap config, event listener, allowHardware, cache policies and dispatchers
            // come only from defaults; this builder has no field that overrides them.
            val bitmapConfig = defaults.bitmapConfig
            val precision = precision ?: defaults.precision
            val decoderFactory = decoderFactory
            val listener = defaults.eventListenerFactory
            val headers = headersBuilder?.build() ?: ImageUtils.EMPTY_HEADERS
            val tags = tags?.let { Tags(it.toImmutableMap()) } ?: Tags.EMPTY
            val allowHardware = defaults.allowHardware
            // Every built request carries allowRgb565 as false.
            val allowRgb565 = false
            val memoryCachePolicy = defaults.memoryCachePolicy
            val diskCachePolicy = defaults.diskCachePolicy
            val networkCachePolicy = defaults.networkCachePolicy
            val interceptorDispatcher = defaults.interceptorDispatcher
            val fetcherDispatcher = defaults.fetcherDispatcher
            val decoderDispatcher = defaults.decoderDispatcher
            val transitionFactory = defaults.transitionFactory
            // With no lifecycle set, the search starts at the target view's context when the
            // target is a ViewProvider, and at the builder's context otherwise, then unwraps
            // ContextWrapper layers; for a wrapper around a LifecycleOwner, the second step finds
            // it. A context that is neither kind, or a null base context, ends the loop, and
            // GlobalLifecycle is used.
            val lifecycle = lifecycle ?: run {
                // Walk up the context wrappers until a lifecycle owner is found.
                var current: Context? = if (target is ViewProvider) target.view.context else context
                var found: Lifecycle? = null
                while (true) {
                    when (current) {
                        is LifecycleOwner -> {
                            found = current.lifecycle
                            break
                        }
                        is ContextWrapper -> current = current.baseContext
                        else -> break
                    }
                }
                found ?: GlobalLifecycle
            }
            // Tries the explicit resolver first, then one kept from a copied request. Otherwise an
            // ImageView with CENTER or MATRIX scale type loads at Size.ORIGINAL, any other view
            // target is measured through ViewBasedSizeResolver, and a target with no view uses the
            // display size.
            val sizeResolver = sizeResolver ?: resolvedSizeResolver ?: run {
                if (target is ViewProvider) {
                    val view = target.view
                    if (view is ImageView &&
                        (view.scaleType == ImageView.ScaleType.CENTER || view.scaleType == ImageView.ScaleType.MATRIX)
                    ) {
                        FixedSizeResolver(Size.ORIGINAL)
                    } else {
                        ViewBasedSizeResolver(view)
                    }
                } else {
                    DisplaySizeResolver(context)
                }
            }
            // Looks for a view in the builder's sizeResolver field, then in the target; an
            // ImageView maps its scaleType through toScale(), and anything else, including no view
            // at all, gives Scale.FIT.
            val scale = scale ?: resolvedScale ?: run {
                val view = (this.sizeResolver as? ViewSizeResolver<*>)?.view
                    ?: (target as? ViewProvider)?.view
                if (view is ImageView) view.scaleType.toScale() else Scale.FIT
            }
            // Parameters are frozen into an immutable map; with no builder, ParameterMap.EMPTY is
            // used.
            val parameters = loader?.let { ParameterMap(it.entries.toImmutableMap()) } ?: ParameterMap.EMPTY
            // Built from the builder's own fields rather than the resolved locals, so it records
            // only what the caller set, nulls included; the copy constructor reads these back.
            val options = ImageSizeOptions(this.sizeResolver, this.scale, this.precision)
            return ImageRequest(
                context,
                data,
                target,
                bitmapConfig,
                precision,
                decoderFactory,
                transformations,
                listener,
                headers,
                tags,
                allowConversionToBitmap,
                allowHardware,
                allowRgb565,
                premultipliedAlpha,
                memoryCachePolicy,
                diskCachePolicy,
                networkCachePolicy,
                interceptorDispatcher,
                fetcherDispatcher,
                decoderDispatcher,
                transitionFactory,
                lifecycle,
                sizeResolver,
                scale,
                parameters,
                options,
                defaults,
            )
        }
    }
}
