/*
 * Holds one drawer row: its view type and, for rows that show an entry, a Drawer. The Drawer
 * describes the label, a text color or target fragment, the tab and any arguments, plus a mutable
 * selected flag.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer;

import android.os.Bundle;

import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;

public class DrawerData {

    private Drawer drawer;
    private int viewType;

    /**
     * Used for rows without an entry. drawer stays null, so callers of getDrawer must allow for
     * null.
     */
    public DrawerData(int viewType) {
        this.viewType = viewType;
    }

    public DrawerData(int viewType, Drawer drawer) {
        this.viewType = viewType;
        this.drawer = drawer;
    }

    public Drawer getDrawer() {
        return drawer;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The selected flag is the only field with a setter, so it is the only state that changes
     * after construction.
     */
    public static class Drawer {

        private boolean selected;
        private int nameResId;
        private int textColorResId;
        private FragmentType fragmentType;
        private int tabPosition;
        private Bundle bundle;

        /**
         * Heading-style entry: fragmentType and bundle stay null, and tabPosition keeps its
         * default of 0, not -1.
         */
        public Drawer(int nameResId, int textColorResId) {
            this.nameResId = nameResId;
            this.textColorResId = textColorResId;
        }

        /**
         * Sets tabPosition to -1, so this form can be told apart from an entry that opens tab 0.
         */
        public Drawer(int nameResId, FragmentType fragmentType) {
            this.nameResId = nameResId;
            this.fragmentType = fragmentType;
            this.tabPosition = -1;
        }

        public Drawer(int nameResId, FragmentType fragmentType, int tabPosition) {
            this.nameResId = nameResId;
            this.fragmentType = fragmentType;
            this.tabPosition = tabPosition;
        }

        /**
         * The bundle is stored as the same reference that was passed in.
         */
        public Drawer(int nameResId, FragmentType fragmentType, int tabPosition, Bundle bundle) {
            this.nameResId = nameResId;
            this.fragmentType = fragmentType;
            this.tabPosition = tabPosition;
            this.bundle = bundle;
        }

        public int getNameResId() {
            return nameResId;
        }

        public FragmentType getFragmentType() {
            return fragmentType;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public void setIsSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getTabPosition() {
            return tabPosition;
        }

        public int getTextColorResId() {
            return textColorResId;
        }
    }
}
