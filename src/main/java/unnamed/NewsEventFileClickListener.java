package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.event.adapter.NewsEventFileAdapter;

/**
 * Binds a click to the adapter position captured at creation, not the position at click time.
 */
public final class NewsEventFileClickListener implements View.OnClickListener {
    private final NewsEventFileAdapter adapter;
    private final int position;

    private NewsEventFileClickListener(NewsEventFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NewsEventFileAdapter adapter, int position) {
        return new NewsEventFileClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onFileItemClick(position);
    }
}
