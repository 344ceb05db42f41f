/*
 * Binds the icon, both version texts and the download button of SettingsVersionFragment, and sends
 * download button clicks to appUpdate. unbind clears these bindings, and a second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.information;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SettingsVersionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsVersionFragment target;

  /**
   * Only the download button gets a listener, so only its view is kept for unbind to detach.
   */
  private View downloadButtonView;

  @UiThread
  public SettingsVersionFragment_ViewBinding(final SettingsVersionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIconImage = Utils.findRequiredView(source, R.id.settings_version_app_icon_image, "field 'mIconImage'");
    target.mCurrentVersionText = Utils.findRequiredViewAsType(source, R.id.settings_version_current_version_text, "field 'mCurrentVersionText'", TextView.class);
    // Looked up first as a plain View so that the same reference can receive the listener and be
    // stored.
    view = Utils.findRequiredView(source, R.id.settings_version_download_latest_version_button, "field 'mDownloadLatestVersionText' and method 'appUpdate'");
    target.mDownloadLatestVersionText = Utils.castView(view, R.id.settings_version_download_latest_version_button, "field 'mDownloadLatestVersionText'", TextView.class);
    downloadButtonView = view;
    // Debounced clicks call appUpdate, which launches the update and then finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.appUpdate();
      }
    });
    target.mAlreadyLatestVersionText = Utils.findRequiredViewAsType(source, R.id.settings_version_already_latest_version_text, "field 'mAlreadyLatestVersionText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsVersionFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mCurrentVersionText = null;
    target.mDownloadLatestVersionText = null;
    target.mAlreadyLatestVersionText = null;

    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;

    super.unbind();
  }
}
