/*
 * Composable button label that draws one Text with a fixed string resource, styled by the
 * buttonText read from ProviderHolder2.provider; otherwise it skips its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class ChangeAccountButtonContent2 : Function3<ModifierProvider2, Composer, Int, Unit> {
  override fun invoke(
    button: ModifierProvider2,
    composer: Composer,
    flags: Int,
  ) {
    // (flags and 0x11) is 16 only when bit 4 is set and bit 0 is clear, e.g. flags 16; then the
    // check gets false.
    if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
      unnamed.ComposeCalls.Text(
        unnamed.ComposeCalls.stringResource(R.string.text_camerapark_flow_vehicle_details_change_account_button, composer, 0),
        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer.consume(ProviderHolder2.provider).buttonText,
        composer, 0, 0, 131070
      )
    }
    else
      composer.skipToGroupEnd()
  }

}
