package app.feed.query2;

import configStoreHolder.SqlQuery;

import android.database.Cursor;
import cloud.fenvatia.database.feed.model.Feed;
import cloud.fenvatia.database.feed.model.FeedScope;
import cloud.fenvatia.database.feed.model.FeedType;
import cloud.fenvatia.database.feed.model.Media;
import cloud.fenvatia.database.feed.model.NotificationVoucher;
import cloud.fenvatia.database.feed.model.Poll;
import cloud.fenvatia.database.feed.model.Rate;
import cloud.fenvatia.database.feed.model.Report;
import cloud.fenvatia.database.feed.model.Voucher;
import cloud.fenvatia.database.feed.model.VoucherOriginal;
import cloud.fenvatia.database.feed.model.VoucherTranslate;
import cloud.fenvatia.database.feed.model.event.PelnoLixAction;
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus;
import cloud.fenvatia.database.feed.model.event.NotificationEvent;

import io.sentry.ISpan;
import io.sentry.Sentry;
import java.util.List;
import java.util.concurrent.Callable;
import converters.JsonConverter;
import mappers.PlaceApiMapper;

public final class FeedQueryCallable implements Callable {

    public final FeedDao dao;
    public final SqlQuery query;

    private final FeedItem queryFeedItem() {
        ISpan span = Sentry.getSpan();
        ISpan daoSpan = span != null
            ? span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
            : null;
        Cursor cursor = y6.k_2.D(FeedDao.getDatabase(dao), query, false);
        try {
            int isOnHomeIndex = xb.h_2.w(cursor, "isOnHome");
            int bookmarkIndexIndex = xb.h_2.w(cursor, "bookmarkIndex");
            int placeIndexIndex = xb.h_2.w(cursor, "placeIndex");
            int pageIndex = xb.h_2.w(cursor, "page");
            int idIndex = xb.h_2.w(cursor, "id");
            int typeIndex = xb.h_2.w(cursor, "notiType");
            int logoIndex = xb.h_2.w(cursor, "logo");
            int placeNameIndex = xb.h_2.w(cursor, "placeName");
            int createAtIndex = xb.h_2.w(cursor, "createdAt");
            int titleIndex = xb.h_2.w(cursor, "title");
            int bodyIndex = xb.h_2.w(cursor, "body");
            int previewBodyIndex = xb.h_2.w(cursor, "previewBody");
            int descriptionIndex = xb.h_2.w(cursor, "description");
            int originTitleIndex = xb.h_2.w(cursor, "originalTitle");
            int originBodyIndex = xb.h_2.w(cursor, "originalBody");
            int originPreviewBodyIndex = xb.h_2.w(cursor, "originalPreviewBody");
            int originDescriptionIndex = xb.h_2.w(cursor, "originalDescription");
            int isImportantIndex = xb.h_2.w(cursor, "isImportant");
            int placeIdIndex = xb.h_2.w(cursor, "placeId");
            int fromLangIndex = xb.h_2.w(cursor, "translatedFrom");
            int isTranslatedIndex = xb.h_2.w(cursor, "isTranslated");
            int isBookmarkIndex = xb.h_2.w(cursor, "isBookmark");
            int isMediaOpenedIndex = xb.h_2.w(cursor, "isMediaOpened");
            int isReadIndex = xb.h_2.w(cursor, "isRead");
            int isDeliveredIndex = xb.h_2.w(cursor, "isDelivered");
            int cancelReasonIndex = xb.h_2.w(cursor, "cancelReason");
            int originCancelReasonIndex = xb.h_2.w(cursor, "originalCancelReason");
            int audioUrlOriginIndex = xb.h_2.w(cursor, "audioOriginURL");
            int audioUrlTranslateIndex = xb.h_2.w(cursor, "audioTranslateURL");
            int audioLanguageTranslateIndex = xb.h_2.w(cursor, "audioLanguageNameTranslate");
            int audioLanguageOriginIndex = xb.h_2.w(cursor, "audioLanguageNameOriginal");
            int isTtsEnabledIndex = xb.h_2.w(cursor, "isTtsEnabledTranslate");
            int isTtsEnabledOriginIndex = xb.h_2.w(cursor, "isTtsEnabledOrigin");
            int ttsDurationIndex = xb.h_2.w(cursor, "ttsDuration");
            int ttsDurationOriginalIndex = xb.h_2.w(cursor, "ttsDurationOriginal");
            int muteIndex = xb.h_2.w(cursor, "mute");
            int isMuteIndex = xb.h_2.w(cursor, "isMute");
            int isTurnOffIndex = xb.h_2.w(cursor, "isTurnOff");
            int muteTypeIndex = xb.h_2.w(cursor, "muteType");
            int topicsIndex = xb.h_2.w(cursor, "topics");
            int audioStatusIndex = xb.h_2.w(cursor, "audio_status");
            int likedIndex = xb.h_2.w(cursor, "liked");
            int addressIndex = xb.h_2.w(cursor, "address");
            int levelIndex = xb.h_2.w(cursor, "level");
            int scopeIndex = xb.h_2.w(cursor, "scope");
            int publicLinkIndex = xb.h_2.w(cursor, "sharableLink");
            int publicLinkTranslatedIndex = xb.h_2.w(cursor, "publicLinkTranslated");
            int publicLinkOriginalIndex = xb.h_2.w(cursor, "publicLinkOriginal");
            int isHiddenIndex = xb.h_2.w(cursor, "isHidden");
            int categoryIdIndex = xb.h_2.w(cursor, "categoryId");
            int createAtLongIndex = xb.h_2.w(cursor, "createAtLong");
            int allowConversationIndex = xb.h_2.w(cursor, "allowConversation");
            int translationProviderIndex = xb.h_2.w(cursor, "translationProvider");
            int showApologizeIndex = xb.h_2.w(cursor, "showApologize");
            int expirationDateIndex = xb.h_2.w(cursor, "expirationDate");
            int rateScoreIndex = xb.h_2.w(cursor, "rate_star");
            int rateCommentIndex = xb.h_2.w(cursor, "rate_message");
            int rateCreateAtIndex = xb.h_2.w(cursor, "rate_createdAt");
            int reportTypeIndex = xb.h_2.w(cursor, "report_type");
            int reportMessageIndex = xb.h_2.w(cursor, "report_message");
            int reportCreateAtIndex = xb.h_2.w(cursor, "report_createdAt");
            int mediaTypeIndex = xb.h_2.w(cursor, "type");
            int mediaUrlIndex = xb.h_2.w(cursor, "url");
            int mediasIndex = xb.h_2.w(cursor, "images");
            int mediaFileNameIndex = xb.h_2.w(cursor, "fileName");
            int mediaFileSizeIndex = xb.h_2.w(cursor, "fileSize");
            int thumbnailUrlIndex = xb.h_2.w(cursor, "thumbnailUrl");
            int mediaHeightIndex = xb.h_2.w(cursor, "imageHeight");
            int mediaWidthIndex = xb.h_2.w(cursor, "imageWidth");
            int eventLocationIndex = xb.h_2.w(cursor, "event_location");
            int eventLatitudeIndex = xb.h_2.w(cursor, "event_latitude");
            int eventLongitudeIndex = xb.h_2.w(cursor, "event_longitude");
            int eventStartTimeIndex = xb.h_2.w(cursor, "event_startTime");
            int eventEndTimeIndex = xb.h_2.w(cursor, "event_endTime");
            int eventActionIndex = xb.h_2.w(cursor, "event_eventAction");
            int eventStatusIndex = xb.h_2.w(cursor, "event_eventStatus");
            int vouTitleIndex = xb.h_2.w(cursor, "voucher_title");
            int vouBodyIndex = xb.h_2.w(cursor, "voucher_body");
            int vouOrigTitleIndex = xb.h_2.w(cursor, "voucher_originalTitle");
            int vouOrigBodyIndex = xb.h_2.w(cursor, "voucher_originalBody");
            int vouStartTimeIndex = xb.h_2.w(cursor, "voucher_startTime");
            int vouEndTimeIndex = xb.h_2.w(cursor, "voucher_endTime");
            int vouIsRedeemIndex = xb.h_2.w(cursor, "voucher_isRedeem");
            int vouRedeemDateIndex = xb.h_2.w(cursor, "voucher_redeemDate");
            int vouIsUsedIndex = xb.h_2.w(cursor, "voucher_isUsed");
            int vouUseDateIndex = xb.h_2.w(cursor, "voucher_useDate");
            int vouSaveDateIndex = xb.h_2.w(cursor, "voucher_savedDate");
            int vouCancelDateIndex = xb.h_2.w(cursor, "voucher_cancelDate");
            int vouCancelReasonIndex = xb.h_2.w(cursor, "voucher_cancelReason");
            int vouOrigCancelReasonIndex = xb.h_2.w(cursor, "voucher_originalCancelReason");
            int vouTimeZoneIndex = xb.h_2.w(cursor, "voucher_timeZone");
            int vouQRUrlIndex = xb.h_2.w(cursor, "voucher_qrUrl");
            int vouVoucherIdIndex = xb.h_2.w(cursor, "voucher_voucherId");
            int vouIsRejectedIndex = xb.h_2.w(cursor, "voucher_rejectedDate");
            int vouIsUseCountIndex = xb.h_2.w(cursor, "voucher_useCount");
            int vouIsUseLimitIndex = xb.h_2.w(cursor, "voucher_useLimit");
            int newVoucherIdIndex = xb.h_2.w(cursor, "new_voucher_id");
            int newVoucherThemeIndex = xb.h_2.w(cursor, "new_voucher_theme");
            int newVoucherStartIndex = xb.h_2.w(cursor, "new_voucher_start");
            int newVoucherEndIndex = xb.h_2.w(cursor, "new_voucher_end");
            int newVoucherTranslateIndex = xb.h_2.w(cursor, "new_voucher_translate");
            int newVoucherOriginalIndex = xb.h_2.w(cursor, "new_voucher_original");
            int newVoucherIsUsedIndex = xb.h_2.w(cursor, "new_voucher_isUsed");
            int newVoucherAlertIdIndex = xb.h_2.w(cursor, "new_voucher_alertId");
            int newVoucherVoucherQrUrlIndex = xb.h_2.w(cursor, "new_voucher_voucherQrUrl");
            int newVoucherUseLimitIndex = xb.h_2.w(cursor, "new_voucher_useLimit");
            int newVoucherIsCanceledIndex = xb.h_2.w(cursor, "new_voucher_isCanceled");
            int newVoucherUseCountIndex = xb.h_2.w(cursor, "new_voucher_useCount");
            int newVoucherUsedDateIndex = xb.h_2.w(cursor, "new_voucher_usedDate");
            int newVoucherSavedDateIndex = xb.h_2.w(cursor, "new_voucher_savedDate");
            int newVoucherRejectedDateIndex = xb.h_2.w(cursor, "new_voucher_rejectedDate");
            int newVoucherVoucherCodeIndex = xb.h_2.w(cursor, "new_voucher_voucherCode");
            int pollQuestionIndex = xb.h_2.w(cursor, "poll_question");
            int pollTypeIndex = xb.h_2.w(cursor, "poll_type");
            int pollEndDateIndex = xb.h_2.w(cursor, "poll_endDate");
            int pollEdnDateTimeZoneIndex = xb.h_2.w(cursor, "poll_endDateTimeZone");
            int pollOptionsIndex = xb.h_2.w(cursor, "poll_options");
            int pollHasVotedIndex = xb.h_2.w(cursor, "poll_hasVoted");
            FeedItem result;
            if (cursor.moveToFirst()) {
                Boolean onHomeTmp;
                Integer tmp;
                if (cursor.isNull(isOnHomeIndex)) {
                    tmp = null;
                } else {
                    tmp = cursor.getInt(isOnHomeIndex);
                }
                if (tmp == null) {
                    onHomeTmp = null;
                } else {
                    onHomeTmp = tmp != 0;
                }
                Integer i0;
                if (cursor.isNull(bookmarkIndexIndex)) {
                    i0 = null;
                } else {
                    i0 = cursor.getInt(bookmarkIndexIndex);
                }
                Integer i1;
                if (cursor.isNull(placeIndexIndex)) {
                    i1 = null;
                } else {
                    i1 = cursor.getInt(placeIndexIndex);
                }
                Integer i2;
                if (cursor.isNull(pageIndex)) {
                    i2 = null;
                } else {
                    i2 = cursor.getInt(pageIndex);
                }
                int i3 = cursor.getInt(idIndex);
                String s0 = null;
                if (!cursor.isNull(typeIndex)) {
                    s0 = cursor.getString(typeIndex);
                }
                // null check on the converter before its static conversion
                FeedDao.getFeedTypeConverter(dao).getClass();
                FeedType feedTypeTmp = PlaceApiMapper.toFeedType(s0);
                String s1;
                if (cursor.isNull(logoIndex)) {
                    s1 = null;
                } else {
                    s1 = cursor.getString(logoIndex);
                }
                String s2;
                if (cursor.isNull(placeNameIndex)) {
                    s2 = null;
                } else {
                    s2 = cursor.getString(placeNameIndex);
                }
                String s3;
                if (cursor.isNull(createAtIndex)) {
                    s3 = null;
                } else {
                    s3 = cursor.getString(createAtIndex);
                }
                String s4;
                if (cursor.isNull(titleIndex)) {
                    s4 = null;
                } else {
                    s4 = cursor.getString(titleIndex);
                }
                String s5;
                if (cursor.isNull(bodyIndex)) {
                    s5 = null;
                } else {
                    s5 = cursor.getString(bodyIndex);
                }
                String s6;
                if (cursor.isNull(previewBodyIndex)) {
                    s6 = null;
                } else {
                    s6 = cursor.getString(previewBodyIndex);
                }
                String s7;
                if (cursor.isNull(descriptionIndex)) {
                    s7 = null;
                } else {
                    s7 = cursor.getString(descriptionIndex);
                }
                String s8;
                if (cursor.isNull(originTitleIndex)) {
                    s8 = null;
                } else {
                    s8 = cursor.getString(originTitleIndex);
                }
                String s9;
                if (cursor.isNull(originBodyIndex)) {
                    s9 = null;
                } else {
                    s9 = cursor.getString(originBodyIndex);
                }
                String s10;
                if (cursor.isNull(originPreviewBodyIndex)) {
                    s10 = null;
                } else {
                    s10 = cursor.getString(originPreviewBodyIndex);
                }
                String s11;
                if (cursor.isNull(originDescriptionIndex)) {
                    s11 = null;
                } else {
                    s11 = cursor.getString(originDescriptionIndex);
                }
                boolean z0 = cursor.getInt(isImportantIndex) != 0;
                int i4 = cursor.getInt(placeIdIndex);
                String s12;
                if (cursor.isNull(fromLangIndex)) {
                    s12 = null;
                } else {
                    s12 = cursor.getString(fromLangIndex);
                }
                boolean z1 = cursor.getInt(isTranslatedIndex) != 0;
                boolean z2 = cursor.getInt(isBookmarkIndex) != 0;
                boolean z3 = cursor.getInt(isMediaOpenedIndex) != 0;
                boolean z4 = cursor.getInt(isReadIndex) != 0;
                boolean z5 = cursor.getInt(isDeliveredIndex) != 0;
                String s13;
                if (cursor.isNull(cancelReasonIndex)) {
                    s13 = null;
                } else {
                    s13 = cursor.getString(cancelReasonIndex);
                }
                String s14;
                if (cursor.isNull(originCancelReasonIndex)) {
                    s14 = null;
                } else {
                    s14 = cursor.getString(originCancelReasonIndex);
                }
                String s15;
                if (cursor.isNull(audioUrlOriginIndex)) {
                    s15 = null;
                } else {
                    s15 = cursor.getString(audioUrlOriginIndex);
                }
                String s16;
                if (cursor.isNull(audioUrlTranslateIndex)) {
                    s16 = null;
                } else {
                    s16 = cursor.getString(audioUrlTranslateIndex);
                }
                String s17;
                if (cursor.isNull(audioLanguageTranslateIndex)) {
                    s17 = null;
                } else {
                    s17 = cursor.getString(audioLanguageTranslateIndex);
                }
                String s18;
                if (cursor.isNull(audioLanguageOriginIndex)) {
                    s18 = null;
                } else {
                    s18 = cursor.getString(audioLanguageOriginIndex);
                }
                boolean z6 = cursor.getInt(isTtsEnabledIndex) != 0;
                boolean z7 = cursor.getInt(isTtsEnabledOriginIndex) != 0;
                String s19;
                if (cursor.isNull(ttsDurationIndex)) {
                    s19 = null;
                } else {
                    s19 = cursor.getString(ttsDurationIndex);
                }
                String s20;
                if (cursor.isNull(ttsDurationOriginalIndex)) {
                    s20 = null;
                } else {
                    s20 = cursor.getString(ttsDurationOriginalIndex);
                }
                int i5 = cursor.getInt(muteIndex);
                boolean z8 = cursor.getInt(isMuteIndex) != 0;
                boolean z9 = cursor.getInt(isTurnOffIndex) != 0;
                int i6 = cursor.getInt(muteTypeIndex);
                String s21;
                if (cursor.isNull(topicsIndex)) {
                    s21 = null;
                } else {
                    s21 = cursor.getString(topicsIndex);
                }
                String s22;
                if (cursor.isNull(audioStatusIndex)) {
                    s22 = null;
                } else {
                    s22 = cursor.getString(audioStatusIndex);
                }
                boolean z10 = cursor.getInt(likedIndex) != 0;
                String s23;
                if (cursor.isNull(addressIndex)) {
                    s23 = null;
                } else {
                    s23 = cursor.getString(addressIndex);
                }
                int i7 = cursor.getInt(levelIndex);
                String s24;
                if (cursor.isNull(scopeIndex)) {
                    s24 = null;
                } else {
                    s24 = cursor.getString(scopeIndex);
                }
                FeedDao.getFeedScopeConverter(dao).getClass();
                FeedScope feedScopeTmp = io.sentry.hints.i_2.u(s24);
                String s25;
                if (cursor.isNull(publicLinkIndex)) {
                    s25 = null;
                } else {
                    s25 = cursor.getString(publicLinkIndex);
                }
                String s26;
                if (cursor.isNull(publicLinkTranslatedIndex)) {
                    s26 = null;
                } else {
                    s26 = cursor.getString(publicLinkTranslatedIndex);
                }
                String s27;
                if (cursor.isNull(publicLinkOriginalIndex)) {
                    s27 = null;
                } else {
                    s27 = cursor.getString(publicLinkOriginalIndex);
                }
                boolean z11 = cursor.getInt(isHiddenIndex) != 0;
                Integer i8;
                if (cursor.isNull(categoryIdIndex)) {
                    i8 = null;
                } else {
                    i8 = cursor.getInt(categoryIdIndex);
                }
                long l0 = cursor.getLong(createAtLongIndex);
                boolean z12 = cursor.getInt(allowConversationIndex) != 0;
                String s28;
                if (cursor.isNull(translationProviderIndex)) {
                    s28 = null;
                } else {
                    s28 = cursor.getString(translationProviderIndex);
                }
                boolean z13 = cursor.getInt(showApologizeIndex) != 0;
                Long l1;
                if (cursor.isNull(expirationDateIndex)) {
                    l1 = null;
                } else {
                    l1 = cursor.getLong(expirationDateIndex);
                }
                // Each embedded object is null only when all of its columns are null.
                Rate rateTmp;
                if (cursor.isNull(rateScoreIndex) && cursor.isNull(rateCommentIndex) && cursor.isNull(rateCreateAtIndex)) {
                    rateTmp = null;
                } else {
                    Integer i9;
                    String s29;
                    String s30;

                    if (cursor.isNull(rateScoreIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(rateScoreIndex);
                    }
                    if (cursor.isNull(rateCommentIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(rateCommentIndex);
                    }

                    if (cursor.isNull(rateCreateAtIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(rateCreateAtIndex);
                    }

                    rateTmp = new Rate(i9, s29, s30);
                }
                Report reportTmp;
                if (cursor.isNull(reportTypeIndex) && cursor.isNull(reportMessageIndex) && cursor.isNull(reportCreateAtIndex)) {
                    reportTmp = null;
                } else {
                    Integer i9;
                    String s29;
                    String s30;

                    if (cursor.isNull(reportTypeIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(reportTypeIndex);
                    }
                    if (cursor.isNull(reportMessageIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(reportMessageIndex);
                    }

                    if (cursor.isNull(reportCreateAtIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(reportCreateAtIndex);
                    }

                    reportTmp = new Report(i9, s29, s30);
                }
                Media mediaTmp;
                if (cursor.isNull(mediaTypeIndex) && cursor.isNull(mediaUrlIndex) && cursor.isNull(mediasIndex) && cursor.isNull(mediaFileNameIndex) && cursor.isNull(mediaFileSizeIndex) && cursor.isNull(thumbnailUrlIndex) && cursor.isNull(mediaHeightIndex) && cursor.isNull(mediaWidthIndex)) {
                    mediaTmp = null;
                } else {
                    String s29 = null;
                    String s30;
                    String mediasString;
                    List list0;
                    String s31;
                    String s32;
                    String s33;
                    Long l2;
                    Long l3;

                    if (cursor.isNull(mediaTypeIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(mediaTypeIndex);
                    }
                    if (cursor.isNull(mediaUrlIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(mediaUrlIndex);
                    }

                    mediasString = cursor.isNull(mediasIndex) ? null : cursor.getString(mediasIndex);

                    FeedDao.getMediaConverter(dao).getClass();
                    list0 = JsonConverter.toList(mediasString);
                    if (cursor.isNull(mediaFileNameIndex)) {
                        s31 = null;
                    } else {
                        s31 = cursor.getString(mediaFileNameIndex);
                    }

                    if (cursor.isNull(mediaFileSizeIndex)) {
                        s32 = null;
                    } else {
                        s32 = cursor.getString(mediaFileSizeIndex);
                    }

                    if (cursor.isNull(thumbnailUrlIndex)) {
                        s33 = null;
                    } else {
                        s33 = cursor.getString(thumbnailUrlIndex);
                    }

                    if (cursor.isNull(mediaHeightIndex)) {
                        l2 = null;
                    } else {
                        l2 = cursor.getLong(mediaHeightIndex);
                    }

                    if (cursor.isNull(mediaWidthIndex)) {
                        l3 = null;
                    } else {
                        l3 = cursor.getLong(mediaWidthIndex);
                    }

                    mediaTmp = new Media(s30, s29, list0, s31, s32, s33, l2, l3);
                }

                NotificationEvent eventTmp;
                if (cursor.isNull(eventLocationIndex) && cursor.isNull(eventLatitudeIndex) && cursor.isNull(eventLongitudeIndex) && cursor.isNull(eventStartTimeIndex) && cursor.isNull(eventEndTimeIndex) && cursor.isNull(eventActionIndex) && cursor.isNull(eventStatusIndex)) {
                    eventTmp = null;
                } else {
                    String s34;
                    float f0;
                    float f1;
                    Long l4;
                    Long l5;
                    String s35;
                    String s36;

                    if (cursor.isNull(eventLocationIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(eventLocationIndex);
                    }

                    f0 = cursor.getFloat(eventLatitudeIndex);
                    f1 = cursor.getFloat(eventLongitudeIndex);
                    if (cursor.isNull(eventStartTimeIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(eventStartTimeIndex);
                    }

                    if (cursor.isNull(eventEndTimeIndex)) {
                        l5 = null;
                    } else {
                        l5 = cursor.getLong(eventEndTimeIndex);
                    }

                    if (cursor.isNull(eventActionIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(eventActionIndex);
                    }

                    FeedDao.getEventActionConverter(dao).getClass();
                    PelnoLixAction eventEventActionTmp = io.sentry.hints.i_2.v(s35);
                    if (cursor.isNull(eventStatusIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(eventStatusIndex);
                    }

                    FeedDao.getEventStatusConverter(dao).getClass();
                    PelnoLixStatus eventEventStatusTmp = PlaceApiMapper.toEventStatus(s36);
                    eventTmp = new NotificationEvent(s34, f0, f1, l4, l5, eventEventActionTmp, eventEventStatusTmp);
                }

                NotificationVoucher vouTmp;
                if (cursor.isNull(vouTitleIndex) && cursor.isNull(vouBodyIndex) && cursor.isNull(vouOrigTitleIndex) && cursor.isNull(vouOrigBodyIndex) && cursor.isNull(vouStartTimeIndex) && cursor.isNull(vouEndTimeIndex) && cursor.isNull(vouIsRedeemIndex) && cursor.isNull(vouRedeemDateIndex) && cursor.isNull(vouIsUsedIndex) && cursor.isNull(vouUseDateIndex) && cursor.isNull(vouSaveDateIndex) && cursor.isNull(vouCancelDateIndex) && cursor.isNull(vouCancelReasonIndex) && cursor.isNull(vouOrigCancelReasonIndex) && cursor.isNull(vouTimeZoneIndex) && cursor.isNull(vouQRUrlIndex) && cursor.isNull(vouVoucherIdIndex) && cursor.isNull(vouIsRejectedIndex) && cursor.isNull(vouIsUseCountIndex) && cursor.isNull(vouIsUseLimitIndex)) {
                    vouTmp = null;
                } else {
                    String s34;
                    String s35;
                    String s36;
                    String s37;
                    Long l4;
                    Long l5;
                    boolean z14;
                    Long l6;
                    boolean z15;
                    Long l7;
                    String s38;
                    Long l9;
                    String s40;
                    String s41;
                    String s42;
                    String s43;
                    String s44;
                    Long l8;
                    Integer i9;
                    Integer i10;

                    if (cursor.isNull(vouTitleIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(vouTitleIndex);
                    }

                    if (cursor.isNull(vouBodyIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(vouBodyIndex);
                    }

                    if (cursor.isNull(vouOrigTitleIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(vouOrigTitleIndex);
                    }

                    if (cursor.isNull(vouOrigBodyIndex)) {
                        s37 = null;
                    } else {
                        s37 = cursor.getString(vouOrigBodyIndex);
                    }

                    if (cursor.isNull(vouStartTimeIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(vouStartTimeIndex);
                    }

                    if (cursor.isNull(vouEndTimeIndex)) {
                        l5 = null;
                    } else {
                        l5 = cursor.getLong(vouEndTimeIndex);
                    }

                    z14 = cursor.getInt(vouIsRedeemIndex) != 0;
                    if (cursor.isNull(vouRedeemDateIndex)) {
                        l6 = null;
                    } else {
                        l6 = cursor.getLong(vouRedeemDateIndex);
                    }

                    z15 = cursor.getInt(vouIsUsedIndex) != 0;
                    if (cursor.isNull(vouUseDateIndex)) {
                        l7 = null;
                    } else {
                        l7 = cursor.getLong(vouUseDateIndex);
                    }

                    if (cursor.isNull(vouSaveDateIndex)) {
                        s38 = null;
                    } else {
                        s38 = cursor.getString(vouSaveDateIndex);
                    }

                    if (cursor.isNull(vouCancelDateIndex)) {
                        l9 = null;
                    } else {
                        l9 = cursor.getLong(vouCancelDateIndex);
                    }

                    if (cursor.isNull(vouCancelReasonIndex)) {
                        s40 = null;
                    } else {
                        s40 = cursor.getString(vouCancelReasonIndex);
                    }

                    if (cursor.isNull(vouOrigCancelReasonIndex)) {
                        s41 = null;
                    } else {
                        s41 = cursor.getString(vouOrigCancelReasonIndex);
                    }

                    if (cursor.isNull(vouTimeZoneIndex)) {
                        s42 = null;
                    } else {
                        s42 = cursor.getString(vouTimeZoneIndex);
                    }

                    l8 = null;
                    if (cursor.isNull(vouQRUrlIndex)) {
                        s43 = null;
                    } else {
                        s43 = cursor.getString(vouQRUrlIndex);
                    }
                    if (cursor.isNull(vouVoucherIdIndex)) {
                        s44 = null;
                    } else {
                        s44 = cursor.getString(vouVoucherIdIndex);
                    }

                    if (!cursor.isNull(vouIsRejectedIndex)) {
                        l8 = cursor.getLong(vouIsRejectedIndex);
                    }

                    if (cursor.isNull(vouIsUseCountIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(vouIsUseCountIndex);
                    }
                    if (cursor.isNull(vouIsUseLimitIndex)) {
                        i10 = null;
                    } else {
                        i10 = cursor.getInt(vouIsUseLimitIndex);
                    }
                    vouTmp = new NotificationVoucher(s34, s35, s36, s37, l4, l5, z14, l6, z15, l7, s38, l9, s40, s41, s42, s43, s44, l8, i9, i10);
                }

                Voucher newVouTmp;
                if (cursor.isNull(newVoucherIdIndex) && cursor.isNull(newVoucherThemeIndex) && cursor.isNull(newVoucherStartIndex) && cursor.isNull(newVoucherEndIndex) && cursor.isNull(newVoucherTranslateIndex) && cursor.isNull(newVoucherOriginalIndex) && cursor.isNull(newVoucherIsUsedIndex) && cursor.isNull(newVoucherAlertIdIndex) && cursor.isNull(newVoucherVoucherQrUrlIndex) && cursor.isNull(newVoucherUseLimitIndex) && cursor.isNull(newVoucherIsCanceledIndex) && cursor.isNull(newVoucherUseCountIndex) && cursor.isNull(newVoucherUsedDateIndex) && cursor.isNull(newVoucherSavedDateIndex) && cursor.isNull(newVoucherRejectedDateIndex) && cursor.isNull(newVoucherVoucherCodeIndex)) {
                    newVouTmp = null;
                } else {
                    int id;
                    int theme;
                    String startDateString;
                    String endDateString;
                    String voucherTranslateString;
                    String voucherOriginalString;
                    boolean newTmpIsUsed;
                    int alertId;
                    String vQrUrl;
                    int usedLimit;
                    boolean newTmpIsCanceledCaster;
                    int usedCount;
                    String usedDateString;
                    String savedDateString;
                    String rejectedDateString;
                    String voucherCode;

                    id = cursor.getInt(newVoucherIdIndex);
                    theme = cursor.getInt(newVoucherThemeIndex);
                    if (cursor.isNull(newVoucherStartIndex)) {
                        startDateString = null;
                    } else {
                        startDateString = cursor.getString(newVoucherStartIndex);
                    }
                    if (cursor.isNull(newVoucherEndIndex)) {
                        endDateString = null;
                    } else {
                        endDateString = cursor.getString(newVoucherEndIndex);
                    }
                    if (cursor.isNull(newVoucherTranslateIndex)) {
                        voucherTranslateString = null;
                    } else {
                        voucherTranslateString = cursor.getString(newVoucherTranslateIndex);
                    }
                    FeedDao.getVoucherTranslateConverter(dao).getClass();
                    VoucherTranslate voucherTranslateTmp = JsonConverter.toVoucherTranslate(voucherTranslateString);
                    if (cursor.isNull(newVoucherOriginalIndex)) {
                        voucherOriginalString = null;
                    } else {
                        voucherOriginalString = cursor.getString(newVoucherOriginalIndex);
                    }
                    FeedDao.getVoucherOriginalConverter(dao).getClass();
                    VoucherOriginal voucherOriginalTmp = PlaceApiMapper.toVoucherOriginal(voucherOriginalString);
                    newTmpIsUsed = cursor.getInt(newVoucherIsUsedIndex) != 0;
                    alertId = cursor.getInt(newVoucherAlertIdIndex);
                    if (cursor.isNull(newVoucherVoucherQrUrlIndex)) {
                        vQrUrl = null;
                    } else {
                        vQrUrl = cursor.getString(newVoucherVoucherQrUrlIndex);
                    }
                    usedLimit = cursor.getInt(newVoucherUseLimitIndex);
                    newTmpIsCanceledCaster = cursor.getInt(newVoucherIsCanceledIndex) != 0;
                    usedCount = cursor.getInt(newVoucherUseCountIndex);
                    if (cursor.isNull(newVoucherUsedDateIndex)) {
                        usedDateString = null;
                    } else {
                        usedDateString = cursor.getString(newVoucherUsedDateIndex);
                    }
                    if (cursor.isNull(newVoucherSavedDateIndex)) {
                        savedDateString = null;
                    } else {
                        savedDateString = cursor.getString(newVoucherSavedDateIndex);
                    }
                    if (cursor.isNull(newVoucherRejectedDateIndex)) {
                        rejectedDateString = null;
                    } else {
                        rejectedDateString = cursor.getString(newVoucherRejectedDateIndex);
                    }
                    if (cursor.isNull(newVoucherVoucherCodeIndex)) {
                        voucherCode = null;
                    } else {
                        voucherCode = cursor.getString(newVoucherVoucherCodeIndex);
                    }
                    newVouTmp = new Voucher(id, theme, startDateString, endDateString, voucherTranslateTmp, voucherOriginalTmp, newTmpIsUsed, alertId, vQrUrl, usedLimit, newTmpIsCanceledCaster, usedCount, usedDateString, savedDateString, rejectedDateString, voucherCode);
                }

                Poll pollTmp;
                if (cursor.isNull(pollQuestionIndex) && cursor.isNull(pollTypeIndex) && cursor.isNull(pollEndDateIndex) && cursor.isNull(pollEdnDateTimeZoneIndex) && cursor.isNull(pollOptionsIndex) && cursor.isNull(pollHasVotedIndex)) {
                    pollTmp = null;
                } else {
                    String s34;
                    String s35;
                    Long l4;
                    String s36;
                    String s37;
                    List list1;
                    boolean z14;

                    if (cursor.isNull(pollQuestionIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(pollQuestionIndex);
                    }

                    if (cursor.isNull(pollTypeIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(pollTypeIndex);
                    }

                    if (cursor.isNull(pollEndDateIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(pollEndDateIndex);
                    }

                    if (cursor.isNull(pollEdnDateTimeZoneIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(pollEdnDateTimeZoneIndex);
                    }

                    if (cursor.isNull(pollOptionsIndex)) {
                        s37 = null;
                    } else {
                        s37 = cursor.getString(pollOptionsIndex);
                    }

                    list1 = FeedDao.getPollOptionsConverter(dao).toPollOptions(s37);
                    z14 = cursor.getInt(pollHasVotedIndex) != 0;
                    pollTmp = new Poll(s34, s35, l4, s36, list1, z14);
                }

                result = new FeedItem(onHomeTmp, i0, i1, i2, new Feed(i3, feedTypeTmp, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, z0, i4, s12, z1, z2, z3, z4, z5, s13, s14, s15, s16, s17, s18, z6, z7, s19, s20, i5, z8, z9, i6, s21, s22, z10, rateTmp, reportTmp, s23, mediaTmp, i7, feedScopeTmp, s25, s26, s27, z11, i8, l0, z12, eventTmp, vouTmp, newVouTmp, s28, pollTmp, z13, l1));
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            if (daoSpan != null) {
                daoSpan.finish();
            }
        }
    }
}
