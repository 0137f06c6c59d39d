package unnamed

/**
 * A screen-scoped component; the payment methods page is given its builder.
 */
interface ScreenComponent {
    interface Builder
}
