// Invented name of Play app update's com.google.android.play.core.appupdate.AppUpdateOptions, for a flexible update
// (AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(..).build()).
package appupdate

import com.google.android.play.core.install.model.AppUpdateType

class AppUpdateOptions(allowAssetPackDeletion: Boolean) {
    val options: com.google.android.play.core.appupdate.AppUpdateOptions =
        com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
            .setAllowAssetPackDeletion(allowAssetPackDeletion).build()
}
