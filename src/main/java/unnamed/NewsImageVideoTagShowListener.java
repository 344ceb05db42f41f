/*
 * Dialog show listener that calls the static fetchTagNews with the captured fragment, the keyword
 * and the shown dialog. NewsImageVideoTagDayNewsShowListener uses fetchDayNews instead.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

public final class NewsImageVideoTagShowListener implements DialogInterface.OnShowListener {
    private final NewsImageVideoTagFragment fragment;
    /**
     * Set once in create; each show reuses this keyword.
     */
    private final String keyword;

    private NewsImageVideoTagShowListener(NewsImageVideoTagFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    public static DialogInterface.OnShowListener create(NewsImageVideoTagFragment fragment, String keyword) {
        return new NewsImageVideoTagShowListener(fragment, keyword);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        NewsImageVideoTagFragment.fetchTagNews(this.fragment, this.keyword, dialogInterface);
    }
}
