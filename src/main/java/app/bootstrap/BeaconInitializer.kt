/*
 * Drives the beacon scanning state from three inputs: the beacon manager's primary and secondary
 * states, and the newest isEnableService value from the setting table. These are joined in a
 * SwitchingFlow with a ConjunctionLambda. Each result is handed to a UiEventCollector bound to the
 * beacon manager.
 */
package app.bootstrap

import app.db.settings.SettingsNewQuery
import cloud.fenvatia.notifyme.App
import app.main.UiEventCollector
import app.explore.filter.SwitchingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import logging.Logger
import ratelimit.MappedFlow
import app.beacon2.ConjunctionLambda

class BeaconInitializer(
    private val installer: App
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val beaconManager = installer.beaconManager
        val primaryState = beaconManager.primaryState
        val secondaryState = beaconManager.secondaryState
        val settingsDao = beaconManager.settingsRepository.dao

        // Observes the most recent "isEnableService" value of the setting table
        val query = T2.E.a(0, "SELECT isEnableService FROM setting ORDER BY modified DESC LIMIT 1")
        val tables = arrayOf("setting")
        val settingsFlow = T2.E.b(settingsDao.database, false, tables, SettingsNewQuery(settingsDao, query, 0))
        val serviceEnabled = MappedFlow(settingsFlow, 0)

        val combined = SwitchingFlow(
            5,
            arrayOf<Flow<*>>(primaryState, secondaryState, serviceEnabled),
            ConjunctionLambda()
        )
        // catch logs errors from the flows upstream of it instead of letting them escape collect,
        // and the stream then ends.
        Ke.s_2.k(combined.catch { e -> Logger.error(e, "Beacon scan state failed") })
            .collect(UiEventCollector(beaconManager, 19))
    }
}
