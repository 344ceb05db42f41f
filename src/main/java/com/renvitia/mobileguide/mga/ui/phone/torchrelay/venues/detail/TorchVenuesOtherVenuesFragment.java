/*
 * Lists the other venues of the two clusters coded "PYE" and "GNG" under two tab-like buttons, and
 * opens the chosen venue's detail screen. onViewCreated sets the cluster titles and creates the
 * adapter. onVenueDataResponse then tints both tabs from the venue's color type, sorts the venue
 * table into the two lists without the current venue, and selects the PyeongChang tab. Each tab
 * click changes which list the adapter shows, based on which button is selected. The two list
 * fields are reused across calls and cleared before each refill.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter.TorchVenuesOtherVenuesAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.venue.ClusterHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 다른 경기장 정보를 담당하는 Fragment
 */

public class TorchVenuesOtherVenuesFragment extends BaseFragment implements TorchVenuesDataListener, TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesClickListener {
    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_layout)
    View mClusterPyeongChangButton;

    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_text)
    TextView mClusterPyeongChangText;

    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_indicator)
    View mClusterPyeongChangIndicator;

    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_layout)
    View mClusterGangneungButton;

    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_text)
    TextView mClusterGangneungText;

    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_indicator)
    View mClusterGangneungIndicator;

    @BindView(R.id.venues_detail_other_venues_recycler)
    RecyclerView mVenuesRecycler;

    /**
     * Created in setupVenuesRecycler; every use is null-checked for the case where it has not been
     * created yet.
     */
    private TorchVenuesOtherVenuesAdapter adapter;
    /**
     * Never null; refilled in place by filterVenuesByCluster and handed to the adapter by
     * refreshVenueList.
     */
    @NonNull
    private ArrayList<VenueTable> pyeongChangVenues = new ArrayList<>();
    @NonNull
    private ArrayList<VenueTable> gangneungVenues = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindClusterNames();

        setupVenuesRecycler();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_other_venues;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * 경기장 데이터를 받는다
     * @param data TorchVenuesDetailData
     */
    @Override
    public void onVenueDataResponse(TorchVenuesDetailData data) {
        // The lists are filled before the tab is selected so that refreshVenueList hands over the
        // new contents.
        applyClusterColors(data);

        filterVenuesByCluster(data);

        // Resets the selection to the PyeongChang tab, whichever tab was shown before the new data
        // arrived.
        onClickPyeongChangCluster();

        // The lists were refilled in place, so the adapter is told even when the tab was already selected.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 평창 cluster 가 선택된 경우

    /**
     * 평창 클러스터를 클릭했을 때의 이벤트 처리
     */
    @OnClick(R.id.venues_detail_other_venues_pyeongchang_cluster_layout)
    void onClickPyeongChangCluster() {
        // Tapping the tab that is already selected does nothing, so the list is not reset.
        if (mClusterPyeongChangButton.isSelected()) {
            return;
        }

        // Selection state is set before refreshVenueList, which reads it to choose the list.
        mClusterPyeongChangButton.setSelected(true);
        mClusterGangneungButton.setSelected(false);

        refreshVenueList();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 강릉 cluster 가 선택된 경우

    /**
     * 강릉 클러스터를 클릭했을 때의 이벤트 처리
     */
    @OnClick(R.id.venues_detail_other_venues_gangneung_cluster_layout)
    void onClickGangneungCluster() {
        if (mClusterGangneungButton.isSelected()) {
            return;
        }

        // Mirror of the PyeongChang handler; refreshVenueList picks gangneungVenues because
        // PyeongChang is now unselected.
        mClusterPyeongChangButton.setSelected(false);
        mClusterGangneungButton.setSelected(true);

        refreshVenueList();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesClickListener interface 에서 implement 한 부분으로,
     * 선택한 경기장의 상세 화면을 열고 현재 화면을 닫는다
     * @param venueCode String
     * @param venueName String
     */
    @Override
    public void showOtherVenueDetail(String venueCode, String venueName) {
        // The target screen is chosen by the FRAGMENT_TYPE extra; VENUE_CODE selects the venue and
        // TITLE carries its name.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL);
        intent.putExtra("VENUE_CODE", venueCode);
        intent.putExtra("TITLE", venueName);

        startActivity(intent);

        // Closing this screen after the new one starts means choosing another venue replaces the
        // current detail instead of stacking on it.
        finish();
    }

    /**
     * 클러스터의 이름을 설정한다
     */
    private void bindClusterNames() {
        if (mClusterPyeongChangText != null) {
            // Uses the same cluster codes that filterVenuesByCluster matches against.
            @StringRes int pyeongchangRes = ClusterHelper.INSTANCE.getClusterNameResId("PYE");
            mClusterPyeongChangText.setText(pyeongchangRes);
        }

        if (mClusterGangneungText != null) {
            @StringRes int gangneungRes = ClusterHelper.INSTANCE.getClusterNameResId("GNG");
            mClusterGangneungText.setText(gangneungRes);
        }
    }

    /**
     * 클러스터 별로 경기장 리스트를 필터링한다
     * @param data TorchVenuesDetailData
     */
    private void filterVenuesByCluster(TorchVenuesDetailData data) {
        pyeongChangVenues.clear();
        gangneungVenues.clear();

        // 전체 경기장 리스트

        List<VenueTable> venueList = VenueHelper.INSTANCE.getVenueTableList();

        // 각각의 cluster 로 분류

        for (VenueTable venue : venueList) {
            // The current venue is left out of both lists; TextUtils.equals also treats two nulls
            // as equal.
            if (TextUtils.equals(data.getVenueCode(), venue.venueCode)) {
                continue;
            }

            // Venues with any other cluster code are dropped. Example: with venues A (PYE,
            // current), B (PYE), C (GNG) and D (other), pyeongChangVenues gets B and
            // gangneungVenues gets C.
            switch (venue.clusterCode) {
                case "PYE":
                    pyeongChangVenues.add(venue);
                    break;
                case "GNG":
                    gangneungVenues.add(venue);
                    break;
            }
        }
    }

    /**
     * 클러스터별 색상을 적용한다
     * @param data TorchVenuesDetailData
     */
    private void applyClusterColors(TorchVenuesDetailData data) {
        String mainColor = data.getMainColorType();

        // Null and unrecognized types both get the BL resources; the code is upper-cased first, so
        // "pp" matches PP.
        if (mainColor == null) {
            mainColor = "BL";
        }

        @ColorRes int clusterColorsRes;
        @DrawableRes int clusterIndicator;

        switch (mainColor.toUpperCase()) {
            case "BL":
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_0086d6_sel_0086d6;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_0086d6;
                break;
            case "RD":
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_e94662_sel_e94662;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_e94662;
                break;
            case "OG":
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_c33390f_sel_c33390f;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_c3390f;
                break;
            case "GR":
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_0099b3_sel_0099b3;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_0099b3;
                break;
            case "PP":
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_a062a4_sel_a062a4;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_a062a4;
                break;
            default:
                clusterColorsRes = R.color.text_color_nor_8f000000_pre_0086d6_sel_0086d6;
                clusterIndicator = R.drawable.bg_color_nor_00000000_sel_0086d6;
                break;
        }

        // 색상을 적용

        mClusterPyeongChangText.setTextColor(ContextCompat.getColorStateList(getContext(), clusterColorsRes));
        // Both tabs share one color state list and one indicator background, so which tab looks
        // active depends on each view's state, not on different resources.
        mClusterGangneungText.setTextColor(ContextCompat.getColorStateList(getContext(), clusterColorsRes));

        mClusterPyeongChangIndicator.setBackgroundResource(clusterIndicator);
        mClusterGangneungIndicator.setBackgroundResource(clusterIndicator);
    }

    /**
     * 경기장 리스트를 표시하는 RecyclerView 를 설정한다
     */
    private void setupVenuesRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure together with disabled nested scrolling lets the list size to its content
        // and scroll with its parent instead of on its own.
        manager.setAutoMeasureEnabled(true);

        mVenuesRecycler.setLayoutManager(manager);
        mVenuesRecycler.setNestedScrollingEnabled(false);
        mVenuesRecycler.setHasFixedSize(false);
        // Touches are not split between children, so two items cannot be tapped at the same time.
        mVenuesRecycler.setMotionEventSplittingEnabled(false);

        // adapter 생성

        adapter = new TorchVenuesOtherVenuesAdapter(this);
        mVenuesRecycler.setAdapter(adapter);
    }

    /**
     * 선택된 클러스터의 리스트를 표시한다
     */
    private void refreshVenueList() {
        // The Gangneung list is used whenever the PyeongChang button is not selected, including
        // before either tab has been selected.
        if (mClusterPyeongChangButton.isSelected()) {
            if (adapter != null) {
                adapter.setList(pyeongChangVenues);
            }
        } else {
            if (adapter != null) {
                adapter.setList(gangneungVenues);
            }
        }
    }
}
