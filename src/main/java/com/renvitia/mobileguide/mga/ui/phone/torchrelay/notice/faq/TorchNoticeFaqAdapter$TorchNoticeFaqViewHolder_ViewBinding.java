/*
 * Binds the three views of one FAQ row into a TorchNoticeFaqViewHolder from the row's inflated
 * view, and clears them again on unbind. Unbind works only once: it nulls the stored target, so a
 * second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchNoticeFaqAdapter$TorchNoticeFaqViewHolder_ViewBinding implements Unbinder {
  private TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder target;

  @UiThread
  public TorchNoticeFaqAdapter$TorchNoticeFaqViewHolder_ViewBinding(
      TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found in the row layout, and the quoted field name
    // goes into that error message.
    target.mQuestionLayout = Utils.findRequiredView(source, R.id.item_torch_notice_faq_question_layout, "field 'mQuestionLayout'");
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.item_torch_notice_faq_question_text, "field 'mQuestionText'", TextView.class);
    target.mAnswerText = Utils.findRequiredViewAsType(source, R.id.item_torch_notice_faq_answer_text, "field 'mAnswerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the guard catches a second
    // unbind while the fields below can still be cleared.
    TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionLayout = null;
    target.mQuestionText = null;
    target.mAnswerText = null;
  }
}
