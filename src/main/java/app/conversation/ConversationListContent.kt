/*
 * Draws the conversation list's search bar in Compose. An instance with any contentKind other than
 * 0 draws a surface padded by 10 dp and hands it a second instance with contentKind 0. That
 * instance draws a full-width text field that shows searchText and sends edits to
 * StateUpdateLambda over the view model. The field's label shows the title, its leading slot the
 * shared ic_close_white_24dp icon singleton, and its trailing slot SearchFieldContent, which adds
 * a clear button while there is text.
 */
package app.conversation

import r8.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cloud.fenvatia.notifyme.R

import font.FontWeights

import graphics.Palette

import lambdas.ComposableLambdas

import material.InputField
import material.InputFieldDefaults
import app.ui.actions2.TopAppBarHost

import runtime.Composer
import runtime.ComposerImpl
import runtime.ValueState

import text.TextStyleFactory

import themeutil.ThemeColors

import uiutil.TextUnits

// contentKind 0 draws the search field, any other value the surface that hosts it.
class ConversationListContent(
    private val searchText: ValueState<*>,
    private val viewModel: ConversationListViewModel,
    private val title: String,
    private val contentKind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if (contentKind == 0) {
            // The group is skipped only when the changed flags report nothing new and the composer
            // is already skipping; in every other case it recomposes.
            if ((flags and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                // searchText must hold a String; any other value fails this cast.
                val value = searchText.value as String
                val textStyle = TextStyleFactory(0L, TextUnits.sp(18), FontWeights.medium, null, 0L, 0, 0L, 16777209)
                val textColor = Palette.dark
                val transparent = Palette.transparent
                val cursorColor = ThemeColors.colorResource(composer, R.color.colorPrimary)
                val indicatorColor = ThemeColors.colorResource(composer, R.color.colorPrimary)
                // The first two colour slots are dark and several others transparent, while
                // cursorColor, indicatorColor and one further slot all take colorPrimary, each
                // looked up separately.
                val colors = InputFieldDefaults.colors(
                    textColor, textColor, transparent, transparent,
                    0L, ThemeColors.colorResource(composer, R.color.colorPrimary),
                    transparent, transparent, 0L,
                    cursorColor,
                    indicatorColor,
                    0L, composer, 2122311372
                )
                val modifier = Modifier.fillMaxWidth(1.0f).padding(2.dp)
                InputField.textField(
                    value,
                    StateUpdateLambda(viewModel),
                    modifier,
                    false, false,
                    textStyle,
                    null,
                    ComposableLambdas.remember(1804285671, composer, ColoredTextContent(title)),
                    ConversationListSingletons.leadingIcon,
                    ComposableLambdas.remember(529362025, composer, SearchFieldContent(viewModel, searchText)),
                    null, null, null, false, null, null, null, true, 1, 0, null, null,
                    colors,
                    composer, 918749568, 113246208, 0
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
        } else {
            if ((flags and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                // The same 10 serves as the surface's padding in dp and is passed again as one of
                // its float arguments.
                val size = 10f
                val surfaceColor = Palette.surface
                TopAppBarHost.surface(
                    Modifier.padding(size.dp),
                    null,
                    surfaceColor, 0L, 0.0f, size, null,
                    ComposableLambdas.remember(-853255038, composer, ConversationListContent(searchText, viewModel, title, 0)),
                    composer, 12779910, 90
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
        }
    }
}
