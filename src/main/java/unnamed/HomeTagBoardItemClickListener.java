package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeTagBoardPagerItemViewHolder;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

/**
 * Captures one post at creation, so onItemClick receives that post and the clicked view even if
 * the holder is rebound to another post.
 */
public final class HomeTagBoardItemClickListener implements View.OnClickListener {
    private final HomeTagBoardPagerItemViewHolder holder;
    private final TagBoardPostData data;

    private HomeTagBoardItemClickListener(HomeTagBoardPagerItemViewHolder homeTagBoardPagerItemViewHolder, TagBoardPostData tagBoardPostData) {
        this.holder = homeTagBoardPagerItemViewHolder;
        this.data = tagBoardPostData;
    }

    public static View.OnClickListener create(HomeTagBoardPagerItemViewHolder holder, TagBoardPostData data) {
        return new HomeTagBoardItemClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        HomeTagBoardPagerItemViewHolder.onItemClick(this.holder, this.data, view);
    }
}
