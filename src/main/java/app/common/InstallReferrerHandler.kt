/*
 * Listens for the install referrer service to finish setup. On success it reads the referrer
 * string and stores it under "referrer" in the app preferences. The preferences come through two
 * lazies built by LazyValueFactory: prefsLazy wraps the store that storeLazy resolves.
 * referrerClient must be assigned before the setup callback arrives, because the callback reads
 * it.
 */
package app.common

import android.content.Context
import androidx.core.content.edit
import app.referrer.ReferrerPrefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import logging.Logger

class InstallReferrerHandler(val context: Context): InstallReferrerStateListener {

  lateinit var referrerClient: InstallReferrerClient

  override fun onInstallReferrerServiceDisconnected() {
  }

  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    // 0 is the client's OK response; any other code is ignored and nothing is stored.
    if(responseCode == 0){
      // Any failure while reading or saving is swallowed, so the referrer is then simply not
      // stored.
      try {
        referrerClient.installReferrer.also {
          Logger.log(it.toString())
          val referrer = it.installReferrer
          with(prefsLazy.value as ReferrerPrefs){
            preferences.edit {
              putString("referrer", referrer)
            }
          }
          Logger.log(referrer)
        }
      }catch (_: Throwable){ }
    }
  }

  val prefsLazy = lazy (LazyValueFactory(
    owner = this@InstallReferrerHandler,
    type = 0
  ))

  val storeLazy = lazy(LazyValueFactory(
      type = 1,
      owner = this
    ))
}
