/*
 * Binds TranslateFragment's layout on top of the base fragment's bindings. Only the translate
 * button is looked up, and only to give it a debounced listener that calls onClickTranslateBtn.
 * unbind detaches that listener and then runs the base unbind, and it may be called once.
 */
package com.renvitia.mobileguide.mga.ui.phone.translate;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TranslateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TranslateFragment target;

  /**
   * Kept so that unbind can remove the listener. No fragment field receives this view.
   */
  private View translateButton;

  @UiThread
  public TranslateFragment_ViewBinding(final TranslateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.translate_btn, "method 'onClickTranslateBtn'");
    translateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTranslateBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    translateButton.setOnClickListener(null);
    translateButton = null;

    super.unbind();
  }
}
