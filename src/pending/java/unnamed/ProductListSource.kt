package unnamed

interface ProductListSource {
    /**
     * Returns the product list wrapped in zsh.
     */
    fun getProductList(): zsh<ItemContent>
}
