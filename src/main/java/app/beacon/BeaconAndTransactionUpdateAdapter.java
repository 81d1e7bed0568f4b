/*
 * Binds a beacon log or HTTP transaction entity into an UPDATE OR REPLACE statement keyed on its
 * id. The mode fixed at construction picks both the SQL text in createQuery and the branch in
 * bind, so the two must stay in step: every placeholder createQuery writes for a mode is filled by
 * bind under that same mode. Both methods override the base class, which is handed the Room
 * database.
 */
package app.beacon;

import persistence.EntityUpdateAdapterBase;
import androidx.room.RoomDatabase;

import remoteConfigValue6.SqlCursorStatement;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

/**
 * An entity passed to bind must match the mode: a BeaconLog for mode 0 and an HttpTransaction
 * otherwise, or the cast throws ClassCastException.
 */
public final class BeaconAndTransactionUpdateAdapter extends EntityUpdateAdapterBase {

    // 0 updates a beacon_log row, anything else a transactions row
    public final int notifyme;

    /**
     * The int is stored unchecked, and every value other than 0 selects the transactions table, so
     * 1 and 7 behave the same.
     */
    public BeaconAndTransactionUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.notifyme = i;
    }

    /**
     * UPDATE OR REPLACE is SQLite's conflict clause: if the new values break a uniqueness
     * constraint, the conflicting rows are removed and the update goes ahead instead of failing.
     */
    @Override
    public final String createQuery() {
        switch (this.notifyme) {
            case 0:
                // Ten SET placeholders plus the WHERE id make eleven, which is the highest index
                // bind writes in its beacon branch.
                return "UPDATE OR REPLACE `beacon_log` SET `id` = ?,`beaconId` = ?,`lat` = ?,`lng` = ?,`alt` = ?,`horizontalAccuracyMagnitude` = ?,`verticalAccuracyMagnitude` = ?,`onEnterTimestamp` = ?,`onExitTimestamp` = ?,`dwell` = ? WHERE `id` = ?";
            default:
                // Thirty SET placeholders plus the WHERE id make thirty-one. Adding a column means
                // adding it here, adding a matching bind at the same position, and moving the
                // WHERE index up by one.
                return "UPDATE OR REPLACE `transactions` SET `id` = ?,`requestDate` = ?,`responseDate` = ?,`tookMs` = ?,`protocol` = ?,`method` = ?,`url` = ?,`host` = ?,`path` = ?,`scheme` = ?,`responseTlsVersion` = ?,`responseCipherSuite` = ?,`requestPayloadSize` = ?,`requestContentType` = ?,`requestHeaders` = ?,`requestHeadersSize` = ?,`requestBody` = ?,`isRequestBodyEncoded` = ?,`responseCode` = ?,`responseMessage` = ?,`error` = ?,`responsePayloadSize` = ?,`responseContentType` = ?,`responseHeaders` = ?,`responseHeadersSize` = ?,`responseBody` = ?,`isResponseBodyEncoded` = ?,`responseImageData` = ?,`graphQlDetected` = ?,`graphQlOperationName` = ? WHERE `id` = ?";
        }
    }

    /**
     * Placeholders are numbered from 1 in SQL order, so each index names the column at that
     * position in createQuery. A nullable field that is absent gets bindNull, which sets the
     * column to NULL rather than leaving its old value.
     */
    @Override
    public final void bind(SqlCursorStatement statement, Object entity) {
        switch (this.notifyme) {
            case 0:
                // In the beacon branch, id, onEnterTimestamp and dwell are primitives and are
                // bound without a null check, while the other fields may be null.
                BeaconLog beaconLogEntity = (BeaconLog) entity;
                statement.bindLong(1, beaconLogEntity.getId());
                String beaconId = beaconLogEntity.getBeaconId();
                if (beaconId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, beaconId);
                }
                Double lat = beaconLogEntity.getLat();
                if (lat == null) {
                    statement.bindNull(3);
                } else {
                    // bindDouble takes the value first and the index second, the reverse of
                    // bindLong and bindString. Here lat goes to placeholder 3.
                    statement.bindDouble(lat.doubleValue(), 3);
                }
                Double lng = beaconLogEntity.getLng();
                if (lng == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(lng.doubleValue(), 4);
                }
                Double alt = beaconLogEntity.getAlt();
                if (alt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(alt.doubleValue(), 5);
                }
                Float horizontalAccuracyMagnitude = beaconLogEntity.getHorizontalAccuracyMagnitude();
                if (horizontalAccuracyMagnitude == null) {
                    statement.bindNull(6);
                } else {
                    // The Float widens to a double when it is bound, and BeaconLogQueryTask reads
                    // this column back with getFloat.
                    statement.bindDouble(horizontalAccuracyMagnitude.floatValue(), 6);
                }
                Float verticalAccuracyMagnitude = beaconLogEntity.getVerticalAccuracyMagnitude();
                if (verticalAccuracyMagnitude == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(verticalAccuracyMagnitude.floatValue(), 7);
                }
                statement.bindLong(8, beaconLogEntity.getOnEnterTimestamp());
                Long onExitTimestamp = beaconLogEntity.getOnExitTimestamp();
                if (onExitTimestamp == null) {
                    statement.bindNull(9);
                } else {
                    // onExitTimestamp can be stored as NULL, unlike onEnterTimestamp, which is a
                    // primitive long and is always bound.
                    statement.bindLong(9, onExitTimestamp.longValue());
                }
                statement.bindLong(10, beaconLogEntity.getDwell());
                // The id is bound a second time for the WHERE clause. Index 1 sets the id column
                // and index 11 selects the row, and both carry the same value, so the id itself is
                // unchanged.
                statement.bindLong(11, beaconLogEntity.getId());
                return;
            default:
                // In the transaction branch, id and the three boolean flags are primitives. Every
                // other field is a nullable value that is checked before binding.
                HttpTransaction transactionEntity = (HttpTransaction) entity;
                statement.bindLong(1, transactionEntity.getId());
                if (transactionEntity.getRequestDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, transactionEntity.getRequestDate().longValue());
                }
                if (transactionEntity.getResponseDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, transactionEntity.getResponseDate().longValue());
                }
                if (transactionEntity.getTookMs() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, transactionEntity.getTookMs().longValue());
                }
                if (transactionEntity.getProtocol() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, transactionEntity.getProtocol());
                }
                if (transactionEntity.getMethod() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, transactionEntity.getMethod());
                }
                if (transactionEntity.getUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, transactionEntity.getUrl());
                }
                if (transactionEntity.getHost() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, transactionEntity.getHost());
                }
                if (transactionEntity.getPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, transactionEntity.getPath());
                }
                if (transactionEntity.getScheme() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, transactionEntity.getScheme());
                }
                if (transactionEntity.getResponseTlsVersion() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, transactionEntity.getResponseTlsVersion());
                }
                if (transactionEntity.getResponseCipherSuite() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, transactionEntity.getResponseCipherSuite());
                }
                if (transactionEntity.getRequestPayloadSize() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, transactionEntity.getRequestPayloadSize().longValue());
                }
                if (transactionEntity.getRequestContentType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, transactionEntity.getRequestContentType());
                }
                if (transactionEntity.getRequestHeaders() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, transactionEntity.getRequestHeaders());
                }
                if (transactionEntity.getRequestHeadersSize() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, transactionEntity.getRequestHeadersSize().longValue());
                }
                if (transactionEntity.getRequestBody() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, transactionEntity.getRequestBody());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                statement.bindLong(18, transactionEntity.isRequestBodyEncoded() ? 1 : 0);
                if (transactionEntity.getResponseCode() == null) {
                    statement.bindNull(19);
                } else {
                    // The response code is an Integer bound through bindLong, which widens the int
                    // to a long.
                    statement.bindLong(19, transactionEntity.getResponseCode().intValue());
                }
                if (transactionEntity.getResponseMessage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, transactionEntity.getResponseMessage());
                }
                if (transactionEntity.getError() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, transactionEntity.getError());
                }
                if (transactionEntity.getResponsePayloadSize() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, transactionEntity.getResponsePayloadSize().longValue());
                }
                if (transactionEntity.getResponseContentType() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, transactionEntity.getResponseContentType());
                }
                if (transactionEntity.getResponseHeaders() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, transactionEntity.getResponseHeaders());
                }
                if (transactionEntity.getResponseHeadersSize() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, transactionEntity.getResponseHeadersSize().longValue());
                }
                if (transactionEntity.getResponseBody() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, transactionEntity.getResponseBody());
                }
                statement.bindLong(27, transactionEntity.isResponseBodyEncoded() ? 1 : 0);
                if (transactionEntity.getResponseImageData() == null) {
                    statement.bindNull(28);
                } else {
                    // Image bytes go in as a BLOB, and a missing image gives NULL rather than an
                    // empty blob.
                    statement.bindBlob(28, transactionEntity.getResponseImageData());
                }
                statement.bindLong(29, transactionEntity.getGraphQlDetected() ? 1 : 0);
                if (transactionEntity.getGraphQlOperationName() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, transactionEntity.getGraphQlOperationName());
                }
                // Index 31 fills the WHERE placeholder with the same id that was bound at index 1.
                statement.bindLong(31, transactionEntity.getId());
        }
    }
}
