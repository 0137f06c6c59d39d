package unnamed

class DisposableSetEnabledEffect(stateHolder: DefaultSettingsStore, val enabled: Boolean) :
  Function1<EffectScope, EnabledEffectResult> {

  val stateHolder: SettingsStore = stateHolder

  override fun invoke(scope: EffectScope): EnabledEffectResult {
    val defaultValue = EffectDefaults.defaultValue
    // Stores the inverse of enabled, so enabled true saves false.
    stateHolder.set(
      key = SettingKey.entry,
      value = !enabled
    )

    // Returns a fresh result on each run, whatever the scope.
    return EnabledEffectResult()
  }
}
