package com.renvitia.mobileguide.mga.ui.phone.links;

/**
 * Click on one link of the links screen.
 */
public interface LinksItemListener {
    void onItemClick(LinksData linksData);
}
