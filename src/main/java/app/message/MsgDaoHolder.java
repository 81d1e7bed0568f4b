package app.message;

import app.place2.PlaceStatements;
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;
import app.place3.PlaceApiMapper;

public final class MsgDaoHolder {
    public final AppDatabase_Impl database;
    public final ConversationInsertionAdapter insertionAdapter;
    public final ConversationInsertionAdapter deletionAdapter;
    public final PlaceStatements updateMsgStatement;
    public final PlaceStatements deleteMsgStatement;
    public final PlaceStatements clearMsgStatement;
    public final PlaceApiMapper cache = new PlaceApiMapper(15);

    public MsgDaoHolder(AppDatabase_Impl database_Impl) {
        this.database = database_Impl;
        this.insertionAdapter = new ConversationInsertionAdapter(this, database_Impl, 0);
        this.deletionAdapter = new ConversationInsertionAdapter(this, database_Impl, 1);
        this.updateMsgStatement = new PlaceStatements(database_Impl, 3);
        this.deleteMsgStatement = new PlaceStatements(database_Impl, 4);
        this.clearMsgStatement = new PlaceStatements(database_Impl, 5);
    }
}
