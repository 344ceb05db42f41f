/*
 * Realm record and Parcelable for one LED sign entry, keyed by its creation time. It holds the
 * message text, codes for font colour, font size and background, and three on/off effects. The
 * same class also carries a viewType, so list rows that are not signs can be instances built with
 * only a view type. Instances pass between Android components through the parcel methods, whose
 * write order and read order must stay in step.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * LED 전광판에 나타나는 정보들
 */
public class LedSign extends RealmObject implements Parcelable {

    /**
     * Possible viewType values. Any instance not built through the view-type constructor keeps the
     * default 0, which is VIEW_TYPE_LED_DATA.
     */
    public static final int VIEW_TYPE_LED_DATA  = 0;
    public static final int VIEW_TYPE_NEW_SIGN  = 1;
    public static final int VIEW_TYPE_COPYRIGHT = 2;

    /**
     * The creation time is the primary key, so two signs made in the same millisecond share one
     * key and cannot be stored as separate rows.
     */
    @PrimaryKey
    private long createdTime;
    private String message;

    private int fontColorType;
    private int fontSizeType;
    private int bgColorType;

    private boolean hasEffectScroll;
    private boolean hasEffectBlink;
    private boolean hasEffectShake;

    private int viewType;
    public LedSign() {
    }

    /**
     * Builds a row carrying only a view type: message stays null and createdTime stays 0.
     */
    public LedSign(int itemViewType) {
        this.viewType = itemViewType;
    }

    public LedSign(long createdTime, String message, int fontColorType, int fontSizeType, int bgColorType,
                   boolean hasEffectScroll, boolean hasEffectBlink, boolean hasEffectShake) {
        setCreatedTime(createdTime);
        setMessage(message);
        setFontColorType(fontColorType);
        setFontSizeType(fontSizeType);
        setBgColorType(bgColorType);
        setHasEffectScroll(hasEffectScroll);
        setHasEffectBlink(hasEffectBlink);
        setHasEffectShake(hasEffectShake);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them and turns each effect int back
     * into a boolean, with nonzero meaning true. viewType is not in the parcel, so a restored copy
     * reports 0.
     */
    public LedSign(Parcel in) {
        setCreatedTime(in.readLong());
        setMessage(in.readString());
        setFontColorType(in.readInt());
        setFontSizeType(in.readInt());
        setBgColorType(in.readInt());
        setHasEffectScroll(in.readInt() != 0);
        setHasEffectBlink(in.readInt() != 0);
        setHasEffectShake(in.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getCreatedTime());
        dest.writeString(getMessage());
        dest.writeInt(getFontColorType());
        dest.writeInt(getFontSizeType());
        dest.writeInt(getBgColorType());
        // Each effect flag is written as 1 or 0 because the read side tests for nonzero.
        dest.writeInt(hasEffectScroll() ? 1 : 0);
        dest.writeInt(hasEffectBlink() ? 1 : 0);
        dest.writeInt(hasEffectShake() ? 1 : 0);
    }

    /**
     * Both factory methods ignore the class loader and rebuild through the Parcel constructor.
     */
    public static final Creator<LedSign> CREATOR = new ClassLoaderCreator<LedSign>() {
        @Override
        public LedSign createFromParcel(Parcel in, ClassLoader loader) {
            return new LedSign(in);
        }

        @Override
        public LedSign createFromParcel(Parcel in) {
            return new LedSign(in);
        }

        @Override
        public LedSign[] newArray(int size) {
            return new LedSign[size];
        }
    };

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFontColorType() {
        return fontColorType;
    }

    public void setFontColorType(int fontColorType) {
        this.fontColorType = fontColorType;
    }

    public int getFontSizeType() {
        return fontSizeType;
    }

    public void setFontSizeType(int fontSizeType) {
        this.fontSizeType = fontSizeType;
    }

    public int getBgColorType() {
        return bgColorType;
    }

    public void setBgColorType(int bgColorType) {
        this.bgColorType = bgColorType;
    }

    public boolean hasEffectScroll() {
        return hasEffectScroll;
    }

    public void setHasEffectScroll(boolean hasEffectScroll) {
        this.hasEffectScroll = hasEffectScroll;
    }

    public boolean hasEffectBlink() {
        return hasEffectBlink;
    }

    public void setHasEffectBlink(boolean hasEffectBlink) {
        this.hasEffectBlink = hasEffectBlink;
    }

    public boolean hasEffectShake() {
        return hasEffectShake;
    }

    public void setHasEffectShake(boolean hasEffectShake) {
        this.hasEffectShake = hasEffectShake;
    }

    @Override
    public String toString() {
        // The log text leaves out createdTime and viewType.
        String log = "Message: " + getMessage();
        log += " / fontColorType: " + getFontColorType();
        log += " / fontSizeType: " + getFontSizeType();
        log += " / bgColorType: " + getBgColorType();
        log += " / hasEffectScroll: " + hasEffectScroll();
        log += " / hasEffectBlink: " + hasEffectBlink();
        log += " / hasEffectShake: " + hasEffectShake();
        return log;
    }

    public int getViewType() {
        return viewType;
    }
}
