/*
 * Runs follow-up work for finished Rx tasks, and the mode decides what the three untyped
 * parameters hold. Mode 0 finishes PDF loading in the viewer. Modes 1 and 2 turn a push message
 * into a system notification. Any other mode enables the export menu and shows the PDF in the
 * profile export screen. Each branch casts its parameters to fixed types, so passing the wrong
 * kinds throws ClassCastException when run() fires.
 */
package app.pdf.callbacks

import app.auth2.AppUtils
import app.notification2.NotificationType
import app.notification2.PushNotiModel
import app.notification2.PushNotificationHandler
import app.profile.export.ExportMenuProvider
import cloud.fenvatia.network.utils.toBoolean
import cloud.fenvatia.notifyme.api.model.EnableBeacon
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.functions.Action
import java.io.File

class PdfTaskAction(private val param1: Any?, private val param2: Any?, private val param3: Any?, private val mode: Int) : Action {
    override fun run() {
        when (mode) {
            0 -> (param1 as PDFViewerActivity).let { unit ->
                val fileName = param2 as String
                val viewModel = param3 as StoragePermissionViewModel
                // Closes the loading dialog, if there is one, before wiring the action buttons to
                // the saved file's path.
                unit.progressDialog?.dismiss()
                unit.setupActionButtons(AppUtils.getFilePath(unit, fileName), viewModel)
                unit
            }

            // param2 carries the beacon details and param3 the handler; the message supplies only
            // the title and body.
            1 -> (param1 as RemoteMessage).let { unit ->
                val pushNotificationHandler = param3 as PushNotificationHandler
                val title = unit.data.getTitle() ?: ""
                val body = unit.data.getBody()
                val notification = param2 as EnableBeacon
                // An empty title falls back to the place name, and a missing body to an empty
                // string.
                val data = PushNotiModel(
                    placeId = notification.placeId,
                    placeName = notification.placeName,
                    placeLogo = null,
                    notificationId = null,
                    notificationTitle = title.ifEmpty { notification.placeName },
                    notificationBody = body ?: "",
                    notificationDescription = "",
                    image = null,
                    notificationMode = NotificationType.ENABLE_BEACON
                )
                // Hands the built model to the notification builder's callback.
                pushNotificationHandler.systemNotiBuilder.notificationCallback().invoke(data)
                unit
            }

            2 -> (param1 as RemoteMessage).let { unit ->
                val pushNotificationHandler = param3 as PushNotificationHandler
                // param2 may be null; it only selects which of the two models is built.
                val isDelete = param2 as String?
                unit.data.let data@{
                    // The two models differ only in hasOldestNotifications. That field is read
                    // only when isDelete is null or empty, and a non-numeric value there makes
                    // toInt throw.
                    val notiData = if (!isDelete.isNullOrEmpty()) {
                        PushNotiModel(
                            placeId = it.getPlaceId(),
                            placeName = it["place_name"],
                            placeLogo = it["logo"],
                            notificationId = it.getId(),
                            notificationTitle = it.getTitle(),
                            notificationBody = it.getBody(),
                            notificationDescription = it["description"],
                            notificationMode = NotificationType.NOTIFICATION,
                            image = it.getImage()
                        )
                    } else {
                        PushNotiModel(
                            placeId = it.getPlaceId(),
                            placeName = it["place_name"],
                            placeLogo = it["logo"],
                            notificationId = it.getId(),
                            notificationTitle = it.getTitle(),
                            notificationBody = it.getBody(),
                            notificationDescription = it["description"],
                            notificationMode = NotificationType.NOTIFICATION,
                            image = it.getImage(),
                            hasOldestNotifications = it["has_oldest_notifications"]?.toInt()?.toBoolean()
                        )
                    }
                    pushNotificationHandler.systemNotiBuilder.notificationCallback().invoke(notiData)
                }
                unit
            }

            else -> (param1 as ExportProfileActivity).let { unit ->
                val fileName = param2 as String
                val file = param3 as File

                (unit.shareViewModel as ExportMenuProvider).let { menuProvider ->
                    menuProvider.enableExportMenu({
                        // The lambda passed to enableExportMenu calls shareProfile with fileName
                        // whenever the menu invokes it.
                        unit.shareProfile(fileName)
                    }, unit)
                }

                // Displays the exported file after the export menu has been set up.
                unit.showPdf(file)
            }
        }
    }
}
