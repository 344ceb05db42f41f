/*
 * Lists the Realm accessor pairs for PushNoticeData: a long timeMillis plus String disciplineCode,
 * title, content and data, each with a realmGet$ and a realmSet$.
 */
package io.realm;

public interface PushNoticeDataRealmProxyInterface {
    public long realmGet$timeMillis();
    public void realmSet$timeMillis(long value);
    public String realmGet$disciplineCode();
    public void realmSet$disciplineCode(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
