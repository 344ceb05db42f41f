/*
 * Shows a modal dialog with no progress value, only one of two mascot images, chosen by
 * CompetitionHelper.INSTANCE.isOlympic(). The plain show() is marked deprecated in favour of
 * show(listener). hide() closes the dialog just as dismiss() does.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

public class ProgressDialog extends Dialog {

  @BindView(R.id.common_progress_dialog_olympic_mascot_image)
  View mOlympicMascotImage;

  @BindView(R.id.common_progress_dialog_paralympic_mascot_image)
  View mParalympicMascotImage;

  public ProgressDialog(Context context) {
    this(context, R.style.ProgressDialogTheme);
  }

  private ProgressDialog(Context context, int themeResId) {
    super(context, themeResId);
    setupView(context);
  }

  @Override
  @Deprecated
  public void show() {
    super.show();
  }

  @Override
  public void hide() {
    dismiss();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  /**
   * The listener is set before show(), so it fires for this showing. It replaces any listener set
   * earlier.
   */
  public void show(DialogInterface.OnShowListener listener) {
    setOnShowListener(listener);
    show();
  }

  private void setupView(Context context) {
    // A null context leaves the layout uninflated and both mascot fields null.
    if (context == null) {
      return;
    }

    setContentView(R.layout.common_progress_dialog);
    ButterKnife.bind(this);

    setCanceledOnTouchOutside(false);

    if (CompetitionHelper.INSTANCE.isOlympic()) {
      mOlympicMascotImage.setVisibility(View.VISIBLE);
    } else {
      mParalympicMascotImage.setVisibility(View.VISIBLE);
    }
  }
}
