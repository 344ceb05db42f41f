/*
 * Holds one row of the offline store list, built from a Store, from a SubStore, or from nothing
 * for the footer. The Store constructor splits the name: text between <S> and </S> becomes the
 * description and is removed from the name. After construction only the expanded flag changes.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfflineStoreData {

    private int viewType;
    private String name;
    private String description;
    private String address;
    private String telNumber;

    /**
     * Starts false and changes only through setIsExpanded.
     */
    private boolean expanded;

    OfflineStoreData() {
        viewType = OfflineStoreConst.VIEW_TYPE_FOOTER;
    }

    /**
     * Sub-store rows never get a description. A null subStore leaves every text field null.
     */
    OfflineStoreData(ResOfflineStoreList.SubStore subStore) {
        viewType = OfflineStoreConst.VIEW_TYPE_NORMAL;
        if (subStore != null) {
            name = subStore.subName;
            address = subStore.subAddress;
            telNumber = subStore.subTelNum;
        }
    }

    OfflineStoreData(int type, ResOfflineStoreList.Store store) {
        viewType = type;
        if (store != null) {
            name = store.storeName;
            address = store.storeAddress;
            telNumber = store.storeTelNum;
            description = extractDescription(name);
            // Strip the <S>...</S> part and its markup from the name once it is held as the description
            if (!TextUtils.isEmpty(description)) {
                // Example: for "Hall A <S>(Gate 3)</S>" the description is "(Gate 3)". Removing it
                // leaves "Hall A <S></S>", and dropping the tags gives "Hall A " with its trailing
                // space. Every parenthesis in the name is removed, including any outside the tags.
                name = name
                        .replace(description, "")
                        .replaceAll("<S>", "")
                        .replaceAll("</S>", "")
                        .replaceAll("\\(", "")
                        .replaceAll("\\)", "");
            }
        }
    }

    public int getViewType() {
        return viewType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setIsExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Concatenates the inner text of each <S>...</S> match in order. It returns an empty string,
     * never null, for empty text, for no match, or for an empty pair such as <S></S>, because .+?
     * needs at least one character. The dot does not match line breaks, so a pair split across
     * lines is not found.
     */
    @NonNull
    private String extractDescription(String text) {
        String extracted = "";
        if (!TextUtils.isEmpty(text)) {
            Pattern pattern = Pattern.compile("<S>(.+?)</S>");
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                extracted += text
                        .substring(matcher.start(), matcher.end())
                        .replace("<S>", "").replace("</S>", "");
            }
        }
        return extracted;
    }

}
