/*
 * Click listener tied to one NewsNoticesFileAdapter and one item position; each click calls the
 * adapter class's static onItemClick with the adapter, that position and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.adapter.NewsNoticesFileAdapter;

public final class NewsNoticesFileClickListener implements View.OnClickListener {
    private final NewsNoticesFileAdapter adapter;

    /**
     * Set once by create and never changed afterwards.
     */
    private final int position;

    private NewsNoticesFileClickListener(NewsNoticesFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NewsNoticesFileAdapter adapter, int position) {
        return new NewsNoticesFileClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        NewsNoticesFileAdapter.onItemClick(adapter, position, view);
    }
}
