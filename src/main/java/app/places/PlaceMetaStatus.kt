package app.places

import app.place2.PlaceMeta

/** A place's subscribe status under the name the bookmark rows compare it by. */
val PlaceMeta.status: Int get() = subscribe
