/*
 * Shows two YouTube video thumbnails on the torch relay home, one for the route video and one for
 * the theme song. setContent stores the trailer and theme URLs and binds each thumbnail, and a
 * configuration change rebinds from the stored values. Each thumbnail load gets a listener created
 * with the fragment and the URL. The static bindRouteOverlay and bindThemeOverlay reveal an
 * overlay only when told the thumbnail loaded and attach a click listener carrying the URL, while
 * openRouteVideo and openThemeVideo start YoutubePlayerActivity with it. Two more-buttons move the
 * drawer selection to the route or about item.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import unnamed.TorchHomeTorchInfoActionListener;
import unnamed.TorchHomeTorchInfoClickListener;
import unnamed.TorchHomeTorchInfoLoadListener;
import unnamed.TorchHomeTorchInfoResponseListener;

public class TorchHomeTorchInfoFragment extends BaseFragment {

    private final String logTag = TorchHomeTorchInfoFragment.class.getSimpleName();

    /**
     * Last URLs received through setContent, kept so onConfigurationChanged can rebind; both stay
     * null until non-null content arrives.
     */
    private String themeUrl = null;
    private String trailerUrl = null;

    @BindView(R.id.torch_home_torch_info_route_video_thumbnail_image)
    ThumbnailView mRouteThumbnailImage;
    @BindView(R.id.torch_home_torch_info_route_video_overlay_view)
    View mRouteOverlayView;

    @BindView(R.id.torch_home_torch_info_theme_song_video_thumbnail_image)
    ThumbnailView mThemeThumbnailImage;
    @BindView(R.id.torch_home_torch_info_theme_song_video_overlay_view)
    View mThemeOverlayView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebinds both thumbnails from the stored URLs; before any setContent both are null and
        // are passed to the binders as null.
        super.onConfigurationChanged(newConfig);

        bindRouteData(this.trailerUrl);
        bindThemeData(this.themeUrl);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home_torch_info;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @OnClick(R.id.torch_home_info_route_more_button_layout)
    void showRouteDetail() {
        setDrawerFocusedItem(DrawerFactory.TR_ROUTE);
    }

    @Optional
    @OnClick({R.id.torch_home_info_torch_more_button_layout, R.id.torch_home_info_torch_more_button})
    void showTorchInfo() {
        setDrawerFocusedItem(DrawerFactory.TR_ABOUT);
    }

    // 가공된 데이터가 필요하다면 별도의 bind를 만들라.
    public void setContent(ResTorchContentsElement.Content content) {
        // A null content keeps the previously stored URLs, so the views are rebound with the old
        // values rather than cleared.
        if(content != null) {
            this.themeUrl = content.themeUrl;
            this.trailerUrl = content.trailerUrl;
        }

        bindRouteData(this.trailerUrl);
        bindThemeData(this.themeUrl);
    }

    private void bindRouteData(String info) {
        LogHelper.i(logTag, "setRouteData():: data: " + info);

        // Skipped when the fragment has no context, as when it is not attached; the URL still
        // stays in its field for a later rebind.
        if(getContext() == null) return ;

        // The YouTube URL is turned into a thumbnail image URL, while the listener gets the
        // original URL so a later tap plays the video rather than the thumbnail address.
        String youtubeUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(info);
        mRouteThumbnailImage.setThumbnail(youtubeUrl, TorchHomeTorchInfoResponseListener.create(this, info));
    }

    public static void bindRouteOverlay(TorchHomeTorchInfoFragment self, String url, boolean thumbnailLoadSuccess) {
        // On a failed load nothing changes: the overlay keeps its prior visibility and listener,
        // so an earlier successful bind stays clickable.
        if(thumbnailLoadSuccess) {
            self.mRouteOverlayView.setVisibility(View.VISIBLE);
            self.mRouteOverlayView.setOnClickListener(TorchHomeTorchInfoActionListener.create(self, url));
        }
    }

    public static void openRouteVideo(TorchHomeTorchInfoFragment self, String url, View view) {
        Intent intent = new Intent(self.getContext(), YoutubePlayerActivity.class);
        // The url argument is put under the VIDEO_ID extra unchanged, and the player is started
        // from the fragment's own context.
        intent.putExtra("VIDEO_ID", url);
        self.startActivity(intent);
    }

    private void bindThemeData(String info) {
        LogHelper.i(logTag, "setThemeSongData():: data: " + info);

        if(getContext() == null) return ;

        // Same flow as the route thumbnail but with the theme load listener, so the two overlays
        // are driven independently.
        String youtubeUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(info);
        mThemeThumbnailImage.setThumbnail(youtubeUrl, TorchHomeTorchInfoLoadListener.create(this, info));
    }

    public static void bindThemeOverlay(TorchHomeTorchInfoFragment self, String url, boolean isSuccess) {
        // Same rule as bindRouteOverlay, applied to the theme overlay.
        if(isSuccess) {
            self.mThemeOverlayView.setVisibility(View.VISIBLE);
            self.mThemeOverlayView.setOnClickListener(TorchHomeTorchInfoClickListener.create(self, url));
        }
    }

    public static void openThemeVideo(TorchHomeTorchInfoFragment self, String url, View view) {
        Intent intent = new Intent(self.getContext(), YoutubePlayerActivity.class);
        intent.putExtra("VIDEO_ID", url);
        self.startActivity(intent);
    }
}
