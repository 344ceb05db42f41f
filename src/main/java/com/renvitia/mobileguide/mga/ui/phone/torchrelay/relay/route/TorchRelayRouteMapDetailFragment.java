/*
 * Shows the torch relay route map on its own page as a PhotoView set up to fill its parent and
 * centered. The image follows the app language in the same way as TorchRelayRouteFragment. When
 * the fragment is created it sends a Firebase log event. Its toolbar has a gray close button on
 * the left, and onCloseClicked calls finish() on the fragment.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import unnamed.TorchRelayRouteMapDetailClickListener;

public class TorchRelayRouteMapDetailFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // Sends the TR_ROUTE_DETAIL event together with the company and language codes each time
        // the fragment is created.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_ROUTE_DETAIL);
    }

    @BindView(R.id.torch_relay_route_map_detail_image) PhotoView mMapImage;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupMapImage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torh_relay_route_map_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The close button's listener is built from this fragment, so the toolbar can only be made
        // once the fragment exists.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DRAWER)
                .addLeftButton(ToolbarIcon.CLOSE_GRAY, TorchRelayRouteMapDetailClickListener.create(this))
                .create();
    }

    // region :: Click
    public static void onCloseClicked(TorchRelayRouteMapDetailFragment fragment, View view) {
        fragment.finish();
    }
    // endregion

    @Override protected String getPageName() {
        return getString(R.string.description_torch_relay_route_map_detail);
    }

    private void setupMapImage() {
        // Skipped when the view was not bound.
        if(mMapImage != null) {
            mMapImage.setImageResource(getMapImageRes());
            // These are LinearLayout.LayoutParams, so setting gravity needs the cast below; the
            // view fills its parent and is centered.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER;
            mMapImage.setLayoutParams(params);
        }
    }

    private @DrawableRes
    int getMapImageRes() {
        // Must match TorchRelayRouteFragment's choice: Korean map for KOR and the English map for
        // every other language.
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                return R.drawable.img_torchrelay_map_kor;
            default:
                return R.drawable.img_torchrelay_map_eng;
        }
    }
}
