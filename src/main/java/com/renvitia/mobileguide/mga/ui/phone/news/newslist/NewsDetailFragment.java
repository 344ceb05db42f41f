/*
 * Shows one news article. The fragment reads its key, origin flags and tab from the arguments and
 * picks the torch or game news endpoint. It renders the response into a scroll view holding an
 * optional video thumbnail, a WebView with the HTML contents, tag chips and a related news list.
 * Loading goes through showProgress into loadGameNewsDetail or loadTorchNewsDetail, whose static
 * callbacks either render the article or close the screen or show an error view. The loaded
 * article is kept in newsDetail, and the share button and thumbnail click read it, so both do
 * nothing until a load succeeds. Tag clicks post a NewsEvent on the default EventBus and close the
 * hosting activity.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsDetailNewsListAdapter;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailFragment extends BaseFragment {

    private String logTag = NewsDetailFragment.class.getCanonicalName();

    @BindView(R.id.media_layout)
    LinearLayout mMediaLayout;

    @BindView(R.id.media_thumnail_view)
    ThumbnailView mMediaThumbnailView;

    @BindView(R.id.media_play_button_layout)
    LinearLayout mMediaPlayButton;

    @BindView(R.id.tag_body_layout)
    LinearLayout mTagBodyLayout;

    @BindView(R.id.tag_layout)
    LinearLayout mTagLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.detail_web_view_layout)
    RelativeLayout mWebViewLayout;

    @BindView(R.id.detail_web_view)
    WebView mWebView;

    @BindView(R.id.related_layout)
    LinearLayout mRelatedLayout;

    @BindView(R.id.related_image_view)
    ImageView mRelatedImageView;

    @BindView(R.id.related_text_view)
    TextView mRelatedTextView;

    @BindView(R.id.related_list_recycler_view)
    RecyclerView mRecyclerView;


    @BindView(R.id.sports_country_layout)
    LinearLayout mSportsCountryLayout;

    @BindView(R.id.sports_textview)
    TextView mSportsTextView;

    @BindView(R.id.sports_country_divider)
    View mSportsCountryDivider;

    @BindView(R.id.country_textview)
    TextView mCountryTextView;

    @BindView(R.id.news_title_textview)
    TextView mTitleTextView;

    @BindView(R.id.news_date_textview)
    TextView mDateTextView;

    /**
     * Article from the last successful load; it stays null until then, and shareNewsDetail and
     * onMediaImageClick both return early while it is null.
     */
    private ResTorchNewsDetailElement.TorchNewsDetail newsDetail;
    private ArrayList<ResTorchNewsDetailElement.FileList> fileList;
    private NewsDetailNewsListAdapter newsAdapter;

    /**
     * When true, an empty or failed load finishes the screen instead of showing the network error
     * view.
     */
    private boolean isFromNotification = false;
    /**
     * When true, sharePrefix rather than the build flag decides which detail endpoint is called.
     */
    private boolean isFromShare = false;

    /**
     * Article key from the SEQ argument; its last two characters also become the first argument of
     * both detail requests.
     */
    private String newsSeq;
    private String title;
    /**
     * Tab the detail was opened from: TAB_NOMAL suppresses tags, and tag clicks act only for
     * TAB_NEWS and TAB_EVENT.
     */
    private String mainTab;
    /**
     * Prefix of a shared link, empty when the argument is absent; it also seeds the PageManager
     * that builds the outgoing share URL.
     */
    private String sharePrefix = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        Bundle argument = getArguments();
        if (argument != null) {
            newsSeq = argument.getString("SEQ", null);
            mainTab = argument.getString("MAIN", null);
            // Falls back to the generic news label, and getPageName formats this value into the
            // page description.
            title = argument.getString("TITLE", getString(R.string.description_common_news));
            isFromNotification = argument.getBoolean("IS_FROM_NOTIFICATION", false);
            isFromShare = argument.getBoolean("IS_FROM_SHARE", false);
            sharePrefix = argument.getString("share_prefix", "");
        }

        // The analytics event is sent once per creation with newsSeq, which is null when no SEQ
        // argument was given.
        if (BuildConst.IS_TORCH_RELAY) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_GALLERY_NEWSROOM_DETAIL, newsSeq);
        } else {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_GAME_NEWS_DETAIL, newsSeq);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        if (isFromShare) {
            // A shared entry with an empty prefix starts neither request, so no progress dialog or
            // article appears.
            if (!TextUtils.isEmpty(sharePrefix)) {
                // Only the exact prefix "mga2018torch" uses the torch endpoint; any other
                // non-empty prefix loads game news.
                if (TextUtils.equals(sharePrefix, "mga2018torch")) { //토치
                    requestTorchNewsDetail();
                } else { //뉴스투데이
                    requestGameNewsDetail();
                }
            }
        } else {
            // Normal entry follows the build flag, so torch builds always use the torch endpoint.
            if (BuildConst.IS_TORCH_RELAY) {
                requestTorchNewsDetail();
            } else {
                requestGameNewsDetail();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Back and share buttons are routed to onBackClick and onShareClick through method
        // references.
        return new CustomToolbar
                .Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, this::onBackClick)
                .addRightButton(ToolbarIcon.SHARE, this::onShareClick)
                .create();
    }

    @Override
    protected String getPageName() {
        // Inserts the article title from the arguments into the detail page description string.
        return getString(R.string.description_common_detail, title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.media_thumnail_view)
    protected void onMediaImageClick(View view) {
        LogHelper.d(logTag, "onMediaImageClick()");

        // Ignores clicks before a load succeeds or when the article has no media URL.
        if (newsDetail == null || TextUtils.isEmpty(newsDetail.mediaUrl)) {
            return;
        }

        // Type "I" opens the photo viewer with the key and media URL; every other type treats
        // mediaUrl as a YouTube video id.
        if (TextUtils.equals(newsDetail.type, "I")) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_DETAIL_PHOTO_VIEWER);
            intent.putExtra("CONTENT_TYPE", newsDetail.type);
            intent.putExtra("SEQ", newsDetail.newsSeq);
            intent.putExtra("GALLERY_PHOTO_VIDEO_URL", newsDetail.mediaUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
            intent.putExtra("VIDEO_ID", newsDetail.mediaUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in initViews, so the subscription lasts for the
        // fragment's whole lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onShareClick(View view) {
        shareNewsDetail();
    }

    private void shareNewsDetail() {
        if (newsDetail != null) {
            String contentTitle = "";
            if (!TextUtils.isEmpty(newsDetail.title)) {
                contentTitle = newsDetail.title;
            }

            PageManager manager = new PageManager(sharePrefix);
            // Builds the deep link for the "newsroom" page from key and value lists supplied by
            // the base class, with the article's own key as the value.
            String url = manager.makeURL("newsroom", getShareKeyLIst(), getShareValueList("newsroom", newsDetail.newsSeq));
            // Encodes the whole link so it survives being appended to the share site URL; for
            // example "x?a=1&b=2" becomes "x%3Fa%3D1%26b%3D2".
            url = Uri.encode(url);

            String contentUrl = ServerApiConst.API_SHARE_WEBSITE_URL + url;
            // The icon attached to the share matches the build: the torch icon for torch builds,
            // the default app icon otherwise.
            int drawableID = R.drawable.img_appicon;
            if (BuildConst.IS_TORCH_RELAY) {
                drawableID = R.drawable.img_appicon_torch;
            }
            Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), drawableID);

            ShareHelper.shareContent(getActivity(), this, contentUrl, getString(R.string.sns_share_dialog_title), contentTitle, getString(R.string.sns_share_message), imageBitmap);

            // Torch builds log the torch share event; other builds log the game news share event.
            if (BuildConst.IS_TORCH_RELAY) {
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_GALLERY_NEWSROOM_DETAIL_SHARE, newsSeq);
            } else {
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_GAME_NEWS_DETAIL_SHARE, newsSeq);
            }
        }
    }

    private void initViews() {
        // Registration happens on the first view creation only; the only unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The media, tag and related sections start hidden and are shown only once showNewsDetail
        // or showRelatedNews finds content for them.
        mMediaLayout.setVisibility(View.GONE);
        mTagLayout.setVisibility(View.GONE);
        mRelatedLayout.setVisibility(View.GONE);

        newsAdapter = new NewsDetailNewsListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls everything; making it non-focusable keeps it from taking focus.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        // Stops a multi-touch gesture from being split across different list rows.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(newsAdapter);

        // Heading text, text color and bar image of the related section all depend on the build
        // type.
        if (BuildConst.IS_TORCH_RELAY) {
            mRelatedTextView.setText(getResources().getString(R.string.torch_news_newslist_detail_related_news_title));
            mRelatedTextView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b2503));
            mRelatedImageView.setBackgroundResource(R.drawable.img_relater_bar_torch);
        } else {
            mRelatedTextView.setText(getResources().getString(R.string.torch_news_newslist_detail_related_game_news_title));
            mRelatedTextView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff));
            mRelatedImageView.setBackgroundResource(R.drawable.img_relater_bar);
        }
    }


    /*-----------------------------
    * 경기 뉴스 상세 정보 요청
    -----------------------------*/
    private void requestGameNewsDetail() {
        // Passes loadGameNewsDetail to showProgress as the callback; the dialog argument it
        // receives is not used.
        showProgress(this::loadGameNewsDetail);
    }

    public void loadGameNewsDetail(DialogInterface dialogInterface) {
        String yearSeq = "";
        if (!TextUtils.isEmpty(newsSeq)) {
            // Takes the last two characters of the key, so "123418" gives "18"; with an empty key
            // the string stays empty.
            yearSeq = newsSeq.substring(newsSeq.length() - 2, newsSeq.length());
        }

        // Requests the game news detail, maps the response down to its body, and sends success and
        // failure to the static handlers together with this fragment.
        NetworkManager.INSTANCE.getNetworkService("/json/news/gameNews/d/")
                .gameNewsDetail(yearSeq, newsSeq)
                .compose(new NetworkObservable<>(this))
                .map(NewsDetailFragment::extractGameNewsBody)
                .subscribe(body -> onGameNewsDetailLoaded(this, body), throwable -> onGameNewsDetailError(this, throwable));
    }

    /**
     * Used in the map step so subscribers receive only the body and not the response wrapper.
     */
    public static ResTorchNewsDetailElement.ResponseBody extractGameNewsBody(ResTorchNewsDetailElement response) throws Exception {
        return response.body;
    }

    /**
     * A body without gameNewsDetail is handled like a failure but with a null throwable; the
     * progress dialog is hidden only after rendering finishes.
     */
    public static void onGameNewsDetailLoaded(NewsDetailFragment fragment, ResTorchNewsDetailElement.ResponseBody body) throws Exception {
        if (body.gameNewsDetail == null) {
            if (fragment.isFromNotification) {
                fragment.finish();
            } else {
                fragment.showNetworkErrorView(null);
            }
        } else {
            fragment.showNewsDetail(body.gameNewsDetail);
            fragment.showRelatedNews(body.newsList);
        }
        fragment.hideProgress();
    }

    /**
     * Logs the message, hides progress, then either closes the screen for notification entries or
     * shows the error view with the throwable.
     */
    public static void onGameNewsDetailError(NewsDetailFragment fragment, Throwable e) throws Exception {
        LogHelper.e(fragment.logTag, "Exception e: " + e.getMessage());
        fragment.hideProgress();
        if (fragment.isFromNotification) {
            fragment.finish();
        } else {
            fragment.showNetworkErrorView(e);
        }
    }

    /*-----------------------------
     * 토치 경기 뉴스 상세 정보 요청
     -----------------------------*/
    private void requestTorchNewsDetail() {
        LogHelper.d(logTag, "requestTorchNewsDetail()");
        showProgress(this::loadTorchNewsDetail);
    }

    /**
     * Same request shape as loadGameNewsDetail, against the torch news path and the
     * torchNewsDetail call.
     */
    public void loadTorchNewsDetail(DialogInterface dialogInterface) {
        String yearSeq = "";
        if (!TextUtils.isEmpty(newsSeq)) {
            yearSeq = newsSeq.substring(newsSeq.length() - 2, newsSeq.length());
        }

        NetworkManager.INSTANCE.getNetworkService("/json/torch/news/torchNews/d/")
                .torchNewsDetail(yearSeq, newsSeq)
                .compose(new NetworkObservable<>(this))
                .map(NewsDetailFragment::extractTorchNewsBody)
                .subscribe(body -> onTorchNewsDetailLoaded(this, body), throwable -> onTorchNewsDetailError(this, throwable));
    }

    public static ResTorchNewsDetailElement.ResponseBody extractTorchNewsBody(ResTorchNewsDetailElement response) throws Exception {
        return response.body;
    }

    /**
     * Unlike the game handler, this hides progress before rendering and reads torchNewsDetail;
     * related news comes from the same newsList field.
     */
    public static void onTorchNewsDetailLoaded(NewsDetailFragment fragment, ResTorchNewsDetailElement.ResponseBody body) throws Exception {
        fragment.hideProgress();
        if (body.torchNewsDetail == null) {
            if (fragment.isFromNotification) {
                fragment.finish();
            } else {
                fragment.showNetworkErrorView(null);
            }
        } else {
            fragment.showNewsDetail(body.torchNewsDetail);
            fragment.showRelatedNews(body.newsList);
        }
    }

    /**
     * The failure is logged at info level without the throwable's message, and the throwable is
     * passed on only to the error view.
     */
    public static void onTorchNewsDetailError(NewsDetailFragment fragment, Throwable e) throws Exception {
        LogHelper.i(fragment.logTag, "++ torchNewsDetail API 응답 실패 => /json/torch/news/torchNews/d/");
        fragment.hideProgress();
        if (fragment.isFromNotification) {
            fragment.finish();
        } else {
            fragment.showNetworkErrorView(e);
        }
    }

    /**
     * Stores the article first, which enables sharing and media clicks, then fills every section
     * from it.
     */
    private void showNewsDetail(ResTorchNewsDetailElement.TorchNewsDetail newsDetail) {
        this.newsDetail = newsDetail;

        // 종목/국가 정보 셋팅
        mScrollView.setVisibility(View.VISIBLE);

        String sportCode = newsDetail.sports;
        String nocCode = newsDetail.country;

        // The row is hidden only when both codes are empty; the divider shows only when both are
        // present, so a single value stands alone.
        if (TextUtils.isEmpty(sportCode) && TextUtils.isEmpty(nocCode)) {
            mSportsCountryLayout.setVisibility(View.GONE);
        } else {
            mSportsCountryLayout.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(sportCode) || TextUtils.isEmpty(nocCode)) {
                mSportsCountryDivider.setVisibility(View.GONE);
            } else {
                mSportsCountryDivider.setVisibility(View.VISIBLE);
            }

            // The country and sport codes are looked up in the local master database, and the
            // helpers turn the results into display text.
            NOCTable noc = QueryManager.INSTANCE.getNOCListFromNOCCode(nocCode);
            String desc = NocHelper.INSTANCE.getNocLongDecs(noc);
            mCountryTextView.setText(desc);

            DisciplineTable dicipline = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(sportCode);
            desc = DisciplineHelper.INSTANCE.getDisciplineDesc(dicipline);
            mSportsTextView.setText(desc);
        }

        // 제목 셋팅
        if (!TextUtils.isEmpty(newsDetail.title)) {
            mTitleTextView.setText(newsDetail.title);
        }

        // 날짜 표시 부분 셋팅
        String formatedDate = formatRegDate(newsDetail);

        // When the date is empty, the text view keeps whatever it already showed.
        if (!TextUtils.isEmpty(formatedDate)) {
            mDateTextView.setText(formatedDate);
        }

        // The media block appears only for type "VR" with a media URL, and its thumbnail is a
        // YouTube thumbnail derived from that URL.
        if (TextUtils.equals(newsDetail.type, "VR") && !TextUtils.isEmpty(newsDetail.mediaUrl)) {
            mMediaLayout.setVisibility(View.VISIBLE);

            mMediaPlayButton.setVisibility(View.VISIBLE);
            mMediaThumbnailView.setVisibility(View.VISIBLE);

            mMediaThumbnailView.setThumbnail(YoutubeHelper.INSTANCE.getThumbnailUrl(newsDetail.mediaUrl));

            mMediaThumbnailView.setContentDescription(getString(R.string.description_common_image, newsDetail.title));
        } else {
            mMediaLayout.setVisibility(View.GONE);
        }

        mWebViewLayout.setVisibility(View.VISIBLE);

        // Clears history, cache and the old drawing so a reload starts from an empty WebView.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearView();

        // 화면에 맞추도록 속성 셋팅
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // JavaScript is turned on so scripts inside the article HTML can run.
        webSettings.setJavaScriptEnabled(true);

        // 스크롤바가 사라지지 않게 처리
        mWebView.setScrollbarFadingEnabled(false);

        // 뉴스 상세 내용 셋팅
        mWebView.loadDataWithBaseURL(null, newsDetail.contents, "text/html; charset=utf-8", "UTF-8", null);

        // 클릭시 새창 안뜨게
        mWebView.setWebViewClient(new DetailWebViewClient());

        // Replaced only when the response has a list, so a null list leaves any earlier value in
        // place.
        if (newsDetail.fileList != null) {
            fileList = newsDetail.fileList;
        }

        // For TAB_NOMAL the tag section keeps the GONE state set in initViews.
        if (!TextUtils.equals(mainTab, NewsEvent.TAB_NOMAL)) {
            showTags(newsDetail.tagList);
        }
    }

    /**
     * Returns an empty string when regDt is empty; otherwise it returns the date formatted as
     * year, month and day.
     */
    private String formatRegDate(ResTorchNewsDetailElement.TorchNewsDetail newsDetail) {
        StringBuilder formatedDate = new StringBuilder();
        if (!TextUtils.isEmpty(newsDetail.regDt)) {
            formatedDate.append(TimeUtil.INSTANCE.formatDate(newsDetail.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));
        }
        return formatedDate.toString();
    }

    class DetailWebViewClient extends WebViewClient {
        private DetailWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogHelper.d(logTag, "shouldOverrideUrlLoading(" + url + ")");
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    private void showTags(ArrayList<ResTorchNewsDetailElement.Tag> tagList) {
        // A null or empty list hides the section, including tags shown by an earlier load.
        if (tagList == null || tagList.isEmpty()) {
            mTagLayout.setVisibility(View.GONE);
        } else {
            mTagLayout.setVisibility(View.VISIBLE);

            if (mTagBodyLayout != null) {
                // Old chips are removed first so that a second load does not add duplicate tags.
                mTagBodyLayout.removeAllViews();
            }

            ArrayList<TagLayoutView.ItemTag> listTag = new ArrayList<>();
            for (ResTorchNewsDetailElement.Tag tag : tagList) {
                listTag.add(getTagItem(tag.tagName, tag.tagSeq));
            }

            TagLayoutView mLayoutView = new TagLayoutView(getActivity());

            mLayoutView.setListTag(listTag);
            // The lambda captures listTag, so the clicked position indexes the same list the
            // layout was built from.
            mLayoutView.setOnTagItemClick((view, position) -> onTagClick(this, listTag, view, position));

            mLayoutView.attackToView(mTagBodyLayout);
        }
    }

    /**
     * Posts a tag search event of the news or event kind with the tag's text and key, then
     * finishes the activity; for any other tab a click does nothing.
     */
    public static void onTagClick(NewsDetailFragment fragment, ArrayList listTag, TextView view, int position) {
        if (TextUtils.equals(fragment.mainTab, NewsEvent.TAB_NEWS)) {
            EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG, ((TagLayoutView.ItemTag) listTag.get(position)).getText(), ((TagLayoutView.ItemTag) listTag.get(position)).getSeq()));
            fragment.getActivity().finish();
        } else if (TextUtils.equals(fragment.mainTab, NewsEvent.TAB_EVENT)) {
            EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG, ((TagLayoutView.ItemTag) listTag.get(position)).getText(), ((TagLayoutView.ItemTag) listTag.get(position)).getSeq()));
            fragment.getActivity().finish();
        }
    }

    /**
     * Tablets use smaller text and padding dimensions, and both are converted from resources to
     * whole pixels.
     */
    public TagLayoutView.ItemTag getTagItem(String name, String seq) {
        int textSizeID = R.dimen._52px;
        int paddingSizeID = R.dimen._30px;

        if (BuildConst.IS_TABLET) {
            textSizeID = R.dimen._26px;
            paddingSizeID = R.dimen._15px;
        }

        return new TagLayoutView.ItemTag(name,
                seq,
                (int) getResources().getDimension(textSizeID),
                Color.parseColor("#B3000000"),
                1,
                0,
                (int) getResources().getDimension(paddingSizeID),
                Color.WHITE
        );
    }

    /**
     * An empty or null list hides the section; the adapter is replaced wholesale through setList.
     */
    private void showRelatedNews(ArrayList<ResNewsListElement.NewsList> newsList) {
        if (newsList == null || newsList.isEmpty()) {
            mRelatedLayout.setVisibility(View.GONE);
        } else {
            mRelatedLayout.setVisibility(View.VISIBLE);

            if (newsAdapter != null) {
                newsAdapter.setList(newsList);
            }
        }
    }
}
