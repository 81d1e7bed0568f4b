/*
 * Holds the feedDao and navController that the action classes reach through their owner; the
 * strings and error mapper arguments are not kept as properties.
 */
package app.di.factory

import app.feed.click.LocalizedStrings
import alerts.AlertErrorMapper
import app.feed.query2.FeedDao
import app.navigation4.ActivityNavigator
import contracts.FeedNavigatorContract

class FeedNavigator(
    resProvider: LocalizedStrings,
    errorPresenter: AlertErrorMapper,
    val feedDao: FeedDao,
    val navController: ActivityNavigator,
) : FeedNavigatorContract
