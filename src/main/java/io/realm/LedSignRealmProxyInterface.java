/*
 * Declares the accessor pairs a Realm proxy for LedSign must provide: a realmGet$ and a realmSet$
 * for each of nine stored fields. These are four int fields (viewType and the three *Type fields),
 * a long createdTime, a String message and three boolean hasEffect flags.
 */
package io.realm;

public interface LedSignRealmProxyInterface {
    public int realmGet$viewType();
    public void realmSet$viewType(int value);
    public long realmGet$createdTime();
    public void realmSet$createdTime(long value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public boolean realmGet$hasEffectBlink();
    public void realmSet$hasEffectBlink(boolean value);
    public boolean realmGet$hasEffectScroll();
    public void realmSet$hasEffectScroll(boolean value);
    public boolean realmGet$hasEffectShake();
    public void realmSet$hasEffectShake(boolean value);
    public int realmGet$bgColorType();
    public void realmSet$bgColorType(int value);
    public int realmGet$fontSizeType();
    public void realmSet$fontSizeType(int value);
    public int realmGet$fontColorType();
    public void realmSet$fontColorType(int value);
}
