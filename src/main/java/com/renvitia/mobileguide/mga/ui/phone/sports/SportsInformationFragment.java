/*
 * Lists the disciplines from the master database as a vertical grid of four columns. Tapping an
 * item starts SubActivity with the sub sports information fragment type and the tapped discipline
 * code as extras. The grid is rebuilt when the view is created and again on every configuration
 * change. Each rebuild creates a new layout manager, re-queries the list, builds a new adapter and
 * recomputes the padding, which on tablets depends on the current screen width.
 */
package com.renvitia.mobileguide.mga.ui.phone.sports;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import java.util.ArrayList;

public class SportsInformationFragment extends BaseFragment implements SportsInformationAdapter.ItemClickListener {

    @BindView(R.id.fragment_sports_information_recycler)
    RecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilding here picks up the new screen width for the tablet padding and reloads the
        // list.
        setupRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sports_information;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The menu icon depends on the competition type; both choices open the drawer.
        ToolbarIcon menuIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        return new CustomToolbar.Builder(getContext())
                .setTitle(R.string.sports_information_toolbar_title)
                .addLeftButton(menuIcon, v -> showDrawer())
                .create();
    }

    @Override
    public void onItemClick(String disciplineCode) {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SPORTS_INFORMATION);
        // The key matches the argument that SportsInformationDetailFragment reads when it builds
        // its page URL.
        intent.putExtra("DISCIPLINE_CODE", disciplineCode);
        startActivity(intent);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Turning off touch splitting keeps one touch from reaching two grid items at once, so two
        // items cannot be tapped together.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(new SportsInformationAdapter(loadDisciplines(), this));

        applyPadding();
    }

    private ArrayList<DisciplineTable> loadDisciplines() {
        // The result is used without a null check, so the query is expected to return a list,
        // possibly empty.
        ArrayList<DisciplineTable> disciplines = QueryManager.INSTANCE.getDisciplineList();

        // An empty list still goes to the adapter, which then shows zero items beside the empty
        // view.
        if (disciplines.isEmpty()) {
            showEmptyView();
        }

        return disciplines;
    }

    private void applyPadding() {
        int topBotPadding;
        int leftRightPadding;

        if (BuildConst.IS_TABLET) {
            int recyclerWidth = getResources().getDimensionPixelSize(R.dimen._1030px);
            topBotPadding = getResources().getDimensionPixelSize(R.dimen._93px);
            // The grid is centred by splitting the spare width evenly. With a 1600 px wide screen
            // and a content width of 1000 px, each side gets 300 px.
            leftRightPadding = (DeviceUtils.getWidthPx() - recyclerWidth) / 2;
        } else {
            topBotPadding = getResources().getDimensionPixelSize(R.dimen._60px);
            leftRightPadding = getResources().getDimensionPixelSize(R.dimen._40px);
        }

        mRecyclerView.setPadding(leftRightPadding, topBotPadding, leftRightPadding, topBotPadding);
    }

}
