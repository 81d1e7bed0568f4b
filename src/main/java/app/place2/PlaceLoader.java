/*
 * Maps a prepared place query to a result when call() runs, with kind choosing the mapping. Kind 0
 * turns the first row of a full place row into a PlaceMeta, with an optional PlaceLocation built
 * from the four place columns. It then wraps that in a PlaceMetaEntity together with the three
 * list indices. Any other kind returns the first column of the first row as a string. Both paths
 * query through the owning PlaceDao's database and open a db.sql.room child span when an io.sentry
 * parent exists. In a finally block they close the cursor, end the span and release the statement,
 * so a loader's statement is released after its first call.
 */
package app.place2;

import T2.B_2;

import android.database.Cursor;

import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.Date;
import java.util.concurrent.Callable;

import app.place3.PlaceApiMapper;
import xb.h_2;
import alerts.k_2;

/**
 * PlaceDao invokes call() directly, so the query runs on the caller's thread.
 */
public final class PlaceLoader implements Callable {
    /**
     * Arrives with its id already bound by PlaceDao; it is released in call()'s finally block.
     */
    public final B_2 statement;
    /**
     * Holds the owning PlaceDao despite the field name; the AppDatabase_Impl itself is its
     * database field.
     */
    public final PlaceDao database;
    public final int kind; // 0 = place meta row, otherwise a single string column


    /**
     * Only stores its arguments; no query runs until call().
     */
    public PlaceLoader(PlaceDao database, B_2 statement, int kind) {
        this.kind = kind;
        this.database = database;
        this.statement = statement;
    }

    /**
     * Returns Object, so callers cast it: a PlaceMetaEntity for kind 0 and a String for every
     * other kind, either of which may be null.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PlaceMetaEntity r;
                PlaceLocation GPSLocation;
                // The span is created only when M0_2.c() returns a parent, and every later use
                // checks s for null.
                O_2 parentSpan = M0_2.c();
                O_2 s = null;
                if (parentSpan != null) {
                    s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }

                // The query runs over the DAO's AppDatabase_Impl through k_2.D with the bound
                // statement.
                final Cursor _cursor_6 = k_2.D(database.database, statement, false);
                try {
                    // Each column index is obtained from h_2.w by name once, before any row is
                    // read, and every read below goes through these indices rather than fixed
                    // positions.
                    int int_exploreIndex = h_2.w(_cursor_6, "exploreIndex");
                    int int_searchIndex = h_2.w(_cursor_6, "searchIndex");
                    int int_searchResultIndex = h_2.w(_cursor_6, "searchResultIndex");
                    int int_id = h_2.w(_cursor_6, "id");
                    int int_name = h_2.w(_cursor_6, "name");
                    int int_category = h_2.w(_cursor_6, "category");
                    int int_categoryId = h_2.w(_cursor_6, "categoryId");
                    int int_categoryImage = h_2.w(_cursor_6, "categoryImage");
                    int int_logo = h_2.w(_cursor_6, "logo");
                    int int_coverPhoto = h_2.w(_cursor_6, "coverPhoto");
                    int int_about = h_2.w(_cursor_6, "about");
                    int int_phoneNumberWithCountryCode = h_2.w(_cursor_6, "phoneNumberWithCountryCode");
                    int int_website = h_2.w(_cursor_6, "website");
                    int int_cacheDate = h_2.w(_cursor_6, "cacheDate");
                    int int_authMethod = h_2.w(_cursor_6, "authMethod");
                    int int_isOpen = h_2.w(_cursor_6, "isOpen");
                    int int_openHourTitle = h_2.w(_cursor_6, "openHourTitle");
                    int int_subscribeStatus = h_2.w(_cursor_6, "subscribeStatus");
                    int int_isBookmark = h_2.w(_cursor_6, "isBookmark");
                    int int_statusChange = h_2.w(_cursor_6, "statusChange");
                    int int_isSuspended = h_2.w(_cursor_6, "isSuspended");
                    int int_isCurated = h_2.w(_cursor_6, "isCurated");
                    int int_isAutoApprove = h_2.w(_cursor_6, "isAutoApprove");
                    int int_shouldSeeCarecheck = h_2.w(_cursor_6, "shouldSeeCarecheck");
                    int int_isMuted = h_2.w(_cursor_6, "isMuted");
                    int int_muteNotificationType = h_2.w(_cursor_6, "muteNotificationType");
                    int int_isTurnedOff = h_2.w(_cursor_6, "isTurnedOff");
                    int int_distance = h_2.w(_cursor_6, "distance");
                    int int_isBeaconEnabled = h_2.w(_cursor_6, "isBeaconEnabled");
                    int int_cityId = h_2.w(_cursor_6, "cityId");
                    int int_topics = h_2.w(_cursor_6, "topics");
                    int int_channel = h_2.w(_cursor_6, "channel");
                    int int_isAutomatedCallEnabled = h_2.w(_cursor_6, "isAutomatedCallEnabled");
                    int int_placeName = h_2.w(_cursor_6, "placeName");
                    int int_placeAddress = h_2.w(_cursor_6, "placeAddress");
                    int int_placeLatitude = h_2.w(_cursor_6, "placeLatitude");
                    int int_placeLongitude = h_2.w(_cursor_6, "placeLongitude");


                    // Only the first row is mapped, and an empty result yields null. Nullable
                    // columns are tested with isNull first and become boxed nulls. id, categoryId,
                    // subscribeStatus, shouldSeeCarecheck, muteNotificationType and the plain
                    // flags are read directly as primitives.
                    if (_cursor_6.moveToFirst()) {

                        final Integer _tmp_exploreIndex;
                        if (_cursor_6.isNull(int_exploreIndex)) {
                            _tmp_exploreIndex = null;
                        } else {
                            _tmp_exploreIndex = _cursor_6.getInt(int_exploreIndex);
                        }

                        final Integer _tmp_searchIndex;
                        if (_cursor_6.isNull(int_searchIndex)) {
                            _tmp_searchIndex = null;
                        } else {
                            _tmp_searchIndex = _cursor_6.getInt(int_searchIndex);
                        }

                        final Integer _tmp_searchResultIndex;
                        if (_cursor_6.isNull(int_searchResultIndex)) {
                            _tmp_searchResultIndex = null;
                        } else {
                            _tmp_searchResultIndex = _cursor_6.getInt(int_searchResultIndex);
                        }

                        final int _tmp_id;
                        _tmp_id = _cursor_6.getInt(int_id);

                        final String _tmp_name;
                        if (_cursor_6.isNull(int_name)) {
                            _tmp_name = null;
                        } else {
                            _tmp_name = _cursor_6.getString(int_name);
                        }

                        final String _tmp_category;
                        if (_cursor_6.isNull(int_category)) {
                            _tmp_category = null;
                        } else {
                            _tmp_category = _cursor_6.getString(int_category);
                        }

                        final int _tmp_categoryId;
                        _tmp_categoryId = _cursor_6.getInt(int_categoryId);

                        final String _tmp_categoryImage;
                        if (_cursor_6.isNull(int_categoryImage)) {
                            _tmp_categoryImage = null;
                        } else {
                            _tmp_categoryImage = _cursor_6.getString(int_categoryImage);
                        }

                        final String _tmp_logo;
                        if (_cursor_6.isNull(int_logo)) {
                            _tmp_logo = null;
                        } else {
                            _tmp_logo = _cursor_6.getString(int_logo);
                        }

                        final String _tmp_coverPhoto;
                        if (_cursor_6.isNull(int_coverPhoto)) {
                            _tmp_coverPhoto = null;
                        } else {
                            _tmp_coverPhoto = _cursor_6.getString(int_coverPhoto);
                        }

                        final String _tmp_about;
                        if (_cursor_6.isNull(int_about)) {
                            _tmp_about = null;
                        } else {
                            _tmp_about = _cursor_6.getString(int_about);
                        }

                        final String _tmp_phoneNumberWithCountryCode;
                        if (_cursor_6.isNull(int_phoneNumberWithCountryCode)) {
                            _tmp_phoneNumberWithCountryCode = null;
                        } else {
                            _tmp_phoneNumberWithCountryCode = _cursor_6.getString(int_phoneNumberWithCountryCode);
                        }

                        final String _tmp_website;
                        if (_cursor_6.isNull(int_website)) {
                            _tmp_website = null;
                        } else {
                            _tmp_website = _cursor_6.getString(int_website);
                        }

                        // cacheDate is stored as an integer; the possibly null Long is passed to
                        // PlaceApiMapper.z, and its Date result is what PlaceMeta receives.
                        final Long _tmp_cacheDate;
                        if (_cursor_6.isNull(int_cacheDate)) {
                            _tmp_cacheDate = null;
                        } else {
                            _tmp_cacheDate = _cursor_6.getLong(int_cacheDate);
                        }
                        final Date _tmp_cacheDate_1;
                        _tmp_cacheDate_1 = PlaceApiMapper.z(_tmp_cacheDate);

                        final String _tmp_authMethod;
                        if (_cursor_6.isNull(int_authMethod)) {
                            _tmp_authMethod = null;
                        } else {
                            _tmp_authMethod = _cursor_6.getString(int_authMethod);
                        }

                        // isOpen keeps three states: NULL stays null, 0 becomes false and any
                        // other value becomes true, so a stored 2 gives true.
                        final Boolean _tmp_isOpen;
                        final Integer _tmp_3;
                        if (_cursor_6.isNull(int_isOpen)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor_6.getInt(int_isOpen);
                        }
                        if (_tmp_3 == null) {
                            _tmp_isOpen = null;
                        } else {
                            _tmp_isOpen = _tmp_3 != 0;
                        }

                        final String _tmp_openHourTitle;
                        if (_cursor_6.isNull(int_openHourTitle)) {
                            _tmp_openHourTitle = null;
                        } else {
                            _tmp_openHourTitle = _cursor_6.getString(int_openHourTitle);
                        }

                        final int _tmp_subscribeStatus;
                        _tmp_subscribeStatus = _cursor_6.getInt(int_subscribeStatus);

                        // Non-null flag where any nonzero integer is true, so 1 gives true and 0
                        // gives false. The same rule applies to isSuspended, isCurated,
                        // isAutoApprove, isMuted, isTurnedOff, isBeaconEnabled and
                        // isAutomatedCallEnabled.
                        final boolean _tmp_isBookmark;
                        final int _tmp_5;
                        _tmp_5 = _cursor_6.getInt(int_isBookmark);
                        _tmp_isBookmark = _tmp_5 != 0;

                        final Integer _tmp_statusChange;
                        if (_cursor_6.isNull(int_statusChange)) {
                            _tmp_statusChange = null;
                        } else {
                            _tmp_statusChange = _cursor_6.getInt(int_statusChange);
                        }

                        final boolean _tmp_isSuspended;
                        final int _tmp_7;
                        _tmp_7 = _cursor_6.getInt(int_isSuspended);
                        _tmp_isSuspended = _tmp_7 != 0;

                        final boolean _tmp_isCurated;
                        final int _tmp_8;
                        _tmp_8 = _cursor_6.getInt(int_isCurated);
                        _tmp_isCurated = _tmp_8 != 0;

                        final boolean _tmp_isAutoApprove;
                        final int _tmp_9;
                        _tmp_9 = _cursor_6.getInt(int_isAutoApprove);
                        _tmp_isAutoApprove = _tmp_9 != 0;

                        // Kept as a plain int rather than turned into a boolean, and passed on
                        // unchanged.
                        final int _tmp_shouldSeeCarecheck;
                        _tmp_shouldSeeCarecheck = _cursor_6.getInt(int_shouldSeeCarecheck);

                        final boolean _tmp_isMuted;
                        final int _tmp_10;
                        _tmp_10 = _cursor_6.getInt(int_isMuted);
                        _tmp_isMuted = _tmp_10 != 0;

                        final int _tmp_muteNotificationType;
                        _tmp_muteNotificationType = _cursor_6.getInt(int_muteNotificationType);

                        final boolean _tmp_isTurnedOff;
                        final int _tmp_11;
                        _tmp_11 = _cursor_6.getInt(int_isTurnedOff);
                        _tmp_isTurnedOff = _tmp_11 != 0;

                        // The only nullable floating-point value outside the location columns.
                        final Double _tmp_distance;
                        if (_cursor_6.isNull(int_distance)) {
                            _tmp_distance = null;
                        } else {
                            _tmp_distance = _cursor_6.getDouble(int_distance);
                        }

                        final boolean _tmp_isBeaconEnabled;
                        final int _tmp_12;
                        _tmp_12 = _cursor_6.getInt(int_isBeaconEnabled);
                        _tmp_isBeaconEnabled = _tmp_12 != 0;

                        final Integer _tmp_cityId;
                        if (_cursor_6.isNull(int_cityId)) {
                            _tmp_cityId = null;
                        } else {
                            _tmp_cityId = _cursor_6.getInt(int_cityId);
                        }

                        final String _tmp_topics;
                        if (_cursor_6.isNull(int_topics)) {
                            _tmp_topics = null;
                        } else {
                            _tmp_topics = _cursor_6.getString(int_topics);
                        }

                        final Integer _tmp_channel;
                        if (_cursor_6.isNull(int_channel)) {
                            _tmp_channel = null;
                        } else {
                            _tmp_channel = _cursor_6.getInt(int_channel);
                        }

                        final boolean _tmp_isAutomatedCallEnabled;
                        final int _tmp_13;
                        _tmp_13 = _cursor_6.getInt(int_isAutomatedCallEnabled);
                        _tmp_isAutomatedCallEnabled = _tmp_13 != 0;

                        // The location stays null only when all four place columns are NULL. If
                        // any one has a value, a PlaceLocation is built with the others left null,
                        // so a row with only placeLatitude = 1.5 gives PlaceLocation(null, null,
                        // 1.5, null).
                        if (!(_cursor_6.isNull(int_placeName) && _cursor_6.isNull(int_placeAddress) && _cursor_6.isNull(int_placeLatitude) && _cursor_6.isNull(int_placeLongitude))) {
                            final String _tmp_name_1;
                            if (_cursor_6.isNull(int_placeName)) {
                                _tmp_name_1 = null;
                            } else {
                                _tmp_name_1 = _cursor_6.getString(int_placeName);
                            }
                            final String _tmp_address;
                            if (_cursor_6.isNull(int_placeAddress)) {
                                _tmp_address = null;
                            } else {
                                _tmp_address = _cursor_6.getString(int_placeAddress);
                            }
                            final Double _tmp_latitude;
                            if (_cursor_6.isNull(int_placeLatitude)) {
                                _tmp_latitude = null;
                            } else {
                                _tmp_latitude = _cursor_6.getDouble(int_placeLatitude);
                            }
                            final Double _tmp_longitude;
                            if (_cursor_6.isNull(int_placeLongitude)) {
                                _tmp_longitude = null;
                            } else {
                                _tmp_longitude = _cursor_6.getDouble(int_placeLongitude);
                            }

                            GPSLocation = new PlaceLocation(_tmp_name_1, _tmp_address, _tmp_latitude, _tmp_longitude);

                        } else {
                            GPSLocation = null;
                        }

                        // Argument order must follow the PlaceMeta constructor exactly; many
                        // neighbours share a type (strings, ints, booleans), so a swapped pair
                        // would still compile and silently mix fields.
                        final PlaceMeta _result_6 = new PlaceMeta(_tmp_id, _tmp_name, _tmp_category, _tmp_categoryId, _tmp_categoryImage, _tmp_logo, _tmp_coverPhoto, _tmp_about, _tmp_phoneNumberWithCountryCode, _tmp_website, _tmp_cacheDate_1, _tmp_authMethod, _tmp_isOpen, _tmp_openHourTitle, _tmp_subscribeStatus, _tmp_isBookmark, _tmp_statusChange, _tmp_isSuspended, _tmp_isCurated, _tmp_isAutoApprove, _tmp_shouldSeeCarecheck, _tmp_isMuted, _tmp_muteNotificationType, _tmp_isTurnedOff, _tmp_distance, _tmp_isBeaconEnabled, _tmp_cityId, _tmp_topics, _tmp_channel, _tmp_isAutomatedCallEnabled, GPSLocation);

                        // The three list indices stay outside PlaceMeta and are carried by the
                        // wrapping entity.
                        final PlaceMetaEntity _result_7 = new PlaceMetaEntity(_tmp_exploreIndex, _tmp_searchIndex, _tmp_searchResultIndex, _result_6);
                        r = _result_7;
                    } else {
                        r = null;
                    }
                    return r;

                } finally {
                    // Runs on both the return path and an exception path: the cursor is closed
                    // first, then the span is ended, then the statement is released.
                    _cursor_6.close();
                    if (s != null) {
                        s.l();
                    }
                    statement.release();
                }
            }

            // Any kind other than 0 lands here, such as kind 1 from getTopicsJsonById; it ignores
            // column names and reads column 0.
            default: {
                O_2 parentSpan1 = M0_2.c();
                O_2 s1 = null;

                if (parentSpan1 != null) {
                    s1 = parentSpan1.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }

                final Cursor _cursor = k_2.D(database.database, statement, false);
                String _result;
                try {
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        // A NULL value and a missing row both give null, so callers cannot tell
                        // them apart from the result.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (s1 != null) {
                        s1.l();
                    }
                    statement.release();
                }
            }
        }
    }
}
