/*
 * Extends the action bar drawer toggle so a caller can close one drawer view and run a callback.
 * The callback runs once the drawer has fully closed, or at once if the drawer is already closed.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.renvitia.mobileguide.mga.R;

public class DrawerToggle extends ActionBarDrawerToggle {

    private DrawerLayout drawerLayout;
    private View drawerView;
    /**
     * Set only while a requested close is in progress, and cleared after it runs, so it fires at
     * most once.
     */
    private DrawerCloseListener closeListener;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
                        View drawerView) {
        super(activity, drawerLayout, R.string.description_toolbar_icon_menu, R.string.description_torch_drawer_close);

        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        // Runs the listener stored by closeDrawer once the close animation has finished.
        if (closeListener != null) {
            closeListener.onDrawerClose();
            closeListener = null;
        }
    }

    public void closeDrawer(@Nullable DrawerCloseListener closeListener) {
        // With no layout or view, or with the drawer already shut, onDrawerClosed would not
        // follow, so the callback runs at once.
        if (drawerLayout == null
                || drawerView == null
                || !drawerLayout.isDrawerOpen(drawerView)) {
            if (closeListener != null) {
                closeListener.onDrawerClose();
            }
        } else {
            // A second call before the drawer finishes closing replaces this listener, so only the
            // latest one runs.
            this.closeListener = closeListener;

            drawerLayout.closeDrawer(drawerView);
        }
    }

    public interface DrawerCloseListener {
        void onDrawerClose();
    }
}
