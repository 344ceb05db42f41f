/*
 * Lists the Realm accessor pairs for MyCardDB: a realmGet$ and a realmSet$ for each of eight
 * String fields, from documentCode to regDt.
 */
package io.realm;

public interface MyCardDBRealmProxyInterface {
    /**
     * documentCode, competitionCode and matchYn are the three columns RealmSchemaMigration adds
     * when upgrading from version 0.
     */
    public String realmGet$documentCode();
    public void realmSet$documentCode(String value);
    public String realmGet$disciplineCode();
    public void realmSet$disciplineCode(String value);
    public String realmGet$competitionCode();
    public void realmSet$competitionCode(String value);
    public String realmGet$matchYn();
    public void realmSet$matchYn(String value);
    public String realmGet$nocCode();
    public void realmSet$nocCode(String value);
    public String realmGet$cityCode();
    public void realmSet$cityCode(String value);
    public String realmGet$contents();
    public void realmSet$contents(String value);
    public String realmGet$regDt();
    public void realmSet$regDt(String value);
}
