/*
 * Lets the sign list adapter report edit and remove by list position, and show by item.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;

public interface LedSignItemClickListener {
    void onListItemEdit(int position);
    void onListItemRemove(int position);
    void onListItemShow(LedSign data);
}
