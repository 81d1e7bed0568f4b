/*
 * Opens CategoryActivity for a result and passes the given categories in its intent.
 */
package category

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import navigation.StartForResultHolder
import stringsProvider.CategoryIntentExtras
import data.category.SavedEntry

object CategoryNavigator {

    val resultHolder = StartForResultHolder(4)

    fun startCategoryActivity(requiredContext: Activity, categories: ArrayList<SavedEntry>) {
        val intent = Intent(requiredContext, CategoryActivity::class.java)
        // The extras must be written before start, because the activity reads only what the intent
        // carries at launch.
        CategoryIntentExtras(2, categories).invoke(intent)
        // Request code 1 is returned to this activity's onActivityResult.
        requiredContext.startActivityForResult(intent, 1)
    }
}
