/*
 * Lists the Realm accessor pairs for TransportPath, whose seven fields match the table
 * RealmSchemaMigration creates at version 0.
 */
package io.realm;

public interface TransportPathRealmProxyInterface {
    /**
     * mId is the primary key column in that table, so each stored path needs a distinct value.
     */
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public long realmGet$mCreatedTimeMillis();
    public void realmSet$mCreatedTimeMillis(long value);
    public String realmGet$mFromTransportCode();
    public void realmSet$mFromTransportCode(String value);
    public String realmGet$mFromTransportType();
    public void realmSet$mFromTransportType(String value);
    public String realmGet$mToTransportCode();
    public void realmSet$mToTransportCode(String value);
    public String realmGet$mToTransportType();
    public void realmSet$mToTransportType(String value);
    public long realmGet$mSearchTimeMillis();
    public void realmSet$mSearchTimeMillis(long value);
}
