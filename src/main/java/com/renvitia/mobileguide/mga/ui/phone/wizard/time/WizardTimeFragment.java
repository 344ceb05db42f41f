/*
 * Lets the user pick whether the app shows local device time or PyeongChang time, either as a
 * setup-wizard step or from settings, chosen by the IS_FROM_SETTINGS argument. The two time rows
 * carry Integer tags 0 and 1, and those tags are the codes passed to TimeUtil.resetAppTimeZone. In
 * wizard mode a tap applies the zone at once. In settings mode nothing is applied until the
 * toolbar save button calls saveAndFinish. initViews styles the screen, fills both clocks and
 * restores the saved choice, so the single selected row is always tracked in selectedTimeLayout.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.time;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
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
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.WizardTimeSaveClickListener;
import unnamed.WizardTimeBackClickListener;

public class WizardTimeFragment extends BaseFragment {

    @BindView(R.id.wizard_time_header)
    WizardHeaderView mWizardHeader;
    @BindView(R.id.wizard_time_settings_margin_view)
    View mHeaderMarginView;
    @BindView(R.id.wizard_time_local_time_layout)
    LinearLayout mLocalTimeLayout;
    @BindView(R.id.wizard_time_pyeongchang_time_layout)
    LinearLayout mPyeongChangTimeLayout;
    @BindView(R.id.wizard_time_local_time_title_text)
    TextView mLocalTitleText;
    @BindView(R.id.wizard_time_local_time_text)
    TextView mLocalTimeText;
    @BindView(R.id.wizard_time_pyeongchang_title_text)
    TextView mPyeongChangTitleText;
    @BindView(R.id.wizard_time_pyeongchang_time_text)
    TextView mPyeongChangTimeText;
    @BindView(R.id.wizard_time_competition_mascot)
    View mCompetitionMascotImage;
    @BindView(R.id.wizard_time_torch_mascot)
    View mTorchMascotImage;

    /**
     * The row now marked selected. restoreSelection sets it, onClickTimeText swaps it, and
     * saveAndFinish reads its tag as the zone code to save.
     */
    private LinearLayout selectedTimeLayout;
    /**
     * False unless the arguments explicitly carry IS_FROM_SETTINGS=true. A missing bundle or a
     * missing key both give wizard mode.
     */
    private boolean isFromSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        if (getArguments() != null) {
            isFromSettings = getArguments().getBoolean("IS_FROM_SETTINGS", false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_time;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Settings mode gets a back/save toolbar. Wizard mode returns null, so no toolbar is built
        // and there is no save step.
        return isFromSettings ? new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.settings_timezone_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, WizardTimeBackClickListener.create(this))
                .addRightButton(ToolbarIcon.SAVE, WizardTimeSaveClickListener.create(this))
                .create() : null;
    }

    @OnClick({R.id.wizard_time_local_time_layout, R.id.wizard_time_pyeongchang_time_layout})
    void onClickTimeText(LinearLayout layout) {
        // Taps are ignored when the row has no Integer tag or is already selected, so tapping the
        // current choice never re-applies the zone.
        if (layout.getTag() != null && layout.getTag() instanceof Integer && !layout.isSelected()) {
            // In settings mode the choice is only staged here. saveAndFinish applies it, so
            // backing out leaves the current zone untouched.
            if (!isFromSettings) {
                TimeUtil.INSTANCE.resetAppTimeZone((Integer) layout.getTag());
            }
            layout.setSelected(true);

            // The new row is selected before the old one is cleared, which keeps exactly one row
            // selected after each accepted tap.
            if (selectedTimeLayout != null) {
                selectedTimeLayout.setSelected(false);
            }
            selectedTimeLayout = layout;
        }
    }

    @SuppressWarnings("unused")
    public static void onBackClicked(WizardTimeFragment fragment, View view ) {
        fragment.finish();
    }

    @SuppressWarnings("unused")
    public static void onSaveClicked(WizardTimeFragment fragment, View view ) {
        // Save applies the staged choice and then closes the screen.
        fragment.saveAndFinish();
    }

    @Override
    protected String getPageName() {
        String pageName;

        // Settings mode uses the toolbar title. Wizard mode joins the main title and subtitle
        // through the shared append-title format string.
        if (isFromSettings) {
            pageName = getString(R.string.settings_timezone_toolbar_title);
        } else {
            String mainTitle = getString(R.string.wizard_timezone_main_title);
            String subTitle = getString(R.string.wizard_timezone_sub_title);

            pageName = getString(R.string.description_common_append_title, mainTitle, subTitle);
        }

        return pageName;
    }

    private void initViews() {
        // Tags are set before any tap can be handled. restoreSelection must run last because it
        // relies on the rows already being styled.
        applyStyles();
        updateTimeTexts();
        setLayoutTags();
        restoreSelection();
    }

    private void applyStyles() {
        int bgResId;
        int textColorResId;

        if (BuildConst.IS_TORCH_RELAY) {
            bgResId = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_fad21f;
            textColorResId = R.color.text_color_nor_000000_sel_4b2503;

            // Mascot images appear only in wizard mode, one per build variant. Settings mode shows
            // neither.
            if (!isFromSettings) {
                mTorchMascotImage.setVisibility(View.VISIBLE);
            }
        } else {
            bgResId = R.drawable.bg_color_nor_00000000_pre_1f000000_sel_0f99fb;
            textColorResId = R.color.text_color_nor_000000_sel_ffffff;

            if (!isFromSettings) {
                mCompetitionMascotImage.setVisibility(View.VISIBLE);
            }
        }

        // Settings mode swaps the wizard header for a plain margin view, since the toolbar already
        // provides the title.
        if (isFromSettings) {
            mHeaderMarginView.setVisibility(View.VISIBLE);
            mWizardHeader.setVisibility(View.GONE);
        } else {
            mHeaderMarginView.setVisibility(View.GONE);
            mWizardHeader.setVisibility(View.VISIBLE);
        }

        mLocalTimeLayout.setBackgroundResource(bgResId);
        mPyeongChangTimeLayout.setBackgroundResource(bgResId);

        // A ColorStateList lets the text colour follow the row's state. Toggling setSelected in
        // onClickTimeText therefore recolours all four labels with no extra code.
        ColorStateList colorStateList = ContextCompat.getColorStateList(BaseApplication.getContext(), textColorResId);
        mLocalTitleText.setTextColor(colorStateList);
        mLocalTimeText.setTextColor(colorStateList);
        mPyeongChangTitleText.setTextColor(colorStateList);
        mPyeongChangTimeText.setTextColor(colorStateList);
    }

    private void updateTimeTexts() {
        // Both strings come from one Calendar instant, so the two clocks differ only by zone
        // offset. The method is called only from initViews, so the texts show the time at the
        // moment the view was created.
        Calendar calendar = Calendar.getInstance();
        TimeZone localTimeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        TimeZone pyeongChangTimeZone = TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE;

        String localTime = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.TIME, localTimeZone);
        String pyeongChangTime = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.TIME, pyeongChangTimeZone);

        mLocalTimeText.setText(localTime);
        mPyeongChangTimeText.setText(pyeongChangTime);
    }

    private void setLayoutTags() {
        // 0: local time zone, 1: PyeongChang time zone
        mLocalTimeLayout.setTag(Integer.valueOf(0));
        mPyeongChangTimeLayout.setTag(Integer.valueOf(1));
    }

    private void saveAndFinish() {
        // RESULT_OK is set only when a selection exists. finish runs in every case.
        if (selectedTimeLayout != null && selectedTimeLayout.getTag() != null) {
            TimeUtil.INSTANCE.resetAppTimeZone((Integer) selectedTimeLayout.getTag());

            getActivity().setResult(Activity.RESULT_OK);
        }

        finish();
    }

    private void restoreSelection() {
        int savedCode;
        LinearLayout selectedLayout = null;

        if (BuildConst.IS_TORCH_RELAY) {
            // Torch-relay builds read a separate saved code, so the two variants keep independent
            // choices.
            savedCode = PreferenceHelper.INSTANCE.getTimeZoneCodeTorch();
        } else {
            savedCode = PreferenceHelper.INSTANCE.getTimeZoneCode();
        }

        // The saved code uses the same numbering as the row tags. For example, saved 0 selects the
        // local row.
        switch (savedCode) {
            case 0:
                selectedLayout = mLocalTimeLayout;
                break;
            case 1:
                selectedLayout = mPyeongChangTimeLayout;
                break;
        }

        // Any code other than 0 or 1 (for example 7) falls back to the PyeongChang row, so the
        // screen never opens with nothing selected.
        selectedLayout = selectedLayout == null ? mPyeongChangTimeLayout : selectedLayout;
        selectedLayout.setSelected(true);
        selectedTimeLayout = selectedLayout;
    }

}
