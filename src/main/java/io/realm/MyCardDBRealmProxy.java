/*
 * Maps the MyCardDB model onto a Realm table of eight nullable string columns. Each
 * realmGet$/realmSet$ accessor reads or writes the managed row held in proxyState, at the column
 * index stored in MyCardDBColumnInfo. The static helpers handle three jobs: creating or checking
 * the schema and table, building objects from JSON, and moving data between unmanaged objects and
 * rows, either through managed proxies or through direct native table writes. A proxy takes its
 * Realm, row and column indices from BaseRealm.objectContext the first time it needs them. equals
 * and hashCode identify a proxy by Realm path, table name and row index, not by its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;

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

public class MyCardDBRealmProxy extends MyCardDB
    implements RealmObjectProxy, MyCardDBRealmProxyInterface {

    /**
     * Holds the column index of each of the eight fields. The accessors and the native insert
     * helpers use these indices so that no column is looked up by name on each call.
     */
    static final class MyCardDBColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One index per model field, filled by the constructor or by copyColumnInfoFrom. A stale
         * value here would make reads and writes hit the wrong column.
         */
        public long competitionCodeIndex;
        public long documentCodeIndex;
        public long disciplineCodeIndex;
        public long nocCodeIndex;
        public long cityCodeIndex;
        public long contentsIndex;
        public long regDtIndex;
        public long matchYnIndex;

        /**
         * Resolves each field's index with getValidColumnIndex, using the Realm path, the table
         * and the class name "MyCardDB". The fields are resolved in the same order as FIELD_NAMES,
         * and each index is kept both in its long field and in a name-keyed map.
         */
        MyCardDBColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.competitionCodeIndex = getValidColumnIndex(path, table, "MyCardDB", "competitionCode");
            indicesMap.put("competitionCode", this.competitionCodeIndex);

            this.documentCodeIndex = getValidColumnIndex(path, table, "MyCardDB", "documentCode");
            indicesMap.put("documentCode", this.documentCodeIndex);

            this.disciplineCodeIndex = getValidColumnIndex(path, table, "MyCardDB", "disciplineCode");
            indicesMap.put("disciplineCode", this.disciplineCodeIndex);

            this.nocCodeIndex = getValidColumnIndex(path, table, "MyCardDB", "nocCode");
            indicesMap.put("nocCode", this.nocCodeIndex);

            this.cityCodeIndex = getValidColumnIndex(path, table, "MyCardDB", "cityCode");
            indicesMap.put("cityCode", this.cityCodeIndex);

            this.contentsIndex = getValidColumnIndex(path, table, "MyCardDB", "contents");
            indicesMap.put("contents", this.contentsIndex);

            this.regDtIndex = getValidColumnIndex(path, table, "MyCardDB", "regDt");
            indicesMap.put("regDt", this.regDtIndex);

            this.matchYnIndex = getValidColumnIndex(path, table, "MyCardDB", "matchYn");
            indicesMap.put("matchYn", this.matchYnIndex);

            // Hands the name-to-index map to the ColumnInfo base, so lookups by field name agree
            // with the long fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all eight indices and the map with those of another instance. The cast means
         * other must be a MyCardDBColumnInfo; any other ColumnInfo subclass makes it throw
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MyCardDBColumnInfo otherInfo = (MyCardDBColumnInfo) other;
            this.competitionCodeIndex = otherInfo.competitionCodeIndex;
            this.documentCodeIndex = otherInfo.documentCodeIndex;
            this.disciplineCodeIndex = otherInfo.disciplineCodeIndex;
            this.nocCodeIndex = otherInfo.nocCodeIndex;
            this.cityCodeIndex = otherInfo.cityCodeIndex;
            this.contentsIndex = otherInfo.contentsIndex;
            this.regDtIndex = otherInfo.regDtIndex;
            this.matchYnIndex = otherInfo.matchYnIndex;

            // Takes over whatever map the other instance's getIndicesMap returns, so both
            // instances report the same name-to-index pairs.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type. The cast relies on the base clone keeping the
         * runtime class of this object.
         */
        @Override
        public final MyCardDBColumnInfo clone() {
            return (MyCardDBColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy, taken from the object context in injectObjectContext. Every
     * accessor indexes the row through this field.
     */
    private MyCardDBColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. The MyCardDB constructor runs before this class's
     * constructor body, and any setter it calls reaches the override here. For that reason every
     * accessor and this class's constructor first check for null.
     */
    private ProxyState<MyCardDB> proxyState;
    /**
     * Field names in the same order as the columns that initTable adds. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("competitionCode");
        fieldNames.add("documentCode");
        fieldNames.add("disciplineCode");
        fieldNames.add("nocCode");
        fieldNames.add("cityCode");
        fieldNames.add("contents");
        fieldNames.add("regDt");
        fieldNames.add("matchYn");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the MyCardDB constructor already triggered injectObjectContext through an accessor, the
     * state is reused. Otherwise it is injected here. Marking construction finished then moves
     * setters from the default-value path to the checked write path.
     */
    MyCardDBRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, acceptDefaultValue flag and excluded-field list from the object
     * context into a fresh ProxyState. It also casts the context's ColumnInfo to this class's
     * type. Every later accessor call depends on these values.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyCardDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyCardDB>(MyCardDB.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Ensures the context is injected, checks the Realm is valid, then reads the competitionCode
     * column of this proxy's row. Nothing is cached on the object, so each call reflects the row's
     * current value.
     */
    @SuppressWarnings("cast")
    public String realmGet$competitionCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast is redundant for a String column, which is why the method suppresses the "cast"
        // warning.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.competitionCodeIndex);
    }

    /**
     * Writes competitionCode by one of two paths. While the object is still under construction,
     * the value goes through the Table at this row's index, and only if the context accepts
     * default values. After construction, it goes through the Row after a validity check. A null
     * argument stores a null cell, which the nullable column permits.
     */
    public void realmSet$competitionCode(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        // True only between injectObjectContext and setConstructionFinished, that is, for
        // assignments made by the MyCardDB constructor.
        if (proxyState.isUnderConstruction()) {
            // When the row was created with acceptDefaultValue false, as copy does, values
            // assigned in the model constructor are dropped here. The row then keeps only what
            // copy writes afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once so that both the null and non-null branches use the same
            // table and row index.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.competitionCodeIndex, row$realm.getIndex(), true);
            } else {
                // Passes true as the last argument, unlike the native insert helpers, which pass
                // false. This marks the one place where constructor-time writes differ from
                // ordinary ones.
                row$realm.getTable().setString(columnInfo.competitionCodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        // Runs before any write after construction, so a set on an invalid Realm is stopped before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.competitionCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.competitionCodeIndex, value);
        }
    }

    /**
     * Reads documentCode through the same steps as realmGet$competitionCode, using
     * documentCodeIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$documentCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentCodeIndex);
    }

    /**
     * Writes documentCode under the same construction-time and normal rules as
     * realmSet$competitionCode, at documentCodeIndex.
     */
    public void realmSet$documentCode(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.documentCodeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.documentCodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.documentCodeIndex, value);
        }
    }

    /**
     * Reads disciplineCode from this proxy's row at disciplineCodeIndex, after the same null-state
     * and validity checks.
     */
    @SuppressWarnings("cast")
    public String realmGet$disciplineCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.disciplineCodeIndex);
    }

    /**
     * Writes disciplineCode. During construction the write is skipped when default values are not
     * accepted; otherwise null becomes a null cell.
     */
    public void realmSet$disciplineCode(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.disciplineCodeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.disciplineCodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disciplineCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.disciplineCodeIndex, value);
        }
    }

    /**
     * Reads nocCode from the row at nocCodeIndex, injecting the context first if the model
     * constructor is the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$nocCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nocCodeIndex);
    }

    /**
     * Writes nocCode at nocCodeIndex, with the same split between the construction-time Table path
     * and the validated Row path.
     */
    public void realmSet$nocCode(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nocCodeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nocCodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nocCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nocCodeIndex, value);
        }
    }

    /**
     * Reads cityCode at cityCodeIndex, after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$cityCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityCodeIndex);
    }

    /**
     * Writes cityCode at cityCodeIndex. A null value clears the cell rather than storing an empty
     * string.
     */
    public void realmSet$cityCode(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cityCodeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cityCodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityCodeIndex, value);
        }
    }

    /**
     * Reads contents at contentsIndex. The value comes straight from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$contents() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentsIndex);
    }

    /**
     * Writes contents at contentsIndex. The acceptDefaultValue flag decides whether a
     * constructor-time assignment reaches the row.
     */
    public void realmSet$contents(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.contentsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.contentsIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentsIndex, value);
        }
    }

    /**
     * Reads regDt at regDtIndex. The column is a plain string, and nothing here parses or checks
     * its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$regDt() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regDtIndex);
    }

    /**
     * Writes regDt at regDtIndex exactly as given, or null. No format check is applied.
     */
    public void realmSet$regDt(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.regDtIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.regDtIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regDtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.regDtIndex, value);
        }
    }

    /**
     * Reads matchYn at matchYnIndex as a plain string. Nothing here restricts which values it may
     * hold.
     */
    @SuppressWarnings("cast")
    public String realmGet$matchYn() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matchYnIndex);
    }

    /**
     * Writes matchYn at matchYnIndex, following the same two-path rule as the other setters.
     */
    public void realmSet$matchYn(String value) {
        if (proxyState == null) {
                    // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.matchYnIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.matchYnIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matchYnIndex, value);
        }
    }

    /**
     * Returns the existing "MyCardDB" schema unchanged if one exists. Otherwise it creates the
     * schema with eight STRING properties. None of them is a primary key, indexed or required,
     * which matches the nullable columns that initTable creates and validateTable demands.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // A second call finds the class already present and adds no properties, so calling this
        // repeatedly is harmless.
        if (!realmSchema.contains("MyCardDB")) {
            realmObjectSchema = realmSchema.create("MyCardDB");
            realmObjectSchema.add(new Property("competitionCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("documentCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("disciplineCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("nocCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cityCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("contents", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("regDt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("matchYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("MyCardDB");
    }

    /**
     * Creates the "class_MyCardDB" table with eight nullable string columns, in the order of
     * FIELD_NAMES, only when the table is absent. An existing table is returned as is, without any
     * column check; validateTable does that checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MyCardDB")) {
            Table table = sharedRealm.getTable("class_MyCardDB");
            table.addColumn(RealmFieldType.STRING, "competitionCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "documentCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "disciplineCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nocCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "cityCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "contents", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "regDt", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "matchYn", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_MyCardDB");
    }

    /**
     * Checks an existing table against the model and returns fresh column indices. The checks run
     * in a fixed order: the table must exist, the column count must fit, and then each field must
     * be present, be STRING and be nullable. Any failure throws RealmMigrationNeededException
     * naming the Realm path.
     */
    public static MyCardDBColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_MyCardDB")) {
            Table table = sharedRealm.getTable("class_MyCardDB");
            final long columnCount = table.getColumnCount();
            // Fewer than eight columns always fails. More than eight passes only when
            // allowExtraColumns is set. For example, nine columns with allowExtraColumns true only
            // logs "expected 8 but was 9" and carries on with the field checks.
            if (columnCount != 8) {
                if (columnCount < 8) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
                }
            }
            // Builds a map from each actual column name to its type, extra columns included, so
            // the per-field checks below can test by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before the per-field checks, and this same object is returned
            // once all checks pass.
            final MyCardDBColumnInfo columnInfo = new MyCardDBColumnInfo(sharedRealm.getPath(), table);

            // Each field gets three checks in turn: the name must exist, the type must be STRING,
            // and the column must be nullable. For example, a competitionCode column stored as
            // INTEGER passes the first check and fails the second.
            if (!columnTypes.containsKey("competitionCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'competitionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("competitionCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'competitionCode' in existing Realm file.");
            }
            // The model fields are nullable Strings, so a column that disallows null is rejected,
            // even though its name and type match.
            if (!table.isColumnNullable(columnInfo.competitionCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'competitionCode' is required. Either set @Required to field 'competitionCode' or migrate using RealmObjectSchema.setNullable().");
            }

            // documentCode gets the same three checks: the column exists, it is STRING, and it is
            // nullable.
            if (!columnTypes.containsKey("documentCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'documentCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("documentCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'documentCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.documentCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'documentCode' is required. Either set @Required to field 'documentCode' or migrate using RealmObjectSchema.setNullable().");
            }

            // disciplineCode is checked for existence, STRING type and nullability, in that order.
            if (!columnTypes.containsKey("disciplineCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'disciplineCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("disciplineCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'disciplineCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.disciplineCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'disciplineCode' is required. Either set @Required to field 'disciplineCode' or migrate using RealmObjectSchema.setNullable().");
            }

            // nocCode is checked the same way; the first failing check decides the message.
            if (!columnTypes.containsKey("nocCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nocCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("nocCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nocCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.nocCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nocCode' is required. Either set @Required to field 'nocCode' or migrate using RealmObjectSchema.setNullable().");
            }

            // cityCode is checked for existence, type and nullability.
            if (!columnTypes.containsKey("cityCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cityCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cityCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cityCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityCode' is required. Either set @Required to field 'cityCode' or migrate using RealmObjectSchema.setNullable().");
            }

            // contents is checked for existence, type and nullability.
            if (!columnTypes.containsKey("contents")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contents' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("contents") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contents' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.contentsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contents' is required. Either set @Required to field 'contents' or migrate using RealmObjectSchema.setNullable().");
            }

            // regDt is checked for existence, type and nullability.
            if (!columnTypes.containsKey("regDt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'regDt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("regDt") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'regDt' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.regDtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'regDt' is required. Either set @Required to field 'regDt' or migrate using RealmObjectSchema.setNullable().");
            }

            // matchYn is the last field checked. Passing it means all eight fields match.
            if (!columnTypes.containsKey("matchYn")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("matchYn") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchYn' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.matchYnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchYn' is required. Either set @Required to field 'matchYn' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else {
            // With no "class_MyCardDB" table at all, validation stops here, before any column is
            // examined.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MyCardDB' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the "class_" prefix joined to the model name. This is the same string that initTable
     * and validateTable pass to the SharedRealm.
     */
    public static String getTableName() {
        return "class_MyCardDB";
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same eight names in column
     * order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row that accepts default values and excludes no fields, then copies
     * each of the eight keys present in obj. A key missing from obj leaves that column as object
     * creation set it. A JSON null stores null, and other values go through getString. For
     * example, {"nocCode":null,"cityCode":"X"} sets nocCode to null and cityCode to "X", touches
     * no other column, and ignores unknown keys.
     */
    @SuppressWarnings("cast")
    public static MyCardDB createOrUpdateUsingJsonObject(Realm realm, JSONObject obj, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets values assigned in the MyCardDB constructor reach the new row,
        // because the setters take the construction-time path at that moment.
        MyCardDB obj1 = realm.createObjectInternal(MyCardDB.class, true, excludeFields);
        if (obj.has("competitionCode")) {
            if (obj.isNull("competitionCode")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$competitionCode(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$competitionCode((String) obj.getString("competitionCode"));
            }
        }
        if (obj.has("documentCode")) {
            if (obj.isNull("documentCode")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$documentCode(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$documentCode((String) obj.getString("documentCode"));
            }
        }
        if (obj.has("disciplineCode")) {
            if (obj.isNull("disciplineCode")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$disciplineCode(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$disciplineCode((String) obj.getString("disciplineCode"));
            }
        }
        if (obj.has("nocCode")) {
            if (obj.isNull("nocCode")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$nocCode(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$nocCode((String) obj.getString("nocCode"));
            }
        }
        if (obj.has("cityCode")) {
            if (obj.isNull("cityCode")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$cityCode(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$cityCode((String) obj.getString("cityCode"));
            }
        }
        if (obj.has("contents")) {
            if (obj.isNull("contents")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$contents(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$contents((String) obj.getString("contents"));
            }
        }
        if (obj.has("regDt")) {
            if (obj.isNull("regDt")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$regDt(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$regDt((String) obj.getString("regDt"));
            }
        }
        if (obj.has("matchYn")) {
            if (obj.isNull("matchYn")) {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$matchYn(null);
            } else {
                ((MyCardDBRealmProxyInterface) obj1).realmSet$matchYn((String) obj.getString("matchYn"));
            }
        }
        // Returns the managed object built above. No existing row is looked up or reused.
        return obj1;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged MyCardDB, then copies it into the
     * Realm. The managed copy is returned, not the object that was filled from the stream. The
     * annotation records that android.util.JsonReader needs at least HONEYCOMB.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MyCardDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyCardDB obj = new MyCardDB();
        // The reader must be positioned at the start of an object. After endObject it is left just
        // past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("competitionCode")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would meet the null instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$competitionCode(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$competitionCode((String) reader.nextString());
                }
            } else if (name.equals("documentCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$documentCode(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$documentCode((String) reader.nextString());
                }
            } else if (name.equals("disciplineCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$disciplineCode(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$disciplineCode((String) reader.nextString());
                }
            } else if (name.equals("nocCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$nocCode(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$nocCode((String) reader.nextString());
                }
            } else if (name.equals("cityCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$cityCode(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$cityCode((String) reader.nextString());
                }
            } else if (name.equals("contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$contents(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$contents((String) reader.nextString());
                }
            } else if (name.equals("regDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$regDt(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$regDt((String) reader.nextString());
                }
            } else if (name.equals("matchYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyCardDBRealmProxyInterface) obj).realmSet$matchYn(null);
                } else {
                    ((MyCardDBRealmProxyInterface) obj).realmSet$matchYn((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this copy becomes managed. Later changes to obj do not reach the stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether object needs copying. An object managed by a Realm on another thread is
     * rejected. An object already managed by a Realm at the same path is returned unchanged. An
     * object already in cache returns its earlier copy, and anything else goes to copy.
     */
    public static MyCardDB copyOrUpdate(Realm realm, MyCardDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is rejected even when its
        // Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no new row is made and the
        // original object is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyCardDB) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row, with constructor defaults refused, and copies all eight fields from
     * newObject through the interface accessors. A source already in cache yields its earlier copy
     * instead of a second row.
     */
    public static MyCardDB copy(Realm realm, MyCardDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyCardDB) cachedRealmObject;
        } else {
            MyCardDB realmObject = realm.createObjectInternal(MyCardDB.class, false, Collections.<String>emptyList());
            // The cache entry is recorded before the fields are copied. Any later lookup of the
            // same source during this copy then finds the new row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$competitionCode(((MyCardDBRealmProxyInterface) newObject).realmGet$competitionCode());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$documentCode(((MyCardDBRealmProxyInterface) newObject).realmGet$documentCode());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$disciplineCode(((MyCardDBRealmProxyInterface) newObject).realmGet$disciplineCode());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$nocCode(((MyCardDBRealmProxyInterface) newObject).realmGet$nocCode());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$cityCode(((MyCardDBRealmProxyInterface) newObject).realmGet$cityCode());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$contents(((MyCardDBRealmProxyInterface) newObject).realmGet$contents());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$regDt(((MyCardDBRealmProxyInterface) newObject).realmGet$regDt());
            ((MyCardDBRealmProxyInterface) realmObject).realmSet$matchYn(((MyCardDBRealmProxyInterface) newObject).realmGet$matchYn());
            return realmObject;
        }
    }

    /**
     * Writes object straight into a new row through native table calls, without building a proxy.
     * If object is already managed by a Realm at this path, its existing row index is returned and
     * nothing is written.
     */
    public static long insert(Realm realm, MyCardDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyCardDB.class);
        long tableNativePtr = table.getNativeTablePointer();
        MyCardDBColumnInfo columnInfo = (MyCardDBColumnInfo) realm.schema.getColumnInfo(MyCardDB.class);
        // Adds exactly one empty row. The returned value serves as that row's index for every
        // write below, for the cache and as the result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records the row before the fields are written, so callers sharing this cache can map the
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$competitionCode = ((MyCardDBRealmProxyInterface) object).realmGet$competitionCode();
        // Only non-null values are written. A null field leaves the new row's cell at whatever the
        // empty row holds.
        if (realmGet$competitionCode != null) {
            // The last argument is false here, whereas the setters' construction-time path passes
            // true.
            Table.nativeSetString(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, realmGet$competitionCode, false);
        }
        String realmGet$documentCode = ((MyCardDBRealmProxyInterface) object).realmGet$documentCode();
        if (realmGet$documentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
        }
        String realmGet$disciplineCode = ((MyCardDBRealmProxyInterface) object).realmGet$disciplineCode();
        if (realmGet$disciplineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, realmGet$disciplineCode, false);
        }
        String realmGet$nocCode = ((MyCardDBRealmProxyInterface) object).realmGet$nocCode();
        if (realmGet$nocCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, realmGet$nocCode, false);
        }
        String realmGet$cityCode = ((MyCardDBRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        }
        String realmGet$contents = ((MyCardDBRealmProxyInterface) object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        }
        String realmGet$regDt = ((MyCardDBRealmProxyInterface) object).realmGet$regDt();
        if (realmGet$regDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regDtIndex, rowIndex, realmGet$regDt, false);
        }
        String realmGet$matchYn = ((MyCardDBRealmProxyInterface) object).realmGet$matchYn();
        if (realmGet$matchYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchYnIndex, rowIndex, realmGet$matchYn, false);
        }
        // Returns the index of the row added above.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column indices are fetched once
     * for the whole iterator. Each element is cast to MyCardDB, so an element of another model
     * type throws ClassCastException partway through, after earlier rows are already added.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyCardDB.class);
        long tableNativePtr = table.getNativeTablePointer();
        MyCardDBColumnInfo columnInfo = (MyCardDBColumnInfo) realm.schema.getColumnInfo(MyCardDB.class);
        MyCardDB object = null;
        while (objects.hasNext()) {
            object = (MyCardDB) objects.next();
            // Skips elements already in cache, so a repeated element gets one row. For example,
            // the sequence a, b, a adds two rows and maps a to the first and b to the second.
            if(!cache.containsKey(object)) {
                // Objects already managed at this path are only recorded with their existing row
                // index, and no new row is added for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new element gets its own row. As in the single insert, null fields are left
                // unwritten.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$competitionCode = ((MyCardDBRealmProxyInterface) object).realmGet$competitionCode();
                if (realmGet$competitionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, realmGet$competitionCode, false);
                }
                String realmGet$documentCode = ((MyCardDBRealmProxyInterface) object).realmGet$documentCode();
                if (realmGet$documentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
                }
                String realmGet$disciplineCode = ((MyCardDBRealmProxyInterface) object).realmGet$disciplineCode();
                if (realmGet$disciplineCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, realmGet$disciplineCode, false);
                }
                String realmGet$nocCode = ((MyCardDBRealmProxyInterface) object).realmGet$nocCode();
                if (realmGet$nocCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, realmGet$nocCode, false);
                }
                String realmGet$cityCode = ((MyCardDBRealmProxyInterface) object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                }
                String realmGet$contents = ((MyCardDBRealmProxyInterface) object).realmGet$contents();
                if (realmGet$contents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                }
                String realmGet$regDt = ((MyCardDBRealmProxyInterface) object).realmGet$regDt();
                if (realmGet$regDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regDtIndex, rowIndex, realmGet$regDt, false);
                }
                String realmGet$matchYn = ((MyCardDBRealmProxyInterface) object).realmGet$matchYn();
                if (realmGet$matchYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchYnIndex, rowIndex, realmGet$matchYn, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but a null field explicitly stores null instead of being skipped.
     * Unless object is already managed at this path, a new row is added on every call; no existing
     * row is searched for.
     */
    public static long insertOrUpdate(Realm realm, MyCardDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyCardDB.class);
        long tableNativePtr = table.getNativeTablePointer();
        MyCardDBColumnInfo columnInfo = (MyCardDBColumnInfo) realm.schema.getColumnInfo(MyCardDB.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$competitionCode = ((MyCardDBRealmProxyInterface) object).realmGet$competitionCode();
        if (realmGet$competitionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, realmGet$competitionCode, false);
        } else {
            // The explicit null write is the only difference from insert. It sets the cell
            // regardless of what the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, false);
        }
        String realmGet$documentCode = ((MyCardDBRealmProxyInterface) object).realmGet$documentCode();
        if (realmGet$documentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, false);
        }
        String realmGet$disciplineCode = ((MyCardDBRealmProxyInterface) object).realmGet$disciplineCode();
        if (realmGet$disciplineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, realmGet$disciplineCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, false);
        }
        String realmGet$nocCode = ((MyCardDBRealmProxyInterface) object).realmGet$nocCode();
        if (realmGet$nocCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, realmGet$nocCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, false);
        }
        String realmGet$cityCode = ((MyCardDBRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
        }
        String realmGet$contents = ((MyCardDBRealmProxyInterface) object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
        }
        String realmGet$regDt = ((MyCardDBRealmProxyInterface) object).realmGet$regDt();
        if (realmGet$regDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regDtIndex, rowIndex, realmGet$regDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regDtIndex, rowIndex, false);
        }
        String realmGet$matchYn = ((MyCardDBRealmProxyInterface) object).realmGet$matchYn();
        if (realmGet$matchYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchYnIndex, rowIndex, realmGet$matchYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchYnIndex, rowIndex, false);
        }
        // Returns the index of the newly added row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The cache check and the same-path check are the same as in the
     * bulk insert, and nulls are written explicitly for every field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyCardDB.class);
        long tableNativePtr = table.getNativeTablePointer();
        MyCardDBColumnInfo columnInfo = (MyCardDBColumnInfo) realm.schema.getColumnInfo(MyCardDB.class);
        MyCardDB object = null;
        while (objects.hasNext()) {
            object = (MyCardDB) objects.next();
            // A repeated element is handled once. Its first row index stays in cache, and later
            // occurrences are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A row is added for every uncached, unmanaged element, including elements whose
                // eight fields are all null.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$competitionCode = ((MyCardDBRealmProxyInterface) object).realmGet$competitionCode();
                if (realmGet$competitionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, realmGet$competitionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.competitionCodeIndex, rowIndex, false);
                }
                String realmGet$documentCode = ((MyCardDBRealmProxyInterface) object).realmGet$documentCode();
                if (realmGet$documentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, false);
                }
                String realmGet$disciplineCode = ((MyCardDBRealmProxyInterface) object).realmGet$disciplineCode();
                if (realmGet$disciplineCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, realmGet$disciplineCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disciplineCodeIndex, rowIndex, false);
                }
                String realmGet$nocCode = ((MyCardDBRealmProxyInterface) object).realmGet$nocCode();
                if (realmGet$nocCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, realmGet$nocCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nocCodeIndex, rowIndex, false);
                }
                String realmGet$cityCode = ((MyCardDBRealmProxyInterface) object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
                }
                String realmGet$contents = ((MyCardDBRealmProxyInterface) object).realmGet$contents();
                if (realmGet$contents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
                }
                String realmGet$regDt = ((MyCardDBRealmProxyInterface) object).realmGet$regDt();
                if (realmGet$regDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regDtIndex, rowIndex, realmGet$regDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regDtIndex, rowIndex, false);
                }
                String realmGet$matchYn = ((MyCardDBRealmProxyInterface) object).realmGet$matchYn();
                if (realmGet$matchYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchYnIndex, rowIndex, realmGet$matchYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchYnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MyCardDB holding the eight field values of realmObject. cache maps each
     * source to its copy and to the shallowest depth at which it was filled. For example, maxDepth
     * 0 with currentDepth 1 returns null, and a null realmObject also returns null.
     */
    public static MyCardDB createDetachedCopy(MyCardDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so a call past maxDepth returns null without reading or
        // adding to cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyCardDB unmanagedObject;
        // When first seen, the new copy is cached at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new MyCardDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyCardDB) cachedObject.object;
            }
            // Reached only when the object was cached at a greater depth than now. For example,
            // cached at depth 2 and met again at depth 1: the same copy is refilled below and its
            // minDepth becomes 1.
            unmanagedObject = (MyCardDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$competitionCode(((MyCardDBRealmProxyInterface) realmObject).realmGet$competitionCode());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$documentCode(((MyCardDBRealmProxyInterface) realmObject).realmGet$documentCode());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$disciplineCode(((MyCardDBRealmProxyInterface) realmObject).realmGet$disciplineCode());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$nocCode(((MyCardDBRealmProxyInterface) realmObject).realmGet$nocCode());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$cityCode(((MyCardDBRealmProxyInterface) realmObject).realmGet$cityCode());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$contents(((MyCardDBRealmProxyInterface) realmObject).realmGet$contents());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$regDt(((MyCardDBRealmProxyInterface) realmObject).realmGet$regDt());
        ((MyCardDBRealmProxyInterface) unmanagedObject).realmSet$matchYn(((MyCardDBRealmProxyInterface) realmObject).realmGet$matchYn());
        // This object is unmanaged, so the returned values do not track later changes to the row.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists each field in column order
     * as {name:value}, with fields separated by commas and the whole list wrapped in "MyCardDB =
     * [" and "]". For example: MyCardDB = [{competitionCode:A},{documentCode:null},...]. A field
     * that holds null prints the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity test runs before any getter, because the getters check the Realm and would
        // otherwise be reached on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyCardDB = [");
        stringBuilder.append("{competitionCode:");
        // Each non-null field is read twice, once for the test and once for the text, so both
        // reads hit the row.
        stringBuilder.append(realmGet$competitionCode() != null ? realmGet$competitionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentCode:");
        stringBuilder.append(realmGet$documentCode() != null ? realmGet$documentCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disciplineCode:");
        stringBuilder.append(realmGet$disciplineCode() != null ? realmGet$disciplineCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nocCode:");
        stringBuilder.append(realmGet$nocCode() != null ? realmGet$nocCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode() != null ? realmGet$cityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        stringBuilder.append(realmGet$contents() != null ? realmGet$contents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regDt:");
        stringBuilder.append(realmGet$regDt() != null ? realmGet$regDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchYn:");
        stringBuilder.append(realmGet$matchYn() != null ? realmGet$matchYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's Realm and row to the static helpers. They use it to decide whether an
     * object already belongs to a given Realm and to get its row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from Realm path, table name and row index, matching the three values that
     * equals compares. Field contents do not affect it. Starting from 17, each part is folded in
     * with a multiplier of 31, and a null path or name counts as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half. For
        // example, row 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the same Realm path, table name and row index,
     * whatever their field values.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged MyCardDB never equals a proxy, even when
        // both hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MyCardDBRealmProxy aMyCardDB = (MyCardDBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyCardDB.proxyState.getRealm$realm().getPath();
        // Compares paths in a null-tolerant way: two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyCardDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies of the same row in the same Realm file
        // therefore compare equal even when they are separate Java objects.
        if (proxyState.getRow$realm().getIndex() != aMyCardDB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
