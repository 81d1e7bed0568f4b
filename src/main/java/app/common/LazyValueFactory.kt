/*
 * Builds the values behind the handler's lazies. Type 0 wraps the owner's store in ReferrerPrefs,
 * which forces storeLazy first. Any other type fetches app preferences for the owner's context.
 */
package app.common

import android.content.SharedPreferences
import app.auth2.AppUtils
import app.referrer.ReferrerPrefs

class LazyValueFactory(
  val owner: InstallReferrerHandler,
  val type: Int
) : Function0<Any> {

  override fun invoke(): Any {
    return when(type){
      0 -> return ReferrerPrefs(preferences = owner.storeLazy.value as SharedPreferences)
      else -> return AppUtils.getAppPreferences(owner.context)
    }
  }
}
