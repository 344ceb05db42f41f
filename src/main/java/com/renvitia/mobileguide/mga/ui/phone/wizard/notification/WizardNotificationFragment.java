/*
 * Lets the user pick a setting for six notification categories and saves each choice through
 * NotificationHelper. onViewCreated shows or hides the header and result section. It then fills
 * each info text with the saved setting's label and tags it with the saved value. Tapping a row
 * opens WizardNotificationDialog with the category code and the tagged value. The dialog's result
 * comes back through onActivityResult, which relabels the row and saves the new value. The tag on
 * each info text thus holds the current choice, and category codes 100 to 105 mean the same here
 * as in the dialog.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;
import com.renvitia.mobileguide.mga.utils.NotificationHelper;

import unnamed.WizardNotificationClickListener;

public class WizardNotificationFragment extends BaseFragment {

    @BindView(R.id.settings_wizard_header)
    WizardHeaderView mWizardHeader;
    @BindView(R.id.settings_wizard_top_padding_view)
    View mTopPaddingView;

    @BindView(R.id.settings_notification_result_layout)
    View mResultLayout;

    /**
     * Each info text shows the label for its category's current choice and carries that choice as
     * a tag under id_notification_type, which the click handlers read back.
     */
    @BindView(R.id.item_settings_country_notification_setting_country_start_info_text)
    TextView mCountryStartInfoText;
    @BindView(R.id.item_settings_country_notification_setting_country_end_info_text)
    TextView mCountryEndInfoText;
    @BindView(R.id.item_settings_country_notification_setting_sport_start_info_text)
    TextView mSportStartInfoText;
    @BindView(R.id.item_settings_country_notification_setting_sport_end_info_text)
    TextView mSportEndInfoText;
    @BindView(R.id.settings_wizard_notification_official_info_text)
    TextView mOfficialNoticeInfoText;
    @BindView(R.id.settings_wizard_notification_event_news_info_text)
    TextView mEventNewsInfoText;

    /**
     * Read from IS_FROM_SETTINGS; it selects the toolbar, the page name and which top view is
     * visible.
     */
    private boolean fromSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            fromSettings = getArguments().getBoolean("IS_FROM_SETTINGS", false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateVisibility();
        bindInfoTexts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from dialogs opened by showSettingDialog (request 200) that carry the
        // dialog's result code 201 are handled; the row is relabeled before the value is saved.
        if(requestCode == 200 && resultCode == 201){
            int type = data.getIntExtra("NOTIFICATION_TYPE", -1);
            int selectedPosition = data.getIntExtra("SELECTED_TYPE", -1);
            updateInfoText(type, selectedPosition);
            saveSetting(type, selectedPosition);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_notification;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Outside the settings flow no toolbar is built; inside it, a detail-colored toolbar with
        // a back button is made.
        return fromSettings ? new CustomToolbar.Builder(getContext())
            .setToolbarColor(ToolbarColor.DETAIL)
            .setTitle(R.string.settings_notification_title)
            .addLeftButton(ToolbarIcon.BACK, WizardNotificationClickListener.create(this))
            .create()
            : null;
    }

    /**
     * Closes this screen; the view argument matches a click handler's signature and is not used.
     */
    public static void onBackButtonClick(WizardNotificationFragment fragment, View view) {
        fragment.finish();
    }

    @Override
    protected String getPageName() {
        // In the settings flow the page name is the settings title; otherwise the main and sub
        // wizard titles are combined through a format string.
        return fromSettings ? getString(R.string.settings_notification_title) : getString(R.string.description_common_append_title, getString(R.string.wizard_notification_main_title), getString(R.string.wizard_notification_sub_title));
    }

    @OnClick(R.id.item_settings_country_notification_setting_country_start_layout)
    void showCountryEventStartSettingPopup(){
        // Opens the dialog with the choice stored in this row's tag, so that choice is the
        // highlighted row.
        showSettingDialog(100, (Integer)mCountryStartInfoText.getTag(R.id.id_notification_type));
    }

    @OnClick(R.id.item_settings_country_notification_setting_country_end_layout)
    void showCountryEventEndSettingPopup(){
        showSettingDialog(101, (Integer)mCountryEndInfoText.getTag(R.id.id_notification_type));
    }

    @OnClick(R.id.item_settings_country_notification_setting_sport_start_layout)
    void showSportEventStartSettingPopup(){
        showSettingDialog(102, (Integer)mSportStartInfoText.getTag(R.id.id_notification_type));
    }

    @OnClick(R.id.item_settings_country_notification_setting_sport_end_layout)
    void showSportEventEndSettingPopup(){
        showSettingDialog(103, (Integer)mSportEndInfoText.getTag(R.id.id_notification_type));
    }

    /**
     * The two notice categories use the same dialog flow but store a choice of 0 or 1.
     */
    @OnClick(R.id.wizard_notification_official_switch_layout)
    void onOfficialNoticeLayoutClick() {
        showSettingDialog(104, (Integer)mOfficialNoticeInfoText.getTag(R.id.id_notification_type));
    }

    @OnClick(R.id.wizard_notification_event_news_switch_layout)
    void onEventNewsLayoutClick() {
        showSettingDialog(105, (Integer)mEventNewsInfoText.getTag(R.id.id_notification_type));
    }

    private void updateVisibility(){
        if (fromSettings) {
            mWizardHeader.setVisibility(View.GONE);
            mTopPaddingView.setVisibility(View.VISIBLE);

        } else {
            mWizardHeader.setVisibility(View.VISIBLE);
            mTopPaddingView.setVisibility(View.GONE);
        }

        // The result layout is shown only in a full-menu build that is not the torch relay build.
        if(BuildConst.IS_TORCH_RELAY || !BuildConst.IS_FULL_MENU){
            mResultLayout.setVisibility(View.GONE);

        } else {
            mResultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindInfoTexts(){
        // Each pair of steps shows the label for the saved value and stores that value in the tag,
        // keeping text and tag in step.
        int type = NotificationHelper.INSTANCE.getNotificationCountryEventStart();
        mCountryStartInfoText.setText(resolveResultResId(type));
        mCountryStartInfoText.setTag(R.id.id_notification_type, type);

        type = NotificationHelper.INSTANCE.getNotificationCountryEventEnd();
        mCountryEndInfoText.setText(resolveResultResId(type));
        mCountryEndInfoText.setTag(R.id.id_notification_type, type);

        type = NotificationHelper.INSTANCE.getNotificationSportEventStart();
        mSportStartInfoText.setText(resolveResultResId(type));
        mSportStartInfoText.setTag(R.id.id_notification_type, type);

        type = NotificationHelper.INSTANCE.getNotificationSportEventEnd();
        mSportEndInfoText.setText(resolveResultResId(type));
        mSportEndInfoText.setTag(R.id.id_notification_type, type);


        // Boolean notice settings become 0 or 1 so they map onto dialog row indices; saveSetting
        // treats 1 as on.
        type = (NotificationHelper.INSTANCE.isOnNotificationOfficial() ? 1 : 0);
        mOfficialNoticeInfoText.setText(resolveNoticeResId(type));
        mOfficialNoticeInfoText.setTag(R.id.id_notification_type, type);

        type = (NotificationHelper.INSTANCE.isOnNotificationEventNews() ? 1 : 0);
        mEventNewsInfoText.setText(resolveNoticeResId(type));
        mEventNewsInfoText.setTag(R.id.id_notification_type, type);
    }

    private int resolveResultResId(int type) {
        return NotificationHelper.INSTANCE.getSettingResIdFromResultType(type);
    }

    private int resolveNoticeResId(int type) {
        return NotificationHelper.INSTANCE.getSettingResIdFromNoticeType(type);
    }

    private void showSettingDialog(int notificationType, int notificationSelectedType){
        WizardNotificationDialog notificationDialog = new WizardNotificationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("NOTIFICATION_TYPE", notificationType);
        bundle.putInt("SELECTED_TYPE", notificationSelectedType);
        notificationDialog.setArguments(bundle);
        // Making this fragment the target with code 200 is what lets the dialog's dismiss deliver
        // its choice to onActivityResult.
        notificationDialog.setTargetFragment(this, 200);
        // Uses the activity's fragment manager, so the fragment must be attached to an activity
        // when a row is clicked.
        notificationDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Picks the info text and label lookup for the category. For example, type 104 with
     * selectedType 1 labels the official notices row through resolveNoticeResId(1) and tags it 1.
     * An unknown category, or a lookup that returns 0, changes nothing, so the tag keeps the old
     * choice.
     */
    private void updateInfoText(int type, int selectedType) {
        TextView targetView = null;
        int infoTextResId = 0;
        switch (type){

            case 100:
                targetView = mCountryStartInfoText;
                infoTextResId = resolveResultResId(selectedType);
                break;

            case 101:
                targetView = mCountryEndInfoText;
                infoTextResId = resolveResultResId(selectedType);
                break;

            case 102:
                targetView = mSportStartInfoText;
                infoTextResId = resolveResultResId(selectedType);
                break;

            case 103:
                targetView = mSportEndInfoText;
                infoTextResId = resolveResultResId(selectedType);
                break;

            case 104:
                targetView = mOfficialNoticeInfoText;
                infoTextResId = resolveNoticeResId(selectedType);
                break;

            case 105:
                targetView = mEventNewsInfoText;
                infoTextResId = resolveNoticeResId(selectedType);
                break;
        }
        if(targetView != null && infoTextResId != 0){
            targetView.setText(infoTextResId);
            targetView.setTag(R.id.id_notification_type, selectedType);
        }
    }

    /**
     * Codes 100 to 103 store the row index as it is; 104 and 105 store true only for index 1. Any
     * other code saves nothing.
     */
    private void saveSetting(int type, int selectedType) {
        switch (type){

            case 100:
                NotificationHelper.INSTANCE.setNotificationCountryEventStart(selectedType);
                break;

            case 101:
                NotificationHelper.INSTANCE.setNotificationCountryEventEnd(selectedType);
                break;

            case 102:
                NotificationHelper.INSTANCE.setNotificationSportEventStart(selectedType);
                break;

            case 103:
                NotificationHelper.INSTANCE.setNotificationSportEventEnd(selectedType);
                break;

            case 104:
                NotificationHelper.INSTANCE.setIsOnNotificationOfficial(selectedType == 1);
                break;

            case 105:
                NotificationHelper.INSTANCE.setIsOnNotificationEventNews(selectedType == 1);
                break;
        }
    }
}
