package app.pdf.callbacks

import app.auth2.AppUtils

// A push's data fields as PdfTaskAction (the beacon and feed pushes, kinds 1 and 2) reads them: AppUtils' readers.
internal fun Map<String, String>.getTitle(): String? = AppUtils.getTitle(this)
internal fun Map<String, String>.getBody(): String? = AppUtils.getBody(this)
internal fun Map<String, String>.getImage(): String? = AppUtils.getImage(this)
internal fun Map<String, String>.getId(): Int? = AppUtils.getId(this)
internal fun Map<String, String>.getPlaceId(): Int? = AppUtils.getPlaceId(this)
