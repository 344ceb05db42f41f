/*
 * Shows a settings screen where the user picks one of five app languages, marks the current one as
 * selected, and applies a new choice only when it is saved. onCreate records the app language.
 * onViewCreated styles and labels the five text views, tags each one with its Language, and
 * selects the view for the current language. Taps move the selection and rebuild the toolbar so
 * its title and language follow the pick. Save compares the pick with the recorded language, sets
 * RESULT_OK on the activity and flags the change, and finish then applies it before closing; back
 * calls finish directly, so nothing is applied.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.general;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper.Language;

import unnamed.SettingsLanguageClickListener;
import unnamed.SettingsLanguageSaveClickListener;

public class SettingsLanguageFragment extends BaseFragment {
    @BindView(R.id.setting_language_kor_text)
    TextView mLangKorText;
    @BindView(R.id.setting_language_eng_text)
    TextView mLangEngText;
    @BindView(R.id.setting_language_zho_text)
    TextView mLangZhoText;
    @BindView(R.id.setting_language_jpa_text)
    TextView mLangJpaText;
    @BindView(R.id.setting_language_fra_text)
    TextView mLangFraText;
    @BindView(R.id.setting_torch_hiding_view)
    View mTorchHidingView;

    /**
     * App language when the screen was created; save compares against it by enum identity, so
     * picking the same language again does not count as a change.
     */
    private Language initialLanguage;
    /**
     * Null until the user taps a language. The initial selection made in selectCurrentLanguage
     * does not set it, so saving without a tap changes nothing.
     */
    private Language selectedLanguage;
    private TextView selectedTextView;
    /**
     * Set only by confirmLanguage and read by finish to decide whether to apply the new language.
     */
    private boolean languageChanged;

    /**
     * Static entry point that takes the fragment explicitly; it closes the screen without applying
     * a language, because languageChanged is still false here.
     */
    public static void onBackClicked(SettingsLanguageFragment fragment, View view) {
        fragment.finish();
    }

    /**
     * Static entry point for the toolbar save button; the real check is in confirmLanguage.
     */
    public static void onSaveClicked(SettingsLanguageFragment fragment, View view) {
        fragment.confirmLanguage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // Captured before any selection exists so that later taps can be compared with it.
        initialLanguage = LanguageHelper.INSTANCE.getAppLanguage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_language;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Rebuilt after every tap through resetToolbar, so the title and the builder language
        // follow selectedLanguage. Before any tap, both use the generic title and a null language.
        return new CustomToolbar.Builder(getContext())
                .setLanguage(selectedLanguage ==null ? null : selectedLanguage)
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(getToolbarTitleResId())
                .addLeftButton(ToolbarIcon.BACK, SettingsLanguageClickListener.create(this))
                .addRightButton(ToolbarIcon.SAVE, SettingsLanguageSaveClickListener.create(this))
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.settings_language_toolbar_title);
    }

    @Override
    protected void finish() {
        // Only a confirmed save reaches this point with the flag set; the language is applied
        // before super.finish closes the screen.
        if (languageChanged) {
            setEnableDatabase(true);
            LanguageHelper.INSTANCE.changeLanguage(getActivity(), selectedLanguage);
        }
        super.finish();
    }

    @OnClick({R.id.setting_language_kor_text, R.id.setting_language_eng_text, R.id.setting_language_zho_text,
            R.id.setting_language_jpa_text, R.id.setting_language_fra_text})
    void onClickLangText(TextView view) {
        // Ignores any view without a Language tag; setLanguageTags gives one to each of the five
        // bound views.
        if (view.getTag() == null) {
            return;
        }

        // Keeps a single view selected by clearing the previous one first, so tapping English
        // after Korean leaves only English selected.
        if (selectedTextView != null) {
            selectedTextView.setSelected(false);
        }
        view.setSelected(true);
        selectedTextView = view;
        selectedLanguage = (Language) view.getTag();
        // Rebuilds the toolbar so its title switches to the tapped language's title resource.
        resetToolbar(getToolbar());
    }

    private void setupViews() {
        applyTheme();
        setLanguageLabels();
        // Tags are set here so that every later tap can read a Language from its view.
        setLanguageTags();
        selectCurrentLanguage();
    }

    private void applyTheme() {
        int backgroundResId;
        int textColorResId;
        // In torch relay builds, mTorchHidingView is hidden and a different background and text
        // color pair is used; other builds show the view.
        if (BuildConst.IS_TORCH_RELAY) {
            mTorchHidingView.setVisibility(View.GONE);
            backgroundResId = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_fad21f;
            textColorResId = R.color.text_color_nor_333333_sel_4b2503;
        } else {
            mTorchHidingView.setVisibility(View.VISIBLE);
            backgroundResId = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_0f99fb;
            textColorResId = R.color.text_color_nor_333333_sel_ffffff;
        }

        mLangKorText.setBackgroundResource(backgroundResId);
        mLangEngText.setBackgroundResource(backgroundResId);
        mLangZhoText.setBackgroundResource(backgroundResId);
        mLangJpaText.setBackgroundResource(backgroundResId);
        mLangFraText.setBackgroundResource(backgroundResId);

        Context context = BaseApplication.getContext();
        // One ColorStateList is shared by all five views, so their text color follows the selected
        // state that setSelected toggles.
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, textColorResId);
        mLangKorText.setTextColor(colorStateList);
        mLangEngText.setTextColor(colorStateList);
        mLangZhoText.setTextColor(colorStateList);
        mLangJpaText.setTextColor(colorStateList);
        mLangFraText.setTextColor(colorStateList);
    }

    private void setLanguageLabels() {
        mLangKorText.setText(Language.KOR.getDisplayLanguage());
        mLangEngText.setText(Language.ENG.getDisplayLanguage());
        mLangZhoText.setText(Language.CHI.getDisplayLanguage());
        mLangJpaText.setText(Language.JPN.getDisplayLanguage());
        mLangFraText.setText(Language.FRA.getDisplayLanguage());
    }

    private void setLanguageTags() {
        mLangKorText.setTag(Language.KOR);
        mLangEngText.setTag(Language.ENG);
        mLangZhoText.setTag(Language.CHI);
        mLangJpaText.setTag(Language.JPN);
        mLangFraText.setTag(Language.FRA);
    }

    private void confirmLanguage() {
        // A change counts only when a language was tapped and differs from the one at creation;
        // RESULT_OK tells the hosting activity that the language changed.
        if (selectedLanguage != null && initialLanguage != selectedLanguage) {
            getActivity().setResult(Activity.RESULT_OK);
            languageChanged = true;
        }

        // finish runs in both cases, but it applies the language only when the flag was just set.
        finish();
    }

    private void selectCurrentLanguage() {
        Language language = LanguageHelper.INSTANCE.getAppLanguage();
        TextView languageTextView = findLanguageView(language);

        // If findLanguageView has no view for the current language, English is shown as selected.
        if (languageTextView == null) {
            languageTextView = mLangEngText;
        }

        languageTextView.setSelected(true);
        // Only the view is recorded here; selectedLanguage stays null, which keeps the generic
        // toolbar title.
        selectedTextView = languageTextView;
    }

    private int getToolbarTitleResId() {
        // Used when nothing has been tapped; each Language in the switch below maps to its own
        // title resource.
        int resId = R.string.settings_language_toolbar_title;

        if (selectedLanguage != null) {
            switch (selectedLanguage) {
                case KOR:
                    resId = R.string.settings_language_toolbar_title_kor;
                    break;
                case ENG:
                    resId = R.string.settings_language_toolbar_title_eng;
                    break;
                case CHI:
                    resId = R.string.settings_language_toolbar_title_chi;
                    break;
                case JPN:
                    resId = R.string.settings_language_toolbar_title_jpn;
                    break;
                case FRA:
                    resId = R.string.settings_language_toolbar_title_fra;
                    break;
            }
        }

        return resId;
    }

    @Nullable
    private TextView findLanguageView(Language language) {
        TextView textView = null;

        switch (language) {
            case KOR:
                textView = mLangKorText;
                break;
            case ENG:
                textView = mLangEngText;
                break;
            case CHI:
                textView = mLangZhoText;
                break;
            case JPN:
                textView = mLangJpaText;
                break;
            case FRA:
                textView = mLangFraText;
                break;
        }

        return textView;
    }
}
