/*
 * Wires a DrawerFooterViewHolder to its layout. The constructor looks up each required view in the
 * source view, stores four of them in the holder's fields and installs debounced click listeners
 * that call the holder's handler methods. References to the clickable views are kept here so that
 * unbind can detach their listeners and drop them, along with the holder's view fields. The
 * constructor is marked for the UI thread, and unbind works once per binding.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class DrawerFooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DrawerFooterViewHolder target;

  /**
   * Clickable views are held here apart from the holder's fields because only this class removes
   * their listeners, and the social icons have no field in the holder at all.
   */
  private View torchRelayLayoutView;

  private View facebookIconView;

  private View twitterIconView;

  private View instagramIconView;

  private View youtubeIconView;

  private View weiboIconView;

  private View flickrIconView;

  @UiThread
  public DrawerFooterViewHolder_ViewBinding(final DrawerFooterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and puts the description string
    // in the message. The torch-relay layout is both a field and a click target, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_torch_relay_layout, "field 'mTorchRelayLayout' and method 'showTorchRelayMenu'");
    target.mTorchRelayLayout = Utils.castView(view, R.id.item_main_drawer_footer_torch_relay_layout, "field 'mTorchRelayLayout'", LinearLayout.class);
    torchRelayLayoutView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a quick
    // double tap calls showTorchRelayMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showTorchRelayMenu();
      }
    });
    target.mTorchRelayIconImage = Utils.findRequiredViewAsType(source, R.id.item_main_drawer_footer_torch_relay_icon_image, "field 'mTorchRelayIconImage'", ImageView.class);
    target.mTorchRelayText = Utils.findRequiredViewAsType(source, R.id.item_main_drawer_footer_torch_relay_text, "field 'mTorchRelayText'", TextView.class);
    // The divider is stored as a plain View, so it needs no cast.
    target.mDivider = Utils.findRequiredView(source, R.id.item_main_drawer_footer_divider, "field 'mDivider'");
    // Each social icon is looked up only to attach a listener, so its description names the method
    // alone since no field receives it.
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_facebook_icon, "method 'moveFacebookOutLink'");
    facebookIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveFacebookOutLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_twitter_icon, "method 'moveTwitterOutLink'");
    twitterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveTwitterOutLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_instragram_icon, "method 'moveInstagramOutLink'");
    instagramIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveInstagramOutLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_youtube_icon, "method 'moveYoutubeOutLink'");
    youtubeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveYoutubeOutLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_weibo_icon, "method 'moveWeiboOutLink'");
    weiboIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveWeiboOutLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_drawer_footer_sns_flickr_icon, "method 'moveFlickrOutLink'");
    flickrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveFlickrOutLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerFooterViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise fail on the null view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTorchRelayLayout = null;
    target.mTorchRelayIconImage = null;
    target.mTorchRelayText = null;
    target.mDivider = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the holder.
    torchRelayLayoutView.setOnClickListener(null);
    torchRelayLayoutView = null;
    facebookIconView.setOnClickListener(null);
    facebookIconView = null;
    twitterIconView.setOnClickListener(null);
    twitterIconView = null;
    instagramIconView.setOnClickListener(null);
    instagramIconView = null;
    youtubeIconView.setOnClickListener(null);
    youtubeIconView = null;
    weiboIconView.setOnClickListener(null);
    weiboIconView = null;
    flickrIconView.setOnClickListener(null);
    flickrIconView = null;
  }
}
