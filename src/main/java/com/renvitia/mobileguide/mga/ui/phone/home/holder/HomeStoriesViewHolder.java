/*
 * Inflates the stories section into a caller-supplied container and wires it to a list adapter and
 * a plus-button click listener. The constructor inflates the layout, binds the fields through
 * ButterKnife and adds the view to parent itself. bindViewHolder must follow to set the title
 * text, the layout manager and the adapter. On tablets the list is a two-column grid; otherwise it
 * is a single vertical list.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;

public class HomeStoriesViewHolder {
    ViewGroup parent;

    @BindView(R.id.item_home_stories_plus_button)
    ImageView mPlusButton;

    @BindView(R.id.item_home_stories_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.item_home_stories_news_title)
    TextView mNewsTitle;


    public HomeStoriesViewHolder(ViewGroup parent) {
        this.parent = parent;
        // Inflated with attachToRoot false so parent supplies the layout params; the view is then
        // added explicitly once binding is done.
        View view = LayoutInflater.from(this.parent.getContext()).inflate(R.layout.item_home_stories, parent, false);
        ButterKnife.bind(this, view);
        parent.addView(view);
    }

    /**
     * A null listener or adapter is skipped, so any previously set click listener or adapter stays
     * in place.
     */
    public void bindViewHolder(BaseAdapter adapter, View.OnClickListener listener) {
        if (mPlusButton != null && listener != null) {
            mPlusButton.setOnClickListener(listener);
        }

        if (mNewsTitle != null && parent != null) {
            mNewsTitle.setText(parent.getContext().getString(R.string.home_game_news));
        }

        if (mRecyclerView != null && parent != null) {

            //Layout manage 설정
            LinearLayoutManager linearLayoutManager = null;
            // GridLayoutManager extends LinearLayoutManager, so one variable holds either. The
            // tablet grid spans 2 columns, and the phone list additionally turns on auto-measure.
            if(BuildConst.IS_TABLET){
                linearLayoutManager = new GridLayoutManager(parent.getContext(), 2);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }else{
                linearLayoutManager = new LinearLayoutManager(parent.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                linearLayoutManager.setAutoMeasureEnabled(true);
            }
            mRecyclerView.setLayoutManager(linearLayoutManager);

            // Nested scrolling is off so the list does not scroll on its own inside an enclosing
            // scrolling container. The size is not fixed because items may change the list's
            // height. Motion-event splitting is off so two items cannot receive touches at the
            // same time.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setMotionEventSplittingEnabled(false);

            if (adapter != null) {
                mRecyclerView.setAdapter(adapter);
            }
        }
    }
}
