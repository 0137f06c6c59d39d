package unnamed

class ScrollAnchor {
  var index: Int = 0
  var item: CarouselState.Item? = null
  var reversed: Boolean = false
  var offset: Int = 0
  var fraction: Float = 0f

  companion object {
    // One past the last item when reversed, otherwise one before the first.
    @JvmStatic
    fun adjacentIndex(config: Config, reversed: Boolean): Int {
      // Throws if config.items is empty. Example: item indexes 3..7 give 8 when reversed,
      // otherwise 2.
      return if (reversed) config.items.last().index + 1
      else config.items.first().index - 1
    }
  }
}
