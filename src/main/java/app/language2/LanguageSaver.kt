/*
 * Fetches the current language from LanguageApi, writes its code into the app's shared preferences
 * under a fixed key, and returns the full response to the caller.
 */
package app.language2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth2.AppUtils
import cloud.fenvatia.notifyme.api.model.LanguageResponse
import notify.remote.LanguageApi

class LanguageSaver(
    val context:Context,
    val languageService: LanguageApi

) {



    /**
     * If getLanguage throws, the exception propagates and nothing is written.
     */
    suspend fun fetchAndStoreLanguage() : LanguageResponse {
        // Fetch language data from service
        val response = languageService.getLanguage()

        val languageCode = response.code
        // Save the selected language code to the shared preferences
        val sharedPreferences: SharedPreferences = AppUtils.getAppPreferences(context)


        sharedPreferences.edit {
            putString("Notification.Selected.Language", languageCode )

        }

        return response

    }
}
