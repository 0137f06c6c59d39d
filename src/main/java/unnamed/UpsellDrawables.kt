package unnamed

/** The app's drawables (R.drawable) under the name the upsell pages read their icons by. */
typealias UpsellDrawables = R.drawable
