/*
 * Single-method callback that receives a back press and returns a boolean to its caller.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

public interface OnBackPressedListener {
  boolean onBackPressed();
}
