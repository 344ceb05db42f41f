/*
 * Shows a modal dialog whose progress bar climbs from 0 toward 950 of a maximum 1000 over 45
 * seconds, slowing as it goes, and jumps to 1000 only when setProgressMax is called. The
 * constructor inflates the layout, binds the views and shows one of two mascot images. The cancel
 * button, hide() and dismiss() all close the dialog.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import java.util.concurrent.TimeUnit;

public class DownloadProgressDialog extends Dialog {

  @BindView(R.id.common_download_progress_dialog_olympic_mascot_image)
  View mOlympicMascotImage;

  @BindView(R.id.common_download_progress_dialog_paralympic_mascot_image)
  View mParalympicMascotImage;

  @BindView(R.id.common_download_progress_dialog_progress)
  ProgressBar mProgress;

  /**
   * The bar's maximum, set in setupView. The animation stops at 950, which is 95% of the bar, so
   * only setProgressMax fills it.
   */
  private final int maxProgress = 1000;
  private final int initialProgress = 950;

  /**
   * Holds the animator most recently started by show(), so that setProgressMax can cancel it.
   */
  private ObjectAnimator mAnimation;

  private DownloadProgressDialog(Context context, int themeResId) {
    super(context, themeResId);
    setupView(context);
  }

  public DownloadProgressDialog(Context context) {
    this(context, R.style.ProgressDialogTheme);
  }

  @Override
  public void show() {
    super.show();
    // mProgress is null when setupView returned early on a null context, so no animation is
    // started then.
    if (mProgress != null) {
      // The property name "progress" makes the animator call ProgressBar.setProgress on each
      // frame, from 0 up to 950 over 45000 ms.
      ObjectAnimator animation = ObjectAnimator.ofInt(mProgress, "progress", 0, initialProgress);
      animation.setDuration(TimeUnit.SECONDS.toMillis(45));
      animation.setInterpolator(new DecelerateInterpolator());
      animation.start();
      mAnimation = animation;
    }
  }

  @Override
  public void hide() {
    // hide() removes the dialog, the same as dismiss(), instead of only hiding its window.
    dismiss();
  }

  @Override
  @OnClick(R.id.common_download_progress_dialog_cancel_button)
  public void dismiss() {
    super.dismiss();
  }

  public void setProgressMax() {
    // The animation is cancelled first. Otherwise its next frame would overwrite the 1000 with a
    // value of 950 or less.
    if (mAnimation != null) {
      mAnimation.cancel();
    }
    if (mProgress != null) {
      mProgress.setProgress(maxProgress);
    }
  }

  private void setupView(Context context) {
    // With a null context, nothing is inflated and the bound fields stay null.
    if (context == null) {
      return;
    }

    setContentView(R.layout.common_download_progress_dialog);
    // Binding must follow setContentView, because the views are looked up in the dialog window's
    // decor view.
    ButterKnife.bind(this);

    setCanceledOnTouchOutside(false);

    mProgress.setMax(maxProgress);

    // Exactly one of the two mascot views is made visible. The other keeps whatever visibility the
    // layout gave it.
    if (CompetitionHelper.INSTANCE.isOlympic()) {
      mOlympicMascotImage.setVisibility(View.VISIBLE);
    } else {
      mParalympicMascotImage.setVisibility(View.VISIBLE);
    }
  }
}
