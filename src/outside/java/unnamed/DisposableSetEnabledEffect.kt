/*
 * Effect callback that, each time it runs, writes the negation of enabled under SettingKey.entry
 * in the settings store and returns a new EnabledEffectResult. For example, enabled = true stores
 * false.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

class DisposableSetEnabledEffect(stateHolder: DefaultSettingsStore, val enabled: Boolean) :
  Function1<DisposableEffectScope, EnabledEffectResult> {

  val stateHolder: SettingsStore = stateHolder

  override fun invoke(scope: DisposableEffectScope): EnabledEffectResult {
    val defaultValue = EffectDefaults.defaultValue
    stateHolder.set(
      key = SettingKey.entry,
      value = !enabled
    )

    return EnabledEffectResult()
  }
}
