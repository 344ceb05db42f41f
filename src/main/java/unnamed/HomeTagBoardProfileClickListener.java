package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeTagBoardPagerItemViewHolder;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

/**
 * Captures one post at creation, so onProfileClick receives that post and the clicked view even
 * if the holder is rebound.
 */
public final class HomeTagBoardProfileClickListener implements View.OnClickListener {
    private final HomeTagBoardPagerItemViewHolder holder;
    private final TagBoardPostData data;

    private HomeTagBoardProfileClickListener(HomeTagBoardPagerItemViewHolder holder, TagBoardPostData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(HomeTagBoardPagerItemViewHolder holder, TagBoardPostData data) {
        return new HomeTagBoardProfileClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        HomeTagBoardPagerItemViewHolder.onProfileClick(this.holder, this.data, view);
    }
}
