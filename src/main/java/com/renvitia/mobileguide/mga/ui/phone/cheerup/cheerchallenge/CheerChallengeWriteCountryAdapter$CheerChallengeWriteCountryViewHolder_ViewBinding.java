/*
 * ButterKnife view binding for a country row holder: the constructor looks up the row's four child
 * views by ID and stores them in the holder's fields, and unbind clears them again. Each binding
 * object serves one holder and can be unbound only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class CheerChallengeWriteCountryAdapter$CheerChallengeWriteCountryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheerChallengeWriteCountryAdapter.CheerChallengeWriteCountryViewHolder target;

  @UiThread
  public CheerChallengeWriteCountryAdapter$CheerChallengeWriteCountryViewHolder_ViewBinding(CheerChallengeWriteCountryAdapter.CheerChallengeWriteCountryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the ID or the view has a different
    // type, so dropping or retyping one of these views in the layout fails here when the holder is
    // created.
    target.mMarkerImage = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_user_location_image, "field 'mMarkerImage'", ImageView.class);
    target.mAlphabetText = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_alphabet_text, "field 'mAlphabetText'", TextView.class);
    target.mNocFlag = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_flag_image, "field 'mNocFlag'", NocFlagView.class);
    target.mNocNameText = Utils.findRequiredViewAsType(source, R.id.item_wizard_country_noc_name_text, "field 'mNocNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheerChallengeWriteCountryAdapter.CheerChallengeWriteCountryViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkerImage = null;
    target.mAlphabetText = null;
    target.mNocFlag = null;
    target.mNocNameText = null;
  }
}
