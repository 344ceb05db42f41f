/*
 * Maps the TransportPath model onto a Realm table of seven columns, and carries every read and
 * write between model objects and that table. TransportPathColumnInfo resolves each column index
 * by name once. Each accessor first pulls the realm, row and column info lazily from the
 * thread-local object context, then reads or writes the bound row through those indices. Static
 * helpers build the schema and table, check an existing file against the model, create objects
 * from JSON, copy or upsert unmanaged objects, insert them in bulk through native table calls, and
 * make detached copies. Rows are keyed by the string primary key mId, so most write paths look up
 * that row before writing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that stands in for a managed object. The inherited fields are bypassed,
 * and every realmGet$/realmSet$ call goes to the bound row instead. equals and hashCode use the
 * realm path, table name and row index, never field values, so two proxies for the same row are
 * interchangeable.
 */
public class TransportPathRealmProxy extends com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath
        implements RealmObjectProxy, TransportPathRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, looked up by field name in the given
     * table. It also keeps a name-to-index map, registered with the base through setIndicesMap.
     * Accessors index rows with these longs, so an instance is only meaningful for the table it
     * was built from or copied from.
     */
    static final class TransportPathColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Index of the mId column, the primary key. Like the six indices below, it is set by the
         * constructor and overwritten by copyColumnInfoFrom.
         */
        public long idIndex;
        public long createdTimeMillisIndex;
        public long fromTransportCodeIndex;
        public long fromTransportTypeIndex;
        public long toTransportCodeIndex;
        public long toTransportTypeIndex;
        public long searchTimeMillisIndex;

        /**
         * Each index comes from getValidColumnIndex, called with the realm path, table, class name
         * and field name. The map's initial capacity of 7 matches the seven fields. The order of
         * the lookups does not matter, because each result goes to its own field and its own map
         * key.
         */
        TransportPathColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.idIndex = getValidColumnIndex(path, table, "TransportPath", "mId");
            indicesMap.put("mId", this.idIndex);

            this.createdTimeMillisIndex = getValidColumnIndex(path, table, "TransportPath", "mCreatedTimeMillis");
            indicesMap.put("mCreatedTimeMillis", this.createdTimeMillisIndex);

            this.fromTransportCodeIndex = getValidColumnIndex(path, table, "TransportPath", "mFromTransportCode");
            indicesMap.put("mFromTransportCode", this.fromTransportCodeIndex);

            this.fromTransportTypeIndex = getValidColumnIndex(path, table, "TransportPath", "mFromTransportType");
            indicesMap.put("mFromTransportType", this.fromTransportTypeIndex);

            this.toTransportCodeIndex = getValidColumnIndex(path, table, "TransportPath", "mToTransportCode");
            indicesMap.put("mToTransportCode", this.toTransportCodeIndex);

            this.toTransportTypeIndex = getValidColumnIndex(path, table, "TransportPath", "mToTransportType");
            indicesMap.put("mToTransportType", this.toTransportTypeIndex);

            this.searchTimeMillisIndex = getValidColumnIndex(path, table, "TransportPath", "mSearchTimeMillis");
            indicesMap.put("mSearchTimeMillis", this.searchTimeMillisIndex);

            // Registers the same name-to-index pairs with the ColumnInfo base, so a lookup by
            // field name resolves to the same index as the matching field above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TransportPathColumnInfo otherInfo = (TransportPathColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.createdTimeMillisIndex = otherInfo.createdTimeMillisIndex;
            this.fromTransportCodeIndex = otherInfo.fromTransportCodeIndex;
            this.fromTransportTypeIndex = otherInfo.fromTransportTypeIndex;
            this.toTransportCodeIndex = otherInfo.toTransportCodeIndex;
            this.toTransportTypeIndex = otherInfo.toTransportTypeIndex;
            this.searchTimeMillisIndex = otherInfo.searchTimeMillisIndex;

            // Takes the other instance's map as well, so the fields and the map stay in step after
            // the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final TransportPathColumnInfo clone() {
            return (TransportPathColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor. Assigned only in formatProtocolTime, together with
     * proxyState.
     */
    private TransportPathColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until formatProtocolTime runs, which is
     * why every accessor tests it first.
     */
    private ProxyState<com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath> proxyState;
    /**
     * The seven model field names in the same order as the table columns, returned by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mCreatedTimeMillis");
        fieldNames.add("mFromTransportCode");
        fieldNames.add("mFromTransportType");
        fieldNames.add("mToTransportCode");
        fieldNames.add("mToTransportType");
        fieldNames.add("mSearchTimeMillis");
        // Wrapped as unmodifiable, because the one list is shared by every caller of getFieldNames
        // and must not be altered through it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The object context must already be set on the calling thread. createOrUpdateUsingJsonObject
     * and copyOrUpdate set it just before calling new, because formatProtocolTime reads the realm,
     * row and column info from it.
     */
    TransportPathRealmProxy() {
        // The field has no initializer, so it is always null at this point in a new object, and
        // the state always comes from the context.
        if (proxyState == null) {
            formatProtocolTime();
        }
        // Ends construction mode. Before this call, setters treat writes as default values: mId is
        // ignored, and the other fields are gated by acceptDefaultValue. After it, setters check
        // the realm and write through to the row, and realmSet$mId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a new ProxyState for this proxy. It copies the realm, row, acceptDefaultValue flag
     * and exclude list out of the thread-local object context, and takes the column info from the
     * same context. It must run while the caller still has the context set; both callers in this
     * class clear it in a finally block, and only after construction.
     */
    private void formatProtocolTime() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; any other ColumnInfo type
        // throws ClassCastException here.
        columnInfo = (TransportPathColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath>(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mId() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        // checkIfValid runs on every get, and on every set outside construction, so using a proxy
        // whose realm can no longer be used fails at this check before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can never be changed through the proxy. During construction the value is
     * silently dropped, since creation gets the key through createObjectInternal's primary-key
     * argument. Afterwards every call throws RealmException, even when the value equals the stored
     * key.
     */
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            formatProtocolTime();
        }

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so a realm that can no longer be used reports that error
        // rather than the primary key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$mCreatedTimeMillis() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeMillisIndex);
    }

    /**
     * Takes one of three paths. During construction with acceptDefaultValue false, the value is
     * dropped. During construction with acceptDefaultValue true, it is written through the Table
     * with true as the last argument, where the insert helpers pass false. After construction, the
     * realm is checked and the row is updated directly.
     */
    public void realmSet$mCreatedTimeMillis(long value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table and index, not
            // Row.setLong, and skips checkIfValid.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdTimeMillisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdTimeMillisIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mFromTransportCode() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromTransportCodeIndex);
    }

    /**
     * Follows the same three paths as realmSet$mCreatedTimeMillis. A null value maps to setNull
     * both during construction and afterwards, because the String column accepts nulls.
     */
    public void realmSet$mFromTransportCode(String value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null needs its own call, so setString is only ever reached with a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.fromTransportCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromTransportCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null value clears the column rather than being ignored, so
        // assigning null really erases the stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromTransportCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromTransportCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mFromTransportType() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromTransportTypeIndex);
    }

    /**
     * Same construction-mode and null handling as realmSet$mFromTransportCode, applied to
     * fromTransportTypeIndex.
     */
    public void realmSet$mFromTransportType(String value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromTransportTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromTransportTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromTransportTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromTransportTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mToTransportCode() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toTransportCodeIndex);
    }

    /**
     * Same construction-mode and null handling as the other String setters, on
     * toTransportCodeIndex.
     */
    public void realmSet$mToTransportCode(String value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toTransportCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toTransportCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toTransportCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toTransportCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mToTransportType() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toTransportTypeIndex);
    }

    /**
     * Same construction-mode and null handling as the other String setters, on
     * toTransportTypeIndex.
     */
    public void realmSet$mToTransportType(String value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toTransportTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toTransportTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toTransportTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toTransportTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$mSearchTimeMillis() {
        if (proxyState == null) {
            formatProtocolTime();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.searchTimeMillisIndex);
    }

    /**
     * Same three paths as realmSet$mCreatedTimeMillis, on searchTimeMillisIndex: dropped, default
     * write through the Table, or checked write through the Row.
     */
    public void realmSet$mSearchTimeMillis(long value) {
        if (proxyState == null) {
            formatProtocolTime();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.searchTimeMillisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.searchTimeMillisIndex, value);
    }

    /**
     * Returns the existing TransportPath schema when there is one, and otherwise creates it with
     * seven properties. Read as primary key, indexed and required, the three flags give: mId is
     * primary and indexed but not required, the two longs are required, and the four Strings have
     * no flag. This matches what validateTable demands of the table.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("TransportPath")) {
            realmObjectSchema = realmSchema.create("TransportPath");
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mCreatedTimeMillis", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mFromTransportCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mFromTransportType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mToTransportCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mToTransportType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mSearchTimeMillis", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("TransportPath");
    }

    /**
     * Creates class_TransportPath with its seven columns only when that table does not exist yet.
     * An existing table is returned as it is, without any column checks; validateTable does those.
     * The third addColumn argument is nullability: every String column, mId included, is nullable,
     * and the two longs are not.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TransportPath")) {
            Table table = sharedRealm.getTable("class_TransportPath");
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.INTEGER, "mCreatedTimeMillis", false);
            table.addColumn(RealmFieldType.STRING, "mFromTransportCode", true);
            table.addColumn(RealmFieldType.STRING, "mFromTransportType", true);
            table.addColumn(RealmFieldType.STRING, "mToTransportCode", true);
            table.addColumn(RealmFieldType.STRING, "mToTransportType", true);
            table.addColumn(RealmFieldType.INTEGER, "mSearchTimeMillis", false);
            // The search index is added before setPrimaryKey. validateTable later requires both on
            // mId and fails if either one is missing.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
            return table;
        }
        return sharedRealm.getTable("class_TransportPath");
    }

    /**
     * Checks an existing file's table against this model and returns its resolved column info. It
     * throws RealmMigrationNeededException at the first mismatch. Fields are checked in model
     * order; for each one it tests presence, then type, then nullability, and for mId also the
     * primary key and the search index.
     */
    public static TransportPathColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TransportPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TransportPath' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TransportPath");
        // Column count rules: fewer than 7 always fails. More than 7 is only logged when
        // allowExtraColumns is true, and throws otherwise; for example, 9 columns with the flag
        // false throws.
        final long columnCount = table.getColumnCount();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extras included, so the checks below look
        // fields up by name and never by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that nullability can be tested through each field's
        // resolved index.
        final TransportPathColumnInfo columnInfo = new TransportPathColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // mId must be nullable here, matching initTable, which adds it with nullable true. A
        // non-nullable mId column fails.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary key column with the index of the column named mId, so a
        // primary key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The long fields are checked the same way: they must be present, of type INTEGER, and not
        // nullable.
        if (!columnTypes.containsKey("mCreatedTimeMillis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCreatedTimeMillis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCreatedTimeMillis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mCreatedTimeMillis' in existing Realm file.");
        }
        // A nullable long column fails, with a message that points to the boxed type, since a
        // primitive long field cannot hold null.
        if (table.isColumnNullable(columnInfo.createdTimeMillisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCreatedTimeMillis' does support null values in the existing Realm file. Use corresponding boxed type for field 'mCreatedTimeMillis' or migrate using RealmObjectSchema.setNullable().");
        }
        // The four String fields must each be present, of type STRING, and nullable; a
        // non-nullable one fails with the @Required hint.
        if (!columnTypes.containsKey("mFromTransportCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mFromTransportCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFromTransportCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mFromTransportCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromTransportCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mFromTransportCode' is required. Either set @Required to field 'mFromTransportCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mFromTransportType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mFromTransportType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFromTransportType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mFromTransportType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromTransportTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mFromTransportType' is required. Either set @Required to field 'mFromTransportType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mToTransportCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mToTransportCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mToTransportCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mToTransportCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.toTransportCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mToTransportCode' is required. Either set @Required to field 'mToTransportCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mToTransportType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mToTransportType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mToTransportType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mToTransportType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.toTransportTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mToTransportType' is required. Either set @Required to field 'mToTransportType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mSearchTimeMillis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mSearchTimeMillis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSearchTimeMillis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mSearchTimeMillis' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.searchTimeMillisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mSearchTimeMillis' does support null values in the existing Realm file. Use corresponding boxed type for field 'mSearchTimeMillis' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all seven fields pass, so the returned indices fit this table.
        return columnInfo;
    }

    /**
     * The class_ prefix is part of the stored name, which is the same string initTable and
     * validateTable look up.
     */
    public static String getTableName() {
        return "class_TransportPath";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it first looks for a row whose mId equals the JSON value and wraps that
     * row in a proxy. When update is false or nothing matches, it creates a new object keyed by
     * mId. Each field present in the JSON is then set; absent fields are left alone, so an update
     * keeps their stored values.
     */
    @SuppressWarnings("cast")
    public static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath obj = null;
        if (update) {
            Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update true and no
            // mId in the JSON, the search is for a row with a null primary key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Sets the context with acceptDefaultValue false and no excluded fields, so
                    // the proxy constructor binds to the found row. The clear in finally keeps
                    // this row from leaking into a later construction, even if the constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TransportPathRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched. A new object needs mId, so the JSON
        // must contain the key, though its value may be null.
        if (obj == null) {
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // A JSON null mId creates the row with a null primary key, which the nullable
                    // key column allows.
                    obj = (io.realm.TransportPathRealmProxy) realm.createObjectInternal(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TransportPathRealmProxy) realm.createObjectInternal(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                // Without the key there is no value to create the row under, so the whole object
                // is rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        // Long fields reject JSON null with IllegalArgumentException. Fields set earlier in this
        // method have already gone to the object by then. json.getLong also converts numeric
        // strings, so "42" stores 42.
        if (json.has("mCreatedTimeMillis")) {
            if (json.isNull("mCreatedTimeMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCreatedTimeMillis' to null.");
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mCreatedTimeMillis((long) json.getLong("mCreatedTimeMillis"));
            }
        }
        // String fields accept JSON null and store null. json.getString turns other JSON values
        // into their string form, so a number 7 is stored as "7".
        if (json.has("mFromTransportCode")) {
            if (json.isNull("mFromTransportCode")) {
                ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportCode(null);
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportCode((String) json.getString("mFromTransportCode"));
            }
        }
        if (json.has("mFromTransportType")) {
            if (json.isNull("mFromTransportType")) {
                ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportType(null);
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportType((String) json.getString("mFromTransportType"));
            }
        }
        if (json.has("mToTransportCode")) {
            if (json.isNull("mToTransportCode")) {
                ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportCode(null);
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportCode((String) json.getString("mToTransportCode"));
            }
        }
        if (json.has("mToTransportType")) {
            if (json.isNull("mToTransportType")) {
                ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportType(null);
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportType((String) json.getString("mToTransportType"));
            }
        }
        if (json.has("mSearchTimeMillis")) {
            if (json.isNull("mSearchTimeMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSearchTimeMillis' to null.");
            } else {
                ((TransportPathRealmProxyInterface) obj).realmSet$mSearchTimeMillis((long) json.getLong("mSearchTimeMillis"));
            }
        }
        // Returns the proxy found for the key or newly created, so the caller gets a managed
        // object in both cases.
        return obj;
    }

    /**
     * Reads the JSON into a plain unmanaged TransportPath, then copies it in with copyToRealm, so
     * no row exists until the whole object has been read. Names are matched exactly, and unknown
     * names are skipped. A null long field throws after its null token has been consumed, and a
     * missing mId throws only after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath obj = new com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                // The null token must be consumed with skipValue; otherwise the reader would still
                // be on it when the loop calls nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TransportPathRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set for an explicit null as well, so {"mId": null} passes the final check and is
                // copied in with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mCreatedTimeMillis")) {
                // nextLong on the else branch also accepts a quoted numeric string, but it throws
                // on a fraction or a non-number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCreatedTimeMillis' to null.");
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mCreatedTimeMillis((long) reader.nextLong());
                }
            } else if (name.equals("mFromTransportCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportCode(null);
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportCode((String) reader.nextString());
                }
            } else if (name.equals("mFromTransportType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportType(null);
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mFromTransportType((String) reader.nextString());
                }
            } else if (name.equals("mToTransportCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportCode(null);
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportCode((String) reader.nextString());
                }
            } else if (name.equals("mToTransportType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportType(null);
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mToTransportType((String) reader.nextString());
                }
            } else if (name.equals("mSearchTimeMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSearchTimeMillis' to null.");
                } else {
                    ((TransportPathRealmProxyInterface) obj).realmSet$mSearchTimeMillis((long) reader.nextLong());
                }
            } else {
                // skipValue skips the whole value of an unknown name, including any nested object
                // or array, so the loop stays on name boundaries.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so the reader is already past the closing
        // brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // copyToRealm decides what happens if a row with this mId already exists; this method
        // performs no lookup of its own.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path. Otherwise
     * it uses the cache; with update true it looks for the row with the same mId and updates it in
     * place, and falls back to copy when no row has that key.
     */
    public static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath copyOrUpdate(Realm realm, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm on another thread, compared by threadId, is rejected before
        // the same-path test. A proxy whose realm is null passes both tests and is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it in this operation, so an
        // object reached twice yields one managed object.
        Object realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath) realmObject;
        } else if (update) {
            Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            String value = ((TransportPathRealmProxyInterface) object).realmGet$mId();
            // A null mId is looked up with findFirstNull, because findFirstString only matches
            // non-null values.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class), false, Collections.<String>emptyList());
                    realmObject = new TransportPathRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the call falls through to copy, which creates a new row
                // keyed by mId.
                update = false;
            }
        }

        if (update) {
            // Only reached with update true after a row was found, so realmObject is the proxy
            // built just above.
            return update(realm, (TransportPathRealmProxy) realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by newObject's mId and caches the new proxy before copying, then sets
     * the six other fields through its setters, which write through because construction has
     * ended. mId is not set again, since realmSet$mId throws on a constructed proxy.
     */
    public static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath copy(Realm realm, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the earlier copy, so a source object that appears twice is not
        // inserted twice.
        Object realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath) realmObject;
        } else {
            realmObject = realm.createObjectInternal(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class, ((TransportPathRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mCreatedTimeMillis(((TransportPathRealmProxyInterface) newObject).realmGet$mCreatedTimeMillis());
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mFromTransportCode(((TransportPathRealmProxyInterface) newObject).realmGet$mFromTransportCode());
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mFromTransportType(((TransportPathRealmProxyInterface) newObject).realmGet$mFromTransportType());
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mToTransportCode(((TransportPathRealmProxyInterface) newObject).realmGet$mToTransportCode());
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mToTransportType(((TransportPathRealmProxyInterface) newObject).realmGet$mToTransportType());
            ((TransportPathRealmProxyInterface) realmObject).realmSet$mSearchTimeMillis(((TransportPathRealmProxyInterface) newObject).realmGet$mSearchTimeMillis());
            return (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath) realmObject;
        }
    }

    /**
     * Writes one unmanaged object straight to the table through native calls, without building a
     * proxy, and returns its row index. A managed object from the same realm path returns its own
     * row index and writes nothing. An existing row with the same mId ends in
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransportPathColumnInfo columnInfo = (TransportPathColumnInfo) realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((TransportPathRealmProxyInterface)object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        // A null mId is searched with nativeFindFirstNull, matching the null key allowed by the
        // column.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing key creates a row. Any match goes to the duplicate-key exception, so
        // insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(value, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Records object to row index so the bulk form can skip objects it has already written.
        cache.put(object, rowIndex);
        // Passes false as the last argument, where the proxy setters pass true during
        // construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mCreatedTimeMillis(), false);
        String realmGet$mFromTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportCode();
        // Null strings are skipped rather than written, leaving the new row's column at the value
        // addEmptyRowWithPrimaryKey gave it.
        if (realmGet$mFromTransportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, realmGet$mFromTransportCode, false);
        }
        String realmGet$mFromTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportType();
        if (realmGet$mFromTransportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, realmGet$mFromTransportType, false);
        }
        String realmGet$mToTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportCode();
        if (realmGet$mToTransportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, realmGet$mToTransportCode, false);
        }
        String realmGet$mToTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportType();
        if (realmGet$mToTransportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, realmGet$mToTransportType, false);
        }
        // The long fields are always written, because a primitive has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.searchTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mSearchTimeMillis(), false);
        return rowIndex;
    }

    /**
     * Same steps per object as the single insert, but the table, native pointer, column info and
     * key column are fetched once for the whole iterator. Objects already in the cache are
     * skipped, so a repeated reference is written once. Two distinct objects with the same mId
     * throw on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransportPathColumnInfo columnInfo = (TransportPathColumnInfo) realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath object = null;
        while (objects.hasNext()) {
            object = (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath) objects.next();
            // The containsKey test also makes objects recorded by earlier calls that share this
            // cache count as done.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their own row index, and
                    // nothing is written for them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((TransportPathRealmProxyInterface)object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(value, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mCreatedTimeMillis(), false);
                String realmGet$mFromTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportCode();
                if (realmGet$mFromTransportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, realmGet$mFromTransportCode, false);
                }
                String realmGet$mFromTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportType();
                if (realmGet$mFromTransportType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, realmGet$mFromTransportType, false);
                }
                String realmGet$mToTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportCode();
                if (realmGet$mToTransportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, realmGet$mToTransportCode, false);
                }
                String realmGet$mToTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportType();
                if (realmGet$mToTransportType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, realmGet$mToTransportType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.searchTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mSearchTimeMillis(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same mId is reused and overwritten instead
     * of throwing. Every column is written, and null strings are stored as null, so a field that
     * is null in the object clears the stored value.
     */
    public static long insertOrUpdate(Realm realm, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransportPathColumnInfo columnInfo = (TransportPathColumnInfo) realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((TransportPathRealmProxyInterface)object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // No throw on a match: the found row index is kept and every field below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(value, false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mCreatedTimeMillis(), false);
        String realmGet$mFromTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportCode();
        if (realmGet$mFromTransportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, realmGet$mFromTransportCode, false);
        } else {
            // Unlike insert, the row may already hold an old string, so null has to be written
            // explicitly to clear it.
            Table.nativeSetNull(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, false);
        }
        String realmGet$mFromTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportType();
        if (realmGet$mFromTransportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, realmGet$mFromTransportType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, false);
        }
        String realmGet$mToTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportCode();
        if (realmGet$mToTransportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, realmGet$mToTransportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, false);
        }
        String realmGet$mToTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportType();
        if (realmGet$mToTransportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, realmGet$mToTransportType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.searchTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mSearchTimeMillis(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert: table data is resolved once, objects already in the cache are skipped, and each
     * remaining object is upserted as in the single form. Two distinct objects with the same mId
     * write the same row in turn, so the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransportPathColumnInfo columnInfo = (TransportPathColumnInfo) realm.schema.getColumnInfo(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath object = null;
        while (objects.hasNext()) {
            object = (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((TransportPathRealmProxyInterface)object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(value, false);
                }
                // Cached before the field writes, in the same order as the single form, so later
                // iterations skip this object.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mCreatedTimeMillis(), false);
                String realmGet$mFromTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportCode();
                if (realmGet$mFromTransportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, realmGet$mFromTransportCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromTransportCodeIndex, rowIndex, false);
                }
                String realmGet$mFromTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mFromTransportType();
                if (realmGet$mFromTransportType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, realmGet$mFromTransportType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromTransportTypeIndex, rowIndex, false);
                }
                String realmGet$mToTransportCode = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportCode();
                if (realmGet$mToTransportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, realmGet$mToTransportCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toTransportCodeIndex, rowIndex, false);
                }
                String realmGet$mToTransportType = ((TransportPathRealmProxyInterface)object).realmGet$mToTransportType();
                if (realmGet$mToTransportType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, realmGet$mToTransportType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toTransportTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.searchTimeMillisIndex, rowIndex, ((TransportPathRealmProxyInterface)object).realmGet$mSearchTimeMillis(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and the shallowest
     * depth it was met at. A hit at the same or a deeper level returns the cached copy; a hit at a
     * shallower level refills that copy and lowers minDepth. For example, cached at depth 2 and
     * met at depth 1: the fields are copied again and minDepth becomes 1.
     */
    public static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath createDetachedCopy(com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath)cachedObject.object;
            } else {
                unmanagedObject = (com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath();
            // Cached before the fields are copied, so a reference that leads back to this object
            // finds the copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mId(((TransportPathRealmProxyInterface) realmObject).realmGet$mId());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mCreatedTimeMillis(((TransportPathRealmProxyInterface) realmObject).realmGet$mCreatedTimeMillis());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mFromTransportCode(((TransportPathRealmProxyInterface) realmObject).realmGet$mFromTransportCode());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mFromTransportType(((TransportPathRealmProxyInterface) realmObject).realmGet$mFromTransportType());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mToTransportCode(((TransportPathRealmProxyInterface) realmObject).realmGet$mToTransportCode());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mToTransportType(((TransportPathRealmProxyInterface) realmObject).realmGet$mToTransportType());
        ((TransportPathRealmProxyInterface) unmanagedObject).realmSet$mSearchTimeMillis(((TransportPathRealmProxyInterface) realmObject).realmGet$mSearchTimeMillis());
        // The copy receives all seven fields, mId included, because its setters belong to the
        // plain model class.
        return unmanagedObject;
    }

    /**
     * Copies every field except mId from newObject onto the managed realmObject through its
     * setters. mId is left out because the row was found by that key and realmSet$mId would throw.
     * cache is not read or written here.
     */
    static com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath update(Realm realm, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath realmObject, com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mCreatedTimeMillis(((TransportPathRealmProxyInterface) newObject).realmGet$mCreatedTimeMillis());
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mFromTransportCode(((TransportPathRealmProxyInterface) newObject).realmGet$mFromTransportCode());
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mFromTransportType(((TransportPathRealmProxyInterface) newObject).realmGet$mFromTransportType());
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mToTransportCode(((TransportPathRealmProxyInterface) newObject).realmGet$mToTransportCode());
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mToTransportType(((TransportPathRealmProxyInterface) newObject).realmGet$mToTransportType());
        ((TransportPathRealmProxyInterface) realmObject).realmSet$mSearchTimeMillis(((TransportPathRealmProxyInterface) newObject).realmGet$mSearchTimeMillis());
        return realmObject;
    }

    @Override
    public String toString() {
        // Tested first, because every getter below calls checkIfValid and would throw on an object
        // that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransportPath = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCreatedTimeMillis:");
        stringBuilder.append(realmGet$mCreatedTimeMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFromTransportCode:");
        stringBuilder.append(realmGet$mFromTransportCode() != null ? realmGet$mFromTransportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFromTransportType:");
        stringBuilder.append(realmGet$mFromTransportType() != null ? realmGet$mFromTransportType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mToTransportCode:");
        stringBuilder.append(realmGet$mToTransportCode() != null ? realmGet$mToTransportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mToTransportType:");
        stringBuilder.append(realmGet$mToTransportType() != null ? realmGet$mToTransportType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSearchTimeMillis:");
        stringBuilder.append(realmGet$mSearchTimeMillis());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to an int by XOR of its high and low halves, as Long.hashCode
        // does; index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain unmanaged TransportPath is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        TransportPathRealmProxy aTransportPath = (TransportPathRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTransportPath.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransportPath.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name, since only all three together
        // identify a row.
        if (proxyState.getRow$realm().getIndex() != aTransportPath.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
