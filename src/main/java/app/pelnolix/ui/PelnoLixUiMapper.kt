/*
 * Bundles a context, a localized string source and an activity navigator as private constructor
 * fields.
 */
package app.pelnolix.ui

import android.content.Context
import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator

public class PelnoLixUiMapper(
  private val context: Context,
  private val resourceProvider: LocalizedStrings,
  private val navigationController: ActivityNavigator,
)
