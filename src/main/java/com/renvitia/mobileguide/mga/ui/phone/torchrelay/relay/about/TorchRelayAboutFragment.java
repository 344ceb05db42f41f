/*
 * Shows the torch relay information screen as a vertical RecyclerView and answers its item clicks.
 * setupRecyclerView builds a fresh item list and adapter each time it runs, after the view is
 * created and again on every configuration change. The list is mostly fixed entries from
 * TorchRelayAboutList, plus a theme song video item chosen by the current app language. Clicks
 * arrive through the adapter's OnItemClickListener: video items open the YouTube player activity,
 * the download action fetches the theme song file, and the four detail callbacks open a detail
 * dialog keyed by a TorchRelayAboutConst code.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.detail.TorchRelayAboutDetailDialogFragment;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import unnamed.TorchRelayAboutList;

/**
 * 성화봉송 정보 Fragment
 */
public class TorchRelayAboutFragment extends BaseFragment implements TorchRelayAboutAdapter.OnItemClickListener {

    @BindView(R.id.torch_relay_about_recycler)
    RecyclerView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilding here re-reads the app language, so the theme song item picks its video id
        // again.
        setupRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_about;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void playVideo(String videoId) {
        Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
        intent.putExtra("VIDEO_ID", videoId);
        startActivity(intent);
    }

    @Override
    public void downloadThemeSong() {
        // downloadFile comes from BaseFragment and receives the theme song URL and a fixed file
        // name.
        downloadFile(UrlConst.THEME_SONG_URL.getUrl(), "Let_Everyone_Shine_KOR_Version_By_Insooni.mp3");
    }

    @Override
    public void showTorchHorizonsDetail() {
        showDetailDialog(TorchRelayAboutConst.DETAIL_TYPE_HORIZONS);
    }

    @Override
    public void showTorchFlameDetail() {
        showDetailDialog(TorchRelayAboutConst.DETAIL_TYPE_FLAME);
    }

    @Override
    public void showTorchConceptDetail() {
        showDetailDialog(TorchRelayAboutConst.DETAIL_TYPE_CONCEPT);
    }

    @Override
    public void showTorchPassionDetail() {
        showDetailDialog(TorchRelayAboutConst.DETAIL_TYPE_PASSION);
    }

    private void setupRecyclerView() {
        // Adapter 설정
        TorchRelayAboutAdapter adapter = new TorchRelayAboutAdapter(buildAboutItems(), this);

        // LayoutManager 설정
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Turning off event splitting keeps a multi-touch gesture with the first item touched, so
        // two items cannot be pressed at the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    @NonNull
    private ArrayList<TorchRelayAboutData> buildAboutItems() {
        // Insertion order is display order, since the adapter binds by index.
        ArrayList<TorchRelayAboutData> aboutDataList = new ArrayList<>();

        aboutDataList.add(TorchRelayAboutList.INSTANCE.motto);
        aboutDataList.add(TorchRelayAboutList.INSTANCE.torchLogo);
        aboutDataList.add(TorchRelayAboutList.INSTANCE.shinesEveryoneBanner);

        aboutDataList.add(TorchRelayAboutList.INSTANCE.olympicTorchRelayTitle);
        aboutDataList.add(TorchRelayAboutList.INSTANCE.olympicTorchRelayContent);

        aboutDataList.add(TorchRelayAboutList.INSTANCE.headerTop);

        aboutDataList.add(TorchRelayAboutList.INSTANCE.pyeongchangTorchTitle);
        aboutDataList.add(TorchRelayAboutList.INSTANCE.pyeongchangTorchContent);

        aboutDataList.add(TorchRelayAboutList.INSTANCE.headerBottom);

        // Let Everyone Shine
        aboutDataList.add(TorchRelayAboutList.INSTANCE.themeSongTitle);
        // Built here rather than taken from TorchRelayAboutList because its video id depends on
        // the current language.
        aboutDataList.add(createThemeSongItem());
        aboutDataList.add(TorchRelayAboutList.INSTANCE.divider);

        return aboutDataList;
    }

    /**
     * 주제곡 Item 생성
     */
    private TorchRelayAboutData createThemeSongItem() {
        LanguageHelper.Language lang = LanguageHelper.INSTANCE.getAppLanguage();
        String themeSongYoutubeId;

        // Korean uses one video id; every other language falls back to the other one.
        if (lang == LanguageHelper.Language.KOR) {
            themeSongYoutubeId = "R84FWre3bjU";
        } else {
            themeSongYoutubeId = "BSyw06cGlJ8";
        }

        // The four-argument constructor sets view type 204 and derives the thumbnail URL from the
        // video id; 04:37 is stored as the play time text.
        return new TorchRelayAboutData(
                R.string.torch_relay_about_title_let_everyone_shine,
                R.string.torch_relay_about_content_theme_song,
                "04:37",
                themeSongYoutubeId);
    }

    /**
     * 성화봉송 정보 상세보기 Dialog 생성
     *
     * @param contentType 성화봉송 정보 아이템 구분 값
     */
    private void showDetailDialog(int contentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("CONTENT_TYPE", contentType);

        TorchRelayAboutDetailDialogFragment dialogFragment = new TorchRelayAboutDetailDialogFragment();
        dialogFragment.setArguments(bundle);
        // The tag is the content type as text, e.g. DETAIL_TYPE_FLAME gives "301", and the dialog
        // is attached to the activity's fragment manager rather than this fragment's child
        // manager.
        dialogFragment.show(getActivity().getSupportFragmentManager(), String.valueOf(contentType));
    }

}
