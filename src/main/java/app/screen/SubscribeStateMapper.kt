/*
 * Maps a place's subscribe code to an ActionResult state and draws a SubscribeButton for that
 * state. It also turns a state back into a numeric code and works out which state a click asks
 * for. fromPlaceInfo and createState read the same PlaceMeta fields but recognise different codes.
 * bindButton, toStatusCode and dispatchClick then branch on the subtype of the resulting
 * ActionResult.
 */
package app.screen

import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.customview.SubscribeButton

object SubscribeStateMapper {
  /**
   * Only codes 3–5 (Subscribed) and 10 or 2 (Requested) are recognised here, and every other code
   * falls to the flags. isVerified gives Request; otherwise isPromoted gives UnSubscribe;
   * otherwise the result is Request. For example, code 1 with isVerified false and isPromoted true
   * yields UnSubscribe here, where createState yields Invited.
   */
  fun fromPlaceInfo(placeInfo: PlaceMeta): ActionResult {
    val key = placeInfo.id
    val intent = placeInfo.subscribe
    val textIntentId = placeInfo.isPromoted
    val isValidCud = placeInfo.isVerified
    // isPromoted is stored as isAutoApprove, isVerified as isCurated, and apiValue keeps the raw
    // subscribe code.
    val parcel = SubscribeModelNew(
      placeId = key,
      apiValue = intent,
      placeName = placeInfo.name,
      isAutoApprove = textIntentId,
      isCurated = isValidCud,
    )


    when (intent) {
      3, 4, 5 -> {
        return Subscribed(
          parcel
        )
      }
    }

    when (intent) {
      10, 2 -> {
        return Requested(
          parcel
        )
      }
    }

    val actionCode = when {

      isValidCud -> Request(
        parcel
      )

      textIntentId -> UnSubscribe(
        parcel
      )

      else -> Request(
        parcel
      )
    }

    return actionCode
  }

  /**
   * A non-null fetchActions replaces placeMeta.subscribe, both for the branch and for the stored
   * apiValue. Unlike fromPlaceInfo, it maps 1 to Invited and 6 to DeclineByAdmin. Any other
   * unlisted code, such as 0 or 7, goes to the same flag rule.
   */
  fun createState(
    placeMeta: PlaceMeta,
    fetchActions: Int?
  ): ActionResult {
    val key = placeMeta.id
    val intent = fetchActions ?: placeMeta.subscribe
    val textIntentId = placeMeta.isPromoted
    val isValidCud = placeMeta.isVerified
    val parcel = SubscribeModelNew(
      isAutoApprove = textIntentId,
      isCurated = isValidCud,
      placeName = placeMeta.name,
      placeId = key,
      apiValue = intent,
    )

    return when (intent) {
      1 -> {
        Invited(
          parcel
        )
      }

      10, 2 -> {
        Requested(
          parcel
        )
      }

      3, 4, 5 -> {
        Subscribed(
          parcel
        )
      }

      6 -> {
        DeclineByAdmin(
          parcel
        )
      }

      else -> {
        when {

          isValidCud -> Request(
            parcel
          )

          textIntentId -> UnSubscribe(
            parcel
          )

          else -> Request(
            parcel
          )
        }
      }
    }
  }


  /**
   * Each handled state sets the text, background and text colour by resource id. A null placeInfo,
   * or any other subtype, leaves the button unchanged. Only DeclineByAdmin disables the button;
   * each other handled state enables it.
   */
  fun bindButton(
    subscribeButton: SubscribeButton,
    placeInfo: ActionResult?,
    page: ScreenKind,
    hasLabel: Boolean,
    showSoundM: Boolean,
    showTttL: Boolean
  ) {
    if (placeInfo is UnSubscribe) {
      // Without hasLabel, the UnSubscribe look uses the same three ids as Request.
      if (hasLabel) {
        subscribeButton.setText(2132018216)

        subscribeButton.setBackgroundRes(2131231012)

        subscribeButton.setTextColorById(2131099696)

      } else {
        subscribeButton.setText(2132018258)

        subscribeButton.setBackgroundRes(2131231592)

        subscribeButton.setTextColorById(2131100901)
      }

      subscribeButton.setEnabled(true)

      subscribeButton.refreshIcons()

    } else if (placeInfo is Subscribed) {
      subscribeButton.setText(2132018215)

      subscribeButton.setBackgroundRes(2131231589)

      subscribeButton.setTextColorById(2131100973)

      // Subscribed is the one state that sets an icon instead of calling refreshIcons. Only on
      // PLACE_DETAILS does it show the drop-down, with an icon chosen by the flags, and showSoundM
      // wins over showTttL when both are set. Other pages get one fixed icon and no drop-down.
      if (page == ScreenKind.PLACE_DETAILS) {
        if (showSoundM) {
          subscribeButton.setIcon(2131231573)

        } else if (showTttL) {
          subscribeButton.setIcon(2131231413)

        } else {
          subscribeButton.setIcon(2131231574)

        }
        subscribeButton.setShowDropDownIcon(true)

        subscribeButton.setShowDropDownIcon(true)

      } else {
        subscribeButton.setIcon(2131231327)

        subscribeButton.setShowDropDownIcon(false)

      }
      subscribeButton.setEnabled(true)

    } else if (placeInfo is Request) {
      subscribeButton.setText(2132018258)

      subscribeButton.setBackgroundRes(2131231592)

      subscribeButton.setTextColorById(2131100901)

      subscribeButton.refreshIcons()

      subscribeButton.setEnabled(true)

    } else if (placeInfo is Requested) {
      subscribeButton.setEnabled(true)

      subscribeButton.setTextColorById(2131100973)

      subscribeButton.setText(2132018261)

      subscribeButton.setBackgroundRes(2131231590)

      subscribeButton.refreshIcons()

    } else if (placeInfo is Invited) {
      subscribeButton.setText(2132017572)

      subscribeButton.setBackgroundRes(2131231594)

      subscribeButton.setTextColorById(2131100973)

      subscribeButton.refreshIcons()

      subscribeButton.setEnabled(true)

    } else if (placeInfo is DeclineByAdmin) {
      subscribeButton.setText(2132018230)

      subscribeButton.setBackgroundRes(2131231011)

      subscribeButton.setTextColorById(2131100898)

      subscribeButton.refreshIcons()

      subscribeButton.setEnabled(false)

    }
  }

  /**
   * UnSubscribe and null give -1. Requested always gives 2, so a state built from code 10 returns
   * 2, and Subscribed gives 3 whether it came from 3, 4 or 5.
   */
  fun toStatusCode(status: ActionResult?): Int {

    when {
      status is Subscribed -> return 3

      status is Request -> return 9

      status is Requested -> return 2

      status is Invited -> return 1

      status is DeclineByAdmin -> return 6
    }

    return -1
  }

  /** [dispatchClick] for the app's merged click lambdas, which return a value. */
  @JvmName("dispatchClickAny")
  fun dispatchClick(status: ActionResult, page: ScreenKind, onClick: (ActionResult?, PlaceDetails?) -> Any?) {
    // Both overloads take a two-argument function and would share one JVM signature; the JvmName
    // keeps them apart. This lambda drops onClick's return value.
    val click: (ActionResult?, PlaceDetails?) -> Unit = { action, openPlace -> onClick(action, openPlace) }
    dispatchClick(status, page, click)
  }

  /**
   * Hands onClick the state a click asks for, rebuilt from the same placeInfo: Subscribed and
   * UnSubscribe swap, Request and Requested swap, and DeclineByAdmin and Invited stay as they are.
   * On EXPLORE_PAGE, an Invited click passes null and a PlaceDetails with the place's id and name
   * instead. Any unlisted subtype never calls onClick.
   */
  fun dispatchClick(
    status: ActionResult,
    page: ScreenKind,
    onClick: (action: ActionResult?, openPlace: PlaceDetails?) -> Unit
  ) {
    when (status) {

      is Invited -> {
        if (page == ScreenKind.EXPLORE_PAGE) {
          onClick(null, PlaceDetails(status.placeInfo.placeId, status.placeInfo.placeName))
        } else
          onClick(Invited(status.placeInfo), null)
      }

      is Subscribed -> {
        onClick(
          UnSubscribe(status.placeInfo),
          null
        )
      }

      is UnSubscribe -> {

        onClick(
          Subscribed(status.placeInfo),
          null
        )
      }

      is DeclineByAdmin -> {
        onClick(
          DeclineByAdmin(status.placeInfo),
          null
        )
      }

      is Requested -> {

        onClick(
          Request(status.placeInfo),
          null
        )
      }

      is Request -> {

        onClick(
          Requested(status.placeInfo),
          null
        )
      }
    }
  }
}
