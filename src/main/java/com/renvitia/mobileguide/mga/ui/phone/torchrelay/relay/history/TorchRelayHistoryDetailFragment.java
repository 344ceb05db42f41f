/*
 * Shows the detail page for one past torch relay, chosen by the SEQ argument. onCreate logs a
 * Firebase event and reads seq. That seq then drives both the layout picked by getLayoutResId and
 * the title string from getTitleResId, and the title feeds the page name and the logo image's
 * content description. The toolbar carries only a close button, which finishes the page.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;

public class TorchRelayHistoryDetailFragment extends BaseFragment {

    @BindView(R.id.torch_relay_history_detail_image) ImageView mLogoImage;

    private int seq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_HISTORY_DETAIL);

        setEnableInflateView(false);

        // SEQ is the same key that showTorchDetail puts in its intent. With no arguments seq stays
        // 0, so both switches fall to the Rio branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            seq = bundle.getInt("SEQ");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateLogoDescription();
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        // This reads seq, so it gives the intended layout only after onCreate has read the
        // arguments; for example, seq 302 picks the London layout.
        int layout = 0;
        // seq selects the past torch relay to show; anything else falls back to Rio
        switch (seq) {
            case 301:
                layout = R.layout.fragment_torch_relay_history_detail_sochi;
                break;
            case 302:
                layout = R.layout.fragment_torch_relay_history_detail_london;
                break;
            case 303:
                layout = R.layout.fragment_torch_relay_history_detail_vancouver;
                break;
            default:
                layout = R.layout.fragment_torch_relay_history_detail_rio;
                break;
        }
        return layout;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.CLOSE_GRAY, this::onCloseClick)
                .create();
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    protected String getPageName() {
        // Joins the fixed detail label and the relay title through a format string; for seq 301,
        // the title part is the Sochi title.
        String pageName = getString(R.string.description_torch_history_detail);
        String titleName = getString(getTitleResId());
        return getString(R.string.description_common_append_title, pageName, titleName);
    }

    private void updateLogoDescription() {
        // Skips the update when the image view is not bound; otherwise it wraps the relay title in
        // the common image description format.
        if (mLogoImage != null) {
            String description = getString(getTitleResId());
            description = getString(R.string.description_common_image, description);
            mLogoImage.setContentDescription(description);
        }
    }

    @StringRes
    private int getTitleResId() {
        // Must list the same seq cases as getLayoutResId, so that each layout gets its matching
        // title.
        int titleResId = 0;
        switch (seq) {
            case 301:
                titleResId = R.string.torch_history_detail_title_sochi;
                break;
            case 302:
                titleResId = R.string.torch_history_detail_title_london;
                break;
            case 303:
                titleResId = R.string.torch_history_detail_title_vancouver;
                break;
            default:
                titleResId = R.string.torch_history_detail_title_rio;
                break;
        }
        return titleResId;
    }
}
