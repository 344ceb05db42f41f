/*
 * Shows one of four torch detail layouts in a dialog, picked by the integer argument
 * "CONTENT_TYPE" and matched against the TorchRelayAboutConst detail types. onCreate logs an
 * analytics event, then reads the type into contentType. The base dialog then uses that field to
 * choose its layout and page name, so it must be set before those run. The close icon is bound to
 * dismiss() through ButterKnife.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutConst;

public class TorchRelayAboutDetailDialogFragment extends BaseDialogFragment {

    /**
     * Stays 0 when the arguments are missing or have no "CONTENT_TYPE" key, because getInt falls
     * back to 0. The 0 case is handled in onCreate.
     */
    private int contentType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged on every creation, before the arguments are checked, so the event is sent even
        // when the dialog then closes itself.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_ABOUT_DETAIL);

        if (getArguments() != null) {
            contentType = getArguments().getInt("CONTENT_TYPE");
        }

        // Nothing to show without a content type
        if (contentType == 0) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        // Starts at 0, so any type outside the four constants returns 0 instead of a layout.
        int layoutResId = 0;
        switch (contentType) {
            case TorchRelayAboutConst.DETAIL_TYPE_HORIZONS:
                layoutResId = R.layout.fragment_torch_relay_about_detail_horizons;
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_FLAME:
                layoutResId = R.layout.fragment_torch_relay_about_detail_flame;
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_CONCEPT:
                layoutResId = R.layout.fragment_torch_relay_about_detail_concept;
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_PASSION:
                layoutResId = R.layout.fragment_torch_relay_about_detail_passion;
                break;
            default:
                break;
        }
        return layoutResId;
    }

    @Override
    protected String getPageName() {
        // The base string and the section title are joined with no separator. An unknown type
        // gives the base string alone.
        String pageName = getString(R.string.description_torch_relay_about_torch_detail);

        switch (contentType) {
            case TorchRelayAboutConst.DETAIL_TYPE_HORIZONS:
                pageName += getString(R.string.torch_relay_about_torch_detail_horizons_title);
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_FLAME:
                pageName += getString(R.string.torch_relay_about_torch_detail_flame_title);
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_CONCEPT:
                pageName += getString(R.string.torch_relay_about_torch_detail_concept_title);
                break;
            case TorchRelayAboutConst.DETAIL_TYPE_PASSION:
                pageName += getString(R.string.torch_relay_about_torch_detail_passion_title);
                break;
            default:
                break;
        }
        return pageName;
    }

    /**
     * Overridden only so ButterKnife can bind the close icon click to it. It passes straight
     * through to the base dismiss.
     */
    @OnClick(R.id.torch_relay_about_detail_close_icon_layout)
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
