/*
 * Connects the language fragment's fields to the views in its layout and routes taps on the five
 * language entries to onClickLangText. The constructor looks up each view by id and casts the
 * language entries to TextView. It stores them on the target, keeps its own reference to each
 * tappable view, and attaches a debouncing click listener. unbind reverses this: it clears the
 * target's fields, detaches the listeners through the kept references, then lets the base binding
 * release its part. A second call to unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.language;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class WizardLanguageFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private WizardLanguageFragment target;

    /**
     * Kept only so unbind can detach the click listeners after the target's fields have been
     * cleared.
     */
    private View korText;
    private View engText;
    private View zhoText;
    private View jpaText;
    private View fraText;

    @UiThread
    public WizardLanguageFragment_ViewBinding(final WizardLanguageFragment target, View source) {
        // The base binding runs first with the same target and root view.
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        View korTextView = Utils.findRequiredView(source, R.id.wizard_language_kor_text,
                "field 'mLangKorText' and method 'onClickLangText'");
        // The cast fails with an error naming mLangKorText if the view is not a TextView.
        target.mLangKorText = Utils.castView(korTextView, R.id.wizard_language_kor_text,
                "field 'mLangKorText'", TextView.class);
        this.korText = korTextView;
        // The debouncing listener drops repeat taps that arrive in quick succession, so one tap
        // changes the language once. The clicked view is cast back to TextView for
        // onClickLangText, which reads its tag.
        korTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLangText(Utils.castParam(p0, "doClick", 0,
                        "onClickLangText", 0, TextView.class));
            }
        });

        View engTextView = Utils.findRequiredView(source, R.id.wizard_language_eng_text,
                "field 'mLangEngText' and method 'onClickLangText'");
        target.mLangEngText = Utils.castView(engTextView, R.id.wizard_language_eng_text,
                "field 'mLangEngText'", TextView.class);
        this.engText = engTextView;
        engTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLangText(Utils.castParam(p0, "doClick", 0,
                        "onClickLangText", 0, TextView.class));
            }
        });

        View zhoTextView = Utils.findRequiredView(source, R.id.wizard_language_zho_text,
                "field 'mLangZhoText' and method 'onClickLangText'");
        target.mLangZhoText = Utils.castView(zhoTextView, R.id.wizard_language_zho_text,
                "field 'mLangZhoText'", TextView.class);
        this.zhoText = zhoTextView;
        zhoTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLangText(Utils.castParam(p0, "doClick", 0,
                        "onClickLangText", 0, TextView.class));
            }
        });

        View jpaTextView = Utils.findRequiredView(source, R.id.wizard_language_jpa_text,
                "field 'mLangJpaText' and method 'onClickLangText'");
        target.mLangJpaText = Utils.castView(jpaTextView, R.id.wizard_language_jpa_text,
                "field 'mLangJpaText'", TextView.class);
        this.jpaText = jpaTextView;
        jpaTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLangText(Utils.castParam(p0, "doClick", 0,
                        "onClickLangText", 0, TextView.class));
            }
        });

        View fraTextView = Utils.findRequiredView(source, R.id.wizard_language_fra_text,
                "field 'mLangFraText' and method 'onClickLangText'");
        target.mLangFraText = Utils.castView(fraTextView, R.id.wizard_language_fra_text,
                "field 'mLangFraText'", TextView.class);
        this.fraText = fraTextView;
        fraTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLangText(Utils.castParam(p0, "doClick", 0,
                        "onClickLangText", 0, TextView.class));
            }
        });

        // The mascots and the hiding view are only shown or hidden, so they stay plain View and
        // need no cast.
        target.mCompetitionMascotImage = Utils.findRequiredView(source, R.id.wizard_language_competition_mascot,
                "field 'mCompetitionMascotImage'");
        target.mTorchMascotImage = Utils.findRequiredView(source, R.id.wizard_language_torch_mascot,
                "field 'mTorchMascotImage'");
        target.mTorchHidingView = Utils.findRequiredView(source, R.id.wizard_torch_hiding_view,
                "field 'mTorchHidingView'");
    }

    @Override
    public void unbind() {
        WizardLanguageFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLangKorText = null;
        target.mLangEngText = null;
        target.mLangZhoText = null;
        target.mLangJpaText = null;
        target.mLangFraText = null;
        target.mCompetitionMascotImage = null;
        target.mTorchMascotImage = null;
        target.mTorchHidingView = null;

        // Listeners are detached through the kept references, because the target's fields were
        // already nulled above.
        korText.setOnClickListener(null);
        korText = null;
        engText.setOnClickListener(null);
        engText = null;
        zhoText.setOnClickListener(null);
        zhoText = null;
        jpaText.setOnClickListener(null);
        jpaText = null;
        fraText.setOnClickListener(null);
        fraText = null;

        // The base binding is released last.
        super.unbind();
    }
}
