package unnamed

import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The sign-up's add-payment step (written from the compiled PaymentScreens.java and its lambdas
 * ScaffoldLambda and PaymentsContent, in src/outside/java/unnamed).
 */
object PaymentScreens {

    /**
     * infoText and the three callbacks must be non-null; the int arguments go to the top bar: the
     * second as its title, the first as its subtitle.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PaymentInfo(
        infoText: String,
        subtitleRes: Int,
        titleRes: Int,
        onSelectPaymentClick: () -> Unit,
        onSkipClick: () -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
        // System back does nothing on this step: the user goes on by skipping or adding a payment.
        BackHandler(true) { }
        Scaffold(
            modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            topBar = {
                TopBarWithBackAndSkip(titleRes, subtitleRes, onBackClick = onBackClick, onSkipClick = onSkipClick, showBack = false, showSkip = true)
            },
        ) { paddingValues ->
            PaymentsContent(paddingValues, infoText, onSelectPaymentClick)
        }
    }

    @Composable
    private fun PaymentsContent(paddingValues: PaddingValues, footerText: String, onClick: () -> Unit) {
        val spacing = 16.dp
        // paddingValues is applied twice, once consumed as insets and once as padding.
        Column(
            Modifier.fillMaxSize().consumeWindowInsets(paddingValues).padding(paddingValues).padding(horizontal = spacing),
        ) {
            Text(
                stringResource(R.string.add_payment),
                Modifier.padding(top = spacing, bottom = spacing),
                color = LocalColorPalette.current.textColor,
                style = LocalAppTypography.current.headline,
            )
            RallyList(
                persistentListOf(
                    RallyListItem.Navigation(
                        LocalIcons.current.creditCardIcon,
                        RallyListItem.Title.Text(stringResource(R.string.payments_title), null),
                        onClick = onClick,
                    ),
                ),
            )
            Spacer(Modifier.height(spacing))
            WebContent(footerText)
        }
    }

    /** A bordered row with the text (HTML) in a text view and an icon after it. */
    @Composable
    fun WebContent(url: String, modifier: Modifier = Modifier) {
        val colors = LocalColorPalette.current
        val smallSpacing = 8.dp
        Row(
            modifier.fillMaxWidth()
                .background(colors.backgroundColor, ShapeFactory.rounded(smallSpacing))
                .border(2.dp, colors.border, ShapeFactory.rounded(smallSpacing))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AndroidView({ context -> TextView(context).apply { text = url.toSpanned() } }, Modifier.weight(1.0f))
            Spacer(Modifier.width(smallSpacing))
            Icon(painterResource(LocalIcons.current.infoIcon), null, Modifier.size(24.dp))
        }
    }
}
