/*
 * Callback for a tap on a news entry, identified by its position.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.listener;

public interface NewsClickListener {
    void onClick(int position);
}
