/*
 * Binds the five language text views and the torch hiding view of SettingsLanguageFragment from
 * the inflated layout, and routes clicks on each language view to onClickLangText. The constructor
 * fills the fragment's fields and keeps its own reference to each clickable view. unbind clears
 * those fields and listeners, and it can run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.general;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SettingsLanguageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which nulls it first so that a second call throws.
   */
  private SettingsLanguageFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own field has been
   * nulled; the four fields below serve the same purpose.
   */
  private View korTextView;

  private View engTextView;

  private View zhoTextView;

  private View jpaTextView;

  private View fraTextView;

  @UiThread
  public SettingsLanguageFragment_ViewBinding(final SettingsLanguageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.setting_language_kor_text, "field 'mLangKorText' and method 'onClickLangText'");
    target.mLangKorText = Utils.castView(view, R.id.setting_language_kor_text, "field 'mLangKorText'", TextView.class);
    korTextView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap runs onClickLangText only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to TextView to fit the parameter of onClickLangText.
        target.onClickLangText(Utils.<TextView>castParam(clickedView, "doClick", 0, "onClickLangText", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_eng_text, "field 'mLangEngText' and method 'onClickLangText'");
    target.mLangEngText = Utils.castView(view, R.id.setting_language_eng_text, "field 'mLangEngText'", TextView.class);
    engTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLangText(Utils.<TextView>castParam(clickedView, "doClick", 0, "onClickLangText", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_zho_text, "field 'mLangZhoText' and method 'onClickLangText'");
    target.mLangZhoText = Utils.castView(view, R.id.setting_language_zho_text, "field 'mLangZhoText'", TextView.class);
    zhoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLangText(Utils.<TextView>castParam(clickedView, "doClick", 0, "onClickLangText", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_jpa_text, "field 'mLangJpaText' and method 'onClickLangText'");
    target.mLangJpaText = Utils.castView(view, R.id.setting_language_jpa_text, "field 'mLangJpaText'", TextView.class);
    jpaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLangText(Utils.<TextView>castParam(clickedView, "doClick", 0, "onClickLangText", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language_fra_text, "field 'mLangFraText' and method 'onClickLangText'");
    target.mLangFraText = Utils.castView(view, R.id.setting_language_fra_text, "field 'mLangFraText'", TextView.class);
    fraTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLangText(Utils.<TextView>castParam(clickedView, "doClick", 0, "onClickLangText", 0, TextView.class));
      }
    });
    // Bound without a listener; the fragment only changes its visibility in applyTheme.
    target.mTorchHidingView = Utils.findRequiredView(source, R.id.setting_torch_hiding_view, "field 'mTorchHidingView'");
  }

  @Override
  public void unbind() {
    SettingsLanguageFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLangKorText = null;
    target.mLangEngText = null;
    target.mLangZhoText = null;
    target.mLangJpaText = null;
    target.mLangFraText = null;
    target.mTorchHidingView = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // fragment.
    korTextView.setOnClickListener(null);
    korTextView = null;
    engTextView.setOnClickListener(null);
    engTextView = null;
    zhoTextView.setOnClickListener(null);
    zhoTextView = null;
    jpaTextView.setOnClickListener(null);
    jpaTextView = null;
    fraTextView.setOnClickListener(null);
    fraTextView = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
