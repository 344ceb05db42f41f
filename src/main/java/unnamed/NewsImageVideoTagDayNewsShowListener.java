/*
 * Dialog show listener that calls the static fetchDayNews with the captured fragment, the keyword
 * and the shown dialog. NewsImageVideoTagShowListener instead calls fetchTagNews.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

public final class NewsImageVideoTagDayNewsShowListener implements DialogInterface.OnShowListener {
    private final NewsImageVideoTagFragment fragment;
    /**
     * Fixed at creation; every show of the dialog reuses this same keyword.
     */
    private final String keyword;

    private NewsImageVideoTagDayNewsShowListener(NewsImageVideoTagFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    public static DialogInterface.OnShowListener create(NewsImageVideoTagFragment fragment, String keyword) {
        return new NewsImageVideoTagDayNewsShowListener(fragment, keyword);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        NewsImageVideoTagFragment.fetchDayNews(this.fragment, this.keyword, dialogInterface);
    }
}
