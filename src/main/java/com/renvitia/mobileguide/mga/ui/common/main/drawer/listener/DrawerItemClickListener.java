/*
 * Callback interface whose implementer receives a tapped drawer item, a UrlConst to open as an
 * outside link, and a request to switch app type.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.listener;

import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;

public interface DrawerItemClickListener {
  void onDrawerItemClick(DrawerData.Drawer drawerItem);
  void moveOutLink(UrlConst urlConst);
  void switchAppType();
}
