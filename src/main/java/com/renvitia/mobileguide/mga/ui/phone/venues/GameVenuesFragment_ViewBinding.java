/*
 * Butter Knife view binding for GameVenuesFragment: the constructor looks up the recycler and the
 * list layout in the inflated view and stores them on the fragment, and unbind nulls them again
 * before the base binding unbinds.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class GameVenuesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GameVenuesFragment target;

  @UiThread
  public GameVenuesFragment_ViewBinding(GameVenuesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_venues_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mListLayout = Utils.findRequiredView(source, R.id.game_venues_list_layout, "field 'mListLayout'");
  }

  @Override
  public void unbind() {
    GameVenuesFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mListLayout = null;

    super.unbind();
  }
}
