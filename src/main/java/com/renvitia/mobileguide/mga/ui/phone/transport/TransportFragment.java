/*
 * Hosts the transit screen as two child fragments, a list and a map, placed in two frames of which
 * only one is visible at a time. onCreate builds both toolbars before any view exists,
 * onViewCreated adds the children and opens on the list, and each switch between list and map
 * swaps the frame visibility and the displayed toolbar through resetToolbar. getToolbar always
 * hands the base class the list toolbar. Only the switch to the map logs an analytics event.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import unnamed.TransportFragmentOptionClickListener;
import unnamed.TransportFragmentShowListClickListener;
import unnamed.TransportFragmentMapDrawerClickListener;
import unnamed.TransportFragmentTertiaryClickListener;

/**
 * 대중교통 화면을 목록과 지도 프래그먼트로 분리.
 */
public class TransportFragment extends BaseFragment {


    @BindView(R.id.transport_map_frame)
    FrameLayout mMapFrame;

    @BindView(R.id.transport_list_frame)
    FrameLayout mListFrame;

    private CustomToolbar listToolbar;

    private CustomToolbar mapToolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        // Both toolbars are built here, before the view exists, so they are ready when
        // onViewCreated first switches to the list.
        createToolbars();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addChildFragments();

        // The screen opens with the map frame hidden and the list toolbar shown.
        showListView();
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Always the list toolbar, whichever frame is currently shown.
        return listToolbar;
    }

    /** 목록용, 지도용 타이틀 바 생성. */
    private void createToolbars() {

        // An Olympic competition uses the default icon set; any other competition uses the brown
        // variants.
        ToolbarIcon menu, map, list;

        if (CompetitionHelper.INSTANCE.isOlympic()) {
            menu = ToolbarIcon.MENU;
            map = ToolbarIcon.MAP;
            list = ToolbarIcon.LIST;
        } else {
            menu = ToolbarIcon.MENU_BROWN;
            map = ToolbarIcon.MAP_BROWN;
            list = ToolbarIcon.LIST_BROWN;
        }

        // The list toolbar offers the map icon on the right and the map toolbar offers the list
        // icon, so each bar leads to the other view.
        listToolbar = new CustomToolbar.Builder(getContext())
                .setTitle(R.string.transport_toolbar_title)
                .addLeftButton(menu, TransportFragmentMapDrawerClickListener.create(this))
                .addRightButton(map, TransportFragmentTertiaryClickListener.create(this))
                .create();

        mapToolbar = new CustomToolbar.Builder(getContext())
                .setTitle(R.string.transport_toolbar_title)
                .addLeftButton(menu, TransportFragmentOptionClickListener.create(this))
                .addRightButton(list, TransportFragmentShowListClickListener.create(this))
                .create();
    }

    /**
     * This and openDrawer both only open the drawer; the View argument gives every static entry
     * point the same shape.
     */
    public static void openMapDrawer(TransportFragment fragment, View v) {
        fragment.showDrawer();
    }

    public static void showMap(TransportFragment fragment, View v) {
        fragment.showMapView();
    }

    public static void openDrawer(TransportFragment fragment, View v) {
        fragment.showDrawer();
    }

    public static void showList(TransportFragment fragment, View v) {
        fragment.showListView();
    }

    /** 자식 프래그먼트를 추가한다. */
    private void addChildFragments() {

        // Only the list child receives this fragment's arguments; the map child is created without
        // any.
        BaseFragment fragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TRANSPORT_LIST,
                getArguments());
        // Each child is tagged with its type name so it can be found by tag later;
        // commitAllowingStateLoss lets the commit proceed even after state is saved, at the cost
        // of the transaction possibly not being restored.
        getChildFragmentManager().beginTransaction()
                .replace(mListFrame.getId(), fragment, FragmentFactory.FragmentType.MAIN_TRANSPORT_LIST.name())
                .commitAllowingStateLoss();

        fragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TRANSPORT_MAP);
        getChildFragmentManager().beginTransaction()
                .replace(mMapFrame.getId(), fragment, FragmentFactory.FragmentType.MAIN_TRANSPORT_MAP.name())
                .commitAllowingStateLoss();
    }


    /** View 를 List 형태로 보여준다. */
    private void showListView() {
        // Both frames are set on every switch so exactly one of them is visible.
        mMapFrame.setVisibility(View.GONE);
        mListFrame.setVisibility(View.VISIBLE);

        resetToolbar(listToolbar);
    }

    /** View 를 Map 형태로 보여준다. */
    private void showMapView() {
        mMapFrame.setVisibility(View.VISIBLE);
        mListFrame.setVisibility(View.GONE);

        resetToolbar(mapToolbar);

        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(),
                FirebaseLogEvent.MGA_TRANSPORT_MAP);
    }

}
