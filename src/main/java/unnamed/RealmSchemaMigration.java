/*
 * Realm migration that upgrades a version 0 database in one step. It creates the CheerMsgDB and
 * TransportPath tables, adds viewType to LedSign, and reshapes MyCardDB by adding three String
 * columns and dropping four old ones. Table names come from each model class's getSimpleName, so
 * renaming a model class changes which table is created or looked up.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.object.CheerMsgDB;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmSchemaMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // newVersion is never read. A database at version 0 gets all four steps whatever the
        // target, and one at any other version passes through unchanged.
        if (oldVersion == 0) {
            //1. CheerMsgDB
            schema.create(CheerMsgDB.class.getSimpleName())
                    .addField("id", String.class)
                    .addField("KOR", String.class)
                    .addField("ENG", String.class)
                    .addField("JPN", String.class)
                    .addField("CHI", String.class)
                    .addField("FRA", String.class);

            //2. LedSign
            schema.get(LedSign.class.getSimpleName())
                    .addField("viewType", int.class);

            //3. MyCardDB
            schema.get(MyCardDB.class.getSimpleName())
                    .addField("competitionCode", String.class)
                    .addField("documentCode", String.class)
                    .addField("matchYn", String.class)
                    .removeField("bgCode")
                    .removeField("fontColor")
                    .removeField("imageSeq")
                    .removeField("imageUrl");

            //4. TransportPath
            schema.create(TransportPath.class.getSimpleName())
                    .addField("mId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mCreatedTimeMillis", long.class)
                    .addField("mFromTransportCode", String.class)
                    .addField("mFromTransportType", String.class)
                    .addField("mToTransportCode", String.class)
                    .addField("mToTransportType", String.class)
                    .addField("mSearchTimeMillis", long.class);
        }
    }
}
