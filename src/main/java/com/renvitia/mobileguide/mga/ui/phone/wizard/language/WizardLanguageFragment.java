/*
 * Lets the user pick one of five app languages during the wizard and styles the screen for the
 * current build. refreshViews runs once the view is created and again after every language tap. It
 * applies the build's colors and mascot, writes each entry's label, stores each language code in
 * that entry's tag, and marks the current app language as selected. onClickLangText reads the
 * tapped entry's tag, switches the app language through LanguageHelper, rebuilds the entries, and
 * tells a hosting WizardActivity so the rest of the wizard can follow the new language.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.language;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper.Language;

public class WizardLanguageFragment extends BaseFragment {

    /**
     * The five entries below are the tappable choices, and each carries its language code as a tag
     * once setLanguageTags has run.
     */
    @BindView(R.id.wizard_language_kor_text)
    TextView mLangKorText;
    @BindView(R.id.wizard_language_eng_text)
    TextView mLangEngText;
    @BindView(R.id.wizard_language_zho_text)
    TextView mLangZhoText;
    @BindView(R.id.wizard_language_jpa_text)
    TextView mLangJpaText;
    @BindView(R.id.wizard_language_fra_text)
    TextView mLangFraText;

    /**
     * Only one of the two mascots is made visible, depending on BuildConst.IS_TORCH_RELAY.
     */
    @BindView(R.id.wizard_language_competition_mascot)
    View mCompetitionMascotImage;
    @BindView(R.id.wizard_language_torch_mascot)
    View mTorchMascotImage;

    @BindView(R.id.wizard_torch_hiding_view)
    View mTorchHidingView;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_language;
    }


    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }


    /**
     * Joins the main title and the sub title through a shared format string.
     */
    @Override
    protected String getPageName() {
        String mainTitle = getString(R.string.wizard_language_main_title);
        String subTitle = getString(R.string.wizard_language_sub_title);
        return getString(R.string.description_common_append_title, mainTitle, subTitle);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableDatabase(true);
        setEnableInflateView(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags must be in place before the first tap, because onClickLangText reads the language
        // code from them.
        refreshViews();
    }

    @OnClick({R.id.wizard_language_kor_text, R.id.wizard_language_eng_text, R.id.wizard_language_zho_text, R.id.wizard_language_jpa_text, R.id.wizard_language_fra_text})
    void onClickLangText(TextView textView) {
        // The tag holds the language code written by setLanguageTags; an empty code is ignored and
        // nothing changes.
        String langCode = textView.getTag().toString();
        if (TextUtils.isEmpty(langCode)) {
            return;
        }
        setEnableDatabase(true);
        LanguageHelper.INSTANCE.changeLanguage(getActivity(), langCode);

        // After the switch the entries are rebuilt, so labels and the selected mark follow the new
        // language.
        resetView();
        refreshViews();

        // Only a WizardActivity host is notified; any other host just gets the rebuilt entries.
        if (getActivity() != null && getActivity() instanceof WizardActivity) {
            ((WizardActivity) getActivity()).onChangeAppLanguage();
        }
    }

    private void refreshViews() {
        applyLanguageStyles();
        setLanguageLabels();
        setLanguageTags();
        selectCurrentLanguage();
    }

    private void applyLanguageStyles() {
        int textbackground;
        int textColor;

        // The build flag picks one of two palettes and one of two mascots. The torch build hides
        // mTorchHidingView and shows the torch mascot, while the other build shows the hiding view
        // and the competition mascot.
        if (BuildConst.IS_TORCH_RELAY) {
            mTorchHidingView.setVisibility(View.GONE);
            textbackground = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_fad21f;
            textColor = R.color.text_color_nor_333333_sel_4b2503;
            mTorchMascotImage.setVisibility(View.VISIBLE);
        } else {
            mTorchHidingView.setVisibility(View.VISIBLE);
            textbackground = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_0f99fb;
            textColor = R.color.text_color_nor_333333_sel_ffffff;
            mCompetitionMascotImage.setVisibility(View.VISIBLE);

        }
        // The same background and color state list go to every entry. Both are state-aware, so
        // setSelected in selectCurrentLanguage changes how the chosen entry draws.
        mLangKorText.setBackgroundResource(textbackground);
        mLangEngText.setBackgroundResource(textbackground);
        mLangZhoText.setBackgroundResource(textbackground);
        mLangJpaText.setBackgroundResource(textbackground);
        mLangFraText.setBackgroundResource(textbackground);

        ColorStateList colorStateList = ContextCompat.getColorStateList(BaseApplication.getContext(), textColor);
        mLangKorText.setTextColor(colorStateList);
        mLangEngText.setTextColor(colorStateList);
        mLangZhoText.setTextColor(colorStateList);
        mLangJpaText.setTextColor(colorStateList);
        mLangFraText.setTextColor(colorStateList);
    }

    private void setLanguageLabels() {
        // Labels are rewritten on every refresh, so they pick up any change in the text returned
        // by getDisplayLanguage after a language switch.
        mLangKorText.setText(Language.KOR.getDisplayLanguage());
        mLangEngText.setText(Language.ENG.getDisplayLanguage());
        mLangZhoText.setText(Language.CHI.getDisplayLanguage());
        mLangJpaText.setText(Language.JPN.getDisplayLanguage());
        mLangFraText.setText(Language.FRA.getDisplayLanguage());
    }

    private void setLanguageTags() {
        mLangKorText.setTag(Language.KOR.getCode());
        mLangEngText.setTag(Language.ENG.getCode());
        mLangZhoText.setTag(Language.CHI.getCode());
        mLangJpaText.setTag(Language.JPN.getCode());
        mLangFraText.setTag(Language.FRA.getCode());
    }

    private void selectCurrentLanguage() {
        // Maps the app language to its entry. A language outside these five cases leaves
        // selectTextView null, and the English entry is selected instead.
        Language appLanguage = LanguageHelper.INSTANCE.getAppLanguage();
        TextView selectTextView = null;

        switch (appLanguage) {
            case KOR:
                selectTextView = mLangKorText;
                break;
            case ENG:
                selectTextView = mLangEngText;
                break;
            case CHI:
                selectTextView = mLangZhoText;
                break;
            case JPN:
                selectTextView = mLangJpaText;
                break;
            case FRA:
                selectTextView = mLangFraText;
                break;
        }

        if (selectTextView == null) {
            selectTextView = mLangEngText;
        }

        selectTextView.setSelected(true);
    }
}
