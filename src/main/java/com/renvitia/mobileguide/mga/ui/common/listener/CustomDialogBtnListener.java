/*
 * Callback through which a CustomDialog reports a button press, passing the dialog and two integer
 * codes.
 */
package com.renvitia.mobileguide.mga.ui.common.listener;

import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;

public interface CustomDialogBtnListener {
    void onDialogBtnClick(CustomDialog dialog, int whitch, int type);
}
