/*
 * Click listener bound to one NewsSearchTagAdapter and one position; a click calls the adapter's
 * onTagItemClick with that position.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.search.adapter.NewsSearchTagAdapter;

public final class ClickListenerFactory implements View.OnClickListener {
    private final NewsSearchTagAdapter adapter;

    /**
     * Stays as given to create; the clicked view itself is not passed on, only this number.
     */
    private final int position;

    private ClickListenerFactory(NewsSearchTagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NewsSearchTagAdapter adapter, int position) {
        return new ClickListenerFactory(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onTagItemClick(position);
    }
}
