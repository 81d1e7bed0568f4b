/*
 * Holds one feed with its title and body texts, voucher texts and translate toggle action as an
 * immutable value, with equality and copy from the data class.
 */
package app.feed3

import cloud.fenvatia.database.feed.model.Feed
import ui.ToggleTranslateAction

data class TranslateViewState(
  val isOriginal: Boolean,
  val feed: Feed,
  val eventTitleOrGone: String?,
  val notiTitleOrGone: String?,
  val notificationTitle: String?,
  val notiBody: String?,
  val notiHtmlDescription: String?,
  val startTextOrGone: Boolean,
  val endTextOrGone: Int?,
  val onToggleTranslate: ToggleTranslateAction,
  val voucherTitle: String?,
  val voucherBody: String?,
  val voucherCancelReason: String?
)
