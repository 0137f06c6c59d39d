package unnamed

/**
 * Describes the keyboard IME configuration.
 *
 * @param singleLine whether the input should be one line only.
 * @param capitalization Controls the way a soft keyboard may make capitalized words.
 * @param autoCorrect Whether the soft keyboard should try to auto-correct entered words.
 * @param keyboardType Key layout of the soft keyboard.
 * @param imeAction if defined, prefer making keys available to this action.
 * @param hintLocales Locales hinted to the IME.
 */
public data class ImeOptions(
  public val singleLine: Boolean,
  public val capitalization: KeyboardCapitalization,
  public val autoCorrect: Boolean,
  public val keyboardType: KeyboardType,
  public val imeAction: ImeAction,
  public val hintLocales: HintLocales,
) {
  override fun hashCode(): Int {
    var result = singleLine.hashCode()
    result = 31 * result + capitalization.hashCode()
    result = 31 * result + autoCorrect.hashCode()
    result = 31 * result + keyboardType.hashCode()
    result = 31 * result + imeAction.hashCode()
    // the always-null platformImeOptions contributes 0
    result = 31 * 31 * result + hintLocales.hashCode()
    return result
  }

  /**
   * Enum-like values go through their name helpers so the output shows names rather than raw
   * numbers.
   */
  override fun toString(): String = "ImeOptions(" +
      "singleLine=$singleLine, " +
      "capitalization=${KeyboardCapitalizationName(capitalization)}, " +
      "autoCorrect=$autoCorrect, " +
      "keyboardType=${KeyboardTypeName(keyboardType)}, " +
      "imeAction=${ImeActionName(imeAction)}, " +
      "platformImeOptions=null, " +
      "hintLocales=$hintLocales)"

  public companion object {
    @JvmField
    public val Default: ImeOptions = ImeOptions(
      singleLine = false,
      capitalization = KeyboardCapitalization.None,
      autoCorrect = true,
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Default,
      hintLocales = HintLocales.Empty,
    )
  }
}
