/*
 * Shows a dialog listing the choices for one notification category and reports the chosen one back
 * to the fragment that opened it. onCreate reads the category code and current choice from the
 * arguments. onViewCreated colors the header, builds the title from the category and fills the
 * list through WizardNotificationDialogAdapter. The static selectSetting marks a row as chosen and
 * calls dismiss, and dismiss then passes the category and choice to the target fragment's
 * onActivityResult with result code 201. Closing with the close button before any choice sends
 * nothing back.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.utils.NotificationHelper;

import unnamed.WizardNotificationDialogPositionListener;

public class WizardNotificationDialog extends BaseDialogFragment {

    @BindView(R.id.wizard_notification_dialog_header_layout)
    View mHeaderLayout;
    @BindView(R.id.wizard_notification_dialog_title_text)
    TextView mTitleText;
    @BindView(R.id.wizard_notification_dialog_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.wizard_notification_dialog_close_button)
    View mCloseIconImage;

    /**
     * Category code from the arguments; codes 100 to 105 get a title in getNotificationTitle.
     */
    private int notificationType;
    /**
     * Index of the current choice: the highlighted row while the list is shown, and after a choice
     * the value reported back.
     */
    private int selectedType;

    /**
     * Only selectTypeAndDismiss sets this, and dismiss sends a result only when it is true.
     */
    private boolean hasSelection;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A key missing from the bundle yields -1, which the check below turns into an
            // immediate dismiss.
            notificationType = getArguments().getInt("NOTIFICATION_TYPE", -1);
            selectedType = getArguments().getInt("SELECTED_TYPE", -1);
        }

        if(notificationType < 0 || selectedType < 0){
            dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_notification_dialog;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Coloring and titling need the bound header views, so they run here and not in onCreate.
        applyHeaderColors();
        updateTitle();
        setupSettingList();
    }

    /**
     * Serves both as the close button handler and as the last step of a row choice; any result is
     * delivered before the base dismiss runs.
     */
    @Override
    @OnClick(R.id.wizard_notification_dialog_close_button)
    public void dismiss() {
        if(hasSelection){
            Fragment targetFragment = getTargetFragment();
            if(targetFragment != null){
                Intent intent = new Intent();
                intent.putExtra("NOTIFICATION_TYPE", notificationType);
                intent.putExtra("SELECTED_TYPE", selectedType);
                // The target request code and result code 201 let the opener tell this result
                // apart; WizardNotificationFragment acts only on request code 200 with result code
                // 201.
                targetFragment.onActivityResult(getTargetRequestCode(), 201, intent);
            }

        }
        super.dismiss();
    }

    private void applyHeaderColors(){
        // Coloring is skipped entirely if any of the three header views is unbound.
        if(mHeaderLayout != null && mTitleText != null && mCloseIconImage != null){
            int headerBackgroundColor;
            int titleColor;
            int closeButtonResId;

            // One build flag picks between two sets of header color, title color and close icon.
            if(BuildConst.IS_TORCH_RELAY){
                headerBackgroundColor = ContextCompat.getColor(getContext(), R.color.color_fad21f);
                titleColor = ContextCompat.getColor(getContext(), R.color.color_4b2503);
                closeButtonResId = R.drawable.icon_close_brown_selector;

            } else {
                headerBackgroundColor = ContextCompat.getColor(getContext(), R.color.color_0f99fb);
                titleColor = ContextCompat.getColor(getContext(), R.color.color_ffffff);
                closeButtonResId = R.drawable.btn_close_selector;
            }

            mHeaderLayout.setBackgroundColor(headerBackgroundColor);
            mTitleText.setTextColor(titleColor);
            mCloseIconImage.setBackgroundResource(closeButtonResId);
        }
    }

    private void updateTitle() {
        if (mTitleText != null) {
            String title = getNotificationTitle();

            if (title != null) {
                mTitleText.setText(title);
            }
        }
    }

    private void setupSettingList(){
        // NotificationHelper supplies the row labels for this category; a row's index is what
        // later counts as the chosen type.
        String[] settingList = NotificationHelper.INSTANCE.getSettingList(getContext(), notificationType);
        WizardNotificationDialogAdapter adapter = new WizardNotificationDialogAdapter(settingList, selectedType, WizardNotificationDialogPositionListener.create(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        // With splitting off, a second finger cannot start a touch on another row while one row is
        // being pressed.
        mRecycler.setMotionEventSplittingEnabled(false);
        mRecycler.setAdapter(adapter);
    }

    /**
     * Stores the tapped index as the new selection and flags it, so the dismiss that follows
     * reports it.
     */
    private void selectTypeAndDismiss(int type){
        selectedType = type;
        hasSelection = true;
        dismiss();
    }

    /**
     * Builds "main - sub" from the category. For example, 102 gives the sport event title, then "
     * - ", then the event start text. Any other code leaves both ids at 0 and returns null, so
     * updateTitle leaves the title text unchanged.
     */
    @Nullable
    public String getNotificationTitle() {
        int subTitleResId = 0;
        int mainTitleResId = 0;
        switch (notificationType) {

            case 100:
                mainTitleResId = R.string.wizard_notification_country;
                subTitleResId = R.string.wizard_notification_event_start;
                break;

            case 101:
                mainTitleResId = R.string.wizard_notification_country;
                subTitleResId = R.string.wizard_notification_event_end;
                break;

            case 102:
                mainTitleResId = R.string.wizard_notification_sport_event;
                subTitleResId = R.string.wizard_notification_event_start;
                break;

            case 103:
                mainTitleResId = R.string.wizard_notification_sport_event;
                subTitleResId = R.string.wizard_notification_event_end;
                break;

            case 104:
                mainTitleResId = R.string.wizard_notification_notices;
                subTitleResId = R.string.wizard_notification_official_notices;
                break;

            case 105:
                mainTitleResId = R.string.wizard_notification_notices;
                subTitleResId = R.string.wizard_notification_event_news;
                break;
        }

        String title = null;

        if (mainTitleResId != 0 && subTitleResId != 0) {
            title = getString(mainTitleResId) + " - " + getString(subTitleResId);
        }

        return title;
    }

    /**
     * Static entry point that takes a row position and uses it as the selected type.
     */
    public static void selectSetting(WizardNotificationDialog wizardNotificationDialog, int position) {
        wizardNotificationDialog.selectTypeAndDismiss(position);
    }
}
