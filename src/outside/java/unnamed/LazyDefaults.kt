/*
 * Three separately created lazy popup factories, and a config whose four fields are all null.
 */
package unnamed

val lazyFirst = lazy {
    ReactivePopupFactory()
}

val lazySecond = lazy {
    ReactivePopupFactory()
}

val lazyThird = lazy {
    ReactivePopupFactory()
}

val emptyConfig: ReactivePopupConfig = ReactivePopupConfig(null, null, null, null)
