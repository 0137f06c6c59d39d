/*
 * Lazy list item body that renders a BucketBanner. It picks the Slovenia banner text when
 * isSlovenia is true and the standard durations body otherwise. When shouldExecute declines, the
 * composer skips to the group end instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Banner item showing either the Slovenia banner text or the standard durations banner body.
 */
internal class BucketStartBannerItem(
    val isSlovenia: Boolean
) : Function3<LazyItemScope, Composer, @ParameterName(name = "\$changed") Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val switcherRes = if (isSlovenia) {
                BucketResIds.bucket_start_slovenia_banner_text
            } else {
                BucketResIds.bucket_start_durations_banner_body
            }
            // Only the resource id varies between the two cases.
            BucketBanner(switcherRes, 0, composer, null)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
