/*
 * Lazy-list item that shows an info banner holding the Slovenia bucket-start text resource.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.SloveniaBannerItem() {
    InfoBanner(
        body = stringResource(
            R.string.bucket_start_slovenia_banner_text,
        ),
    )
}
