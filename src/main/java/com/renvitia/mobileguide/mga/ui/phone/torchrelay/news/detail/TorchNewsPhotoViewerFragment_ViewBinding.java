/*
 * Wires the photo viewer fragment to its layout: the constructor finds the zoom image, play and
 * download buttons, empty view and content layout inside the inflated source view and stores them
 * in the fragment's fields. It then routes taps on the play, download and close buttons to the
 * fragment's handler methods. The base binding sets up its own views first through the super call.
 * unbind reverses this exactly once, clearing the fields and listeners so the views no longer
 * reference the fragment.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;

public class TorchNewsPhotoViewerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private TorchNewsPhotoViewerFragment target;

  /**
   * Click targets are kept here so unbind can remove their listeners later.
   */
  private View playButtonView;

  private View downloadButtonView;

  /**
   * The close button has no field on the fragment, so this is the only reference unbind has to it.
   */
  private View closeButtonView;

  @UiThread
  public TorchNewsPhotoViewerFragment_ViewBinding(final TorchNewsPhotoViewerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the layout lacks the id
    // or the view has a different class.
    target.mZoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_imageview, "field 'mZoomImageView'", ZoomImageView.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'playButtonClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", LinearLayout.class);
    playButtonView = view;
    // Debounced listener: a burst of taps arriving before the first one is processed runs
    // playButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playButtonClick();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.torch_image_video_player_empty_view, "field 'mEmptyView'");
    target.mViewerContentLayout = Utils.findRequiredViewAsType(source, R.id.viewer_content_layout, "field 'mViewerContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownLoadButton' and method 'downloadBtnClick'");
    target.mDownLoadButton = Utils.castView(view, R.id.download_btn, "field 'mDownLoadButton'", LinearLayout.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeBtnClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TorchNewsPhotoViewerFragment target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoomImageView = null;
    target.mPlayButton = null;
    target.mEmptyView = null;
    target.mViewerContentLayout = null;
    target.mDownLoadButton = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the fragment.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
