/*
 * Shows one event news item. Arguments read in onCreate pick the item, and onViewCreated prepares
 * the views and sends one of two detail requests. The response fills in the title, the period, the
 * HTML body in a WebView and the attachment list; on the torch path it also fills in tags and
 * related news. Both request paths store the received item in torchNewsDetail, which sharing and
 * attachment downloads read afterwards. The share prefix argument chooses the request first, and
 * the build flag decides only when that prefix is empty. The fragment registers on the default
 * EventBus in initViews and stays registered until onDestroy.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.event.adapter.NewsEventFileAdapter;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsDetailNewsListAdapter;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsEventDetailFragment extends BaseFragment {
    /**
     * Item key from the SEQ argument, or null when it is missing. The plain request also takes a
     * service type from its last two characters, and every analytics event in this class sends it.
     */
    private String seq;
    private String title;
    /**
     * Which list tab opened this screen, read from MAIN. showTags compares it case-insensitively
     * with the NewsEvent tab constants to decide what a tag click does.
     */
    private String mainTab;
    private NewsEventFileAdapter fileAdapter;
    private NewsDetailNewsListAdapter newsListAdapter;
    /**
     * Last detail received by either request path. It stays null until a response arrives.
     */
    private ResTorchNewsDetailElement.TorchNewsDetail torchNewsDetail;
    /**
     * When true, a failed or empty response finishes the screen instead of showing the network
     * error view.
     */
    private boolean isFromNotification;

    @BindView(R.id.rl_webview_layout)
    RelativeLayout mWebViewLayout;

    @BindView(R.id.wv_webview)
    WebView mWebView;

    @BindView(R.id.ll_content_layout)
    LinearLayout mContentLayout;

    @BindView(R.id.tv_sports_text)
    TextView mSportsTextView;

    @BindView(R.id.tv_country_text)
    TextView mCountryTextView;

    @BindView(R.id.tv_title_text)
    TextView mTitleTextView;

    @BindView(R.id.tv_date_text)
    TextView mDateTextView;

    @BindView(R.id.ll_file_list_layout)
    LinearLayout mFileListLayout;

    @BindView(R.id.ll_related_layout)
    LinearLayout mRelatedLayout;

    @BindView(R.id.iv_related_bar)
    ImageView mRelatedImageView;

    @BindView(R.id.tv_related_bar)
    TextView mRelatedTextView;

    @BindView(R.id.ll_country_layout)
    LinearLayout mSportsCountryLayout;

    @BindView(R.id.rv_file_recyclerview)
    RecyclerView mFileListRecyclerView;

    @BindView(R.id.sv_event_scrollview)
    NestedScrollView mScrollView;

    @BindView(R.id.ll_tag_layout)
    LinearLayout mTagLayout;

    @BindView(R.id.ll_tag_body_layout)
    LinearLayout mTagBodyLayout;

    @BindView(R.id.rv_related_action_recyclerview)

    RecyclerView mRecyclerView;
    /**
     * Read from share_prefix, default empty. A non-empty value overrides the build flag when
     * choosing the request, and it is also given to PageManager when building the share link.
     */
    private String sharePrefix;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            seq = bundle.getString("SEQ", null);
            mainTab = bundle.getString("MAIN", null);
            // title falls back to the common news string and is used only by getPageName.
            title = bundle.getString("TITLE", getString(R.string.description_common_news));
            sharePrefix = bundle.getString("share_prefix", "");
            isFromNotification = bundle.getBoolean("IS_FROM_NOTIFICATION", false);
        }

        // The analytics event name depends on the build flag. seq may be null here if no arguments
        // were given.
        if (BuildConst.IS_TORCH_RELAY) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_NEWS_EVENT_DETAIL, seq);
        } else {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_EVENT_DETAIL, seq);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // Example: share_prefix "mga2018torch" sends the torch request even in a non-torch build,
        // any other non-empty prefix sends the plain request, and an empty prefix lets
        // IS_TORCH_RELAY decide.
        if (!TextUtils.isEmpty(this.sharePrefix)) {
            if (TextUtils.equals(this.sharePrefix, "mga2018torch")) {
                requestTorchEventDetail();
            } else {
                requestEventDetail();
            }
        } else if (BuildConst.IS_TORCH_RELAY) {
            requestTorchEventDetail();
        } else {
            requestEventDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initViews. Because it runs here and not when the view
        // is destroyed, the subscription lasts across view recreation.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The share button calls shareContent, which does nothing until a detail has loaded.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, v -> finish())
                .addRightButton(ToolbarIcon.SHARE, v -> shareContent())
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.description_common_detail, title);
    }

    private String tag = NewsEventDetailFragment.class.getCanonicalName();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {

    }

    public void shareContent() {
        if (torchNewsDetail != null) {
            // A missing title is shared as an empty string.
            String sharingTitle = TextUtils.isEmpty(torchNewsDetail.title) ? "" : torchNewsDetail.title;

            // The whole path built by PageManager is percent-encoded as a single value before it
            // is appended to the share site URL, so its slashes and separators are escaped as
            // well.
            String sharingURLSuffix = Uri.encode(new PageManager(sharePrefix).makeURL(
                    "event",
                    getShareKeyLIst(),
                    getShareValueList("event", torchNewsDetail.newsSeq)));

            String sharingUrl = ServerApiConst.API_SHARE_WEBSITE_URL + sharingURLSuffix;
            // The preview icon follows the build flag, not the request path that loaded the item.
            int drawableId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
            Bitmap appIconBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
            ShareHelper.shareContent(getActivity(), this, sharingUrl, getString(R.string.sns_share_dialog_title), sharingTitle, getString(R.string.sns_share_message), appIconBitmap);

            // Logs with the seq argument, not with the loaded item's newsSeq.
            if (BuildConst.IS_TORCH_RELAY) {
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_NEWS_EVENT_DETAIL_SHARE, seq);
            } else {
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_EVENT_DETAIL_SHARE, seq);
            }
        }
    }

    private void initViews() {
        // initViews runs on every onViewCreated, while unregister happens only in onDestroy. The
        // isRegistered check therefore avoids a second register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // State before any response: the WebView area shows and the content layout stays hidden.
        // The tag and related sections appear only if the torch response carries them, and the
        // plain path never shows them.
        mContentLayout.setVisibility(View.GONE);
        mWebViewLayout.setVisibility(View.VISIBLE);
        mTagLayout.setVisibility(View.GONE);
        mRelatedLayout.setVisibility(View.GONE);

        newsListAdapter = new NewsDetailNewsListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both lists sit inside the NestedScrollView, so nested scrolling is off and the outer
        // view does the scrolling. Making them unfocusable keeps them from taking focus.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(newsListAdapter);

        // Only the related section header's text, color and bar image depend on the build flag.
        if (BuildConst.IS_TORCH_RELAY) {
            mRelatedTextView.setText(getResources().getString(R.string.torch_news_newslist_detail_related_news_title));
            mRelatedTextView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b2503));
            mRelatedImageView.setBackgroundResource(R.drawable.img_relater_bar_torch);

        } else {
            mRelatedTextView.setText(getResources().getString(R.string.torch_news_newslist_detail_related_game_news_title));
            mRelatedTextView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff));
            mRelatedImageView.setBackgroundResource(R.drawable.img_relater_bar);
        }

        // The file list gets its adapter only when a response has attachments.
        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(getActivity());
        fileLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFileListRecyclerView.setLayoutManager(fileLayoutManager);
        mFileListRecyclerView.setNestedScrollingEnabled(false);
        mFileListRecyclerView.setMotionEventSplittingEnabled(false);
        mFileListRecyclerView.setFocusable(false);
    }

    private void requestEventDetail() {
        showProgress(dialog -> {
            // Example: seq "100203EN" gives serviceType "EN". A null or empty seq leaves
            // serviceType empty.
            String serviceType = "";
            if (!TextUtils.isEmpty(NewsEventDetailFragment.this.seq)) {
                serviceType = this.seq.substring((this.seq.length() - 2), this.seq.length());
            }
            // The request starts inside the progress callback, and both the success and the error
            // branch call hideProgress.
            NetworkManager.INSTANCE.getNetworkService("/json/news/eventNews/d/")
                    .eventNewsDetail(serviceType, this.seq)
                    .compose(new NetworkObservable<>(NewsEventDetailFragment.this))
                    .map(element -> element.body)
                    .subscribe(data -> {
                        // This field is what shareContent and downloadAttachedFile read. Until a response
                        // arrives it is null, and sharing does nothing.
                        torchNewsDetail = data.eventNewsDetail;
                        // Unlike bindDetail, this path sets the title and period even when they
                        // are empty.
                        mTitleTextView.setText(torchNewsDetail.title);
                        mDateTextView.setText(getPeriodText(torchNewsDetail));

                        // History, cache and the current view are cleared before the new content
                        // loads into the same WebView.
                        mWebView.clearHistory();
                        mWebView.clearCache(true);
                        mWebView.clearView();

                        WebSettings settings = mWebView.getSettings();
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        // JavaScript is enabled so scripts inside the HTML body can run.
                        settings.setJavaScriptEnabled(true);
                        mWebView.setScrollbarFadingEnabled(false);
                        // Relative URLs inside the HTML resolve against this base URL. The torch
                        // path passes no base URL.
                        mWebView.loadDataWithBaseURL(UrlConst.YOUTUBE.getUrl(), torchNewsDetail.contents, "text/html; charset=utf-8", "UTF-8", null);
                        // Link taps inside the loaded page go through DetailWebViewClient.
                        mWebView.setWebViewClient(new DetailWebViewClient());

                        // A null or empty attachment list hides the file section. Otherwise a new
                        // adapter replaces any earlier one, and each click passes the row position
                        // to downloadAttachedFile.
                        if (torchNewsDetail.fileList != null && torchNewsDetail.fileList.size() > 0) {
                            mFileListLayout.setVisibility(View.VISIBLE);
                            fileAdapter = new NewsEventFileAdapter(position -> {
                                downloadAttachedFile(position);
                            });
                            fileAdapter.setList(torchNewsDetail.fileList);
                            mFileListRecyclerView.setAdapter(fileAdapter);
                        } else {
                            mFileListLayout.setVisibility(View.GONE);
                        }

                        // Posting delays showing the scroll view until after the current
                        // main-thread task, which has just set the WebView content and the
                        // adapters.
                        new Handler().post(() -> {
                            mScrollView.setVisibility(View.VISIBLE);
                        });
                        hideProgress();
                    }, (e) -> {
                        LogHelper.e(tag, "Exception e: " + e.getMessage());
                        hideProgress();

                        // When opened from a notification, a failure closes the screen; otherwise
                        // the error view gets the exception.
                        if(isFromNotification) {
                            finish();
                        } else {
                            showNetworkErrorView(e);
                        }
                    });
        });
    }

    /**
     * Handles link taps inside the loaded HTML for both request paths.
     */
    class DetailWebViewClient extends WebViewClient {
        private DetailWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView rather
            // than handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    private void requestTorchEventDetail() {
        LogHelper.d(tag, "requestTorchEventNewsDetail()");
        showProgress(dialog -> {
            // Unlike the plain path, this request sends only seq and also reads tags and related
            // news from the same response.
            NetworkManager.INSTANCE.getNetworkService("/json/torch/news/eventNews/d/")
                    .torchEventNewsDetail(this.seq)
                    .compose(new NetworkObservable<>(NewsEventDetailFragment.this))
                    .subscribe(data -> {
                        hideProgress();
                        // A missing body or detail is handled like a failure, except that the
                        // error view gets null instead of an exception.
                        if (data.body != null && data.body.eventNewsDetail != null) {
                            bindDetail(data.body.eventNewsDetail);
                            showRelatedNews(data.body.newsList);
                        } else {
                            hideProgress();

                            if(isFromNotification) {
                                finish();
                            } else {
                                showNetworkErrorView(null);
                            }
                        }
                    }, (e) -> {
                        LogHelper.i(tag, "++ torchEventNewsDetail API 응답 실패 => /json/torch/news/eventNews/d/");
                        hideProgress();

                        if(isFromNotification) {
                            finish();
                        } else {
                            showNetworkErrorView(e);
                        }
                    });

        });
    }

    /**
     * A null detail leaves the screen and torchNewsDetail unchanged.
     */
    private void bindDetail(ResTorchNewsDetailElement.TorchNewsDetail detail) {
        if (detail != null) {
            torchNewsDetail = detail;
            // Same attachment rule as the plain path: a null or empty list hides the file section.
            if (torchNewsDetail != null && torchNewsDetail.fileList != null && !torchNewsDetail.fileList.isEmpty()) {
                mFileListLayout.setVisibility(View.VISIBLE);

                fileAdapter = new NewsEventFileAdapter(position -> {
                    downloadAttachedFile(position);
                });

                if (fileAdapter != null) {
                    fileAdapter.setList(torchNewsDetail.fileList);
                    mFileListRecyclerView.setAdapter(fileAdapter);
                }
            } else {
                mFileListLayout.setVisibility(View.GONE);
            }

            // Title and period overwrite their views only when non-empty, so the views keep their
            // previous text otherwise.
            if (!TextUtils.isEmpty(torchNewsDetail.title)) {
                mTitleTextView.setText(torchNewsDetail.title);
            }

            // Example: with either date missing, getPeriodText returns "" and the date view is
            // left as it was.
            String periodText = getPeriodText(torchNewsDetail);
            if (!TextUtils.isEmpty(periodText)) {
                mDateTextView.setText(periodText);
            }

            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearView();

            WebSettings settings = mWebView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setJavaScriptEnabled(true);
            mWebView.setScrollbarFadingEnabled(false);
            // This path passes a null base URL, unlike the plain path.
            mWebView.loadDataWithBaseURL(null, torchNewsDetail.contents, "text/html; charset=utf-8", "UTF-8", null);
            mWebView.setWebViewClient(new DetailWebViewClient());

            // Tags are shown only on this path, and a null or empty list hides the section.
            showTags(torchNewsDetail.tagList);

            new Handler().post(() -> {
                mScrollView.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * position is an index into torchNewsDetail.fileList, as passed by the file adapter's click.
     * An attachment missing its URL or its file name is skipped without any message.
     */
    public void downloadAttachedFile(int position) {
        if (!TextUtils.isEmpty(torchNewsDetail.fileList.get(position).fileUrl) &&
                !TextUtils.isEmpty(torchNewsDetail.fileList.get(position).fileName)) {
            downloadFile(torchNewsDetail.fileList.get(position).fileUrl, torchNewsDetail.fileList.get(position).fileName);
        }
    }

    /**
     * Builds "start ~ end" with both dates formatted as year-month-day. If either date is null or
     * empty, the result is empty rather than half a range.
     */
    private String getPeriodText(ResTorchNewsDetailElement.TorchNewsDetail detail) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(detail.startDate) && !TextUtils.isEmpty(detail.endDate)) {
            builder.append(TimeUtil.INSTANCE.formatDate(detail.startDate, TimeUtil.DateFormat.YEAR_MONTH_DAY));
            builder.append(" ~ ");
            builder.append(TimeUtil.INSTANCE.formatDate(detail.endDate, TimeUtil.DateFormat.YEAR_MONTH_DAY));
        }

        return builder.toString();
    }

    private void showTags(ArrayList<ResTorchNewsDetailElement.Tag> tags) {
        if (tags != null && !tags.isEmpty()) {
            mTagLayout.setVisibility(View.VISIBLE);
            // Old tag views are removed first, so a later response does not stack a second set of
            // tags.
            if (mTagBodyLayout != null) {
                mTagBodyLayout.removeAllViews();
            }

            ArrayList<TagLayoutView.ItemTag> listItemTag = new ArrayList<>();
            for (ResTorchNewsDetailElement.Tag tag : tags) {
                // Each tag keeps its name and tagSeq, and the click handler reads them back by
                // position from listItemTag.
                TagLayoutView.ItemTag itemTag = getTagItem(tag.tagName, tag.tagSeq);
                listItemTag.add(itemTag);
            }

            TagLayoutView tagLayoutView = new TagLayoutView(getActivity());
            tagLayoutView.setListTag(listItemTag);

            // TAB_NOMAL gets no click handler. TAB_NEWS and TAB_EVENT post a tag search update of
            // the matching type and finish the activity. Any other value, including null because
            // equalsIgnoreCase(null) is false, gets a handler that does nothing.
            if (!NewsEvent.TAB_NOMAL.equalsIgnoreCase(mainTab)) {
                tagLayoutView.setOnTagItemClick((view, position) -> {
                    if (NewsEvent.TAB_NEWS.equalsIgnoreCase(mainTab)) {
                        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG,
                                listItemTag.get(position).getText(), listItemTag.get(position).getSeq()));
                        getActivity().finish();
                    } else if (NewsEvent.TAB_EVENT.equalsIgnoreCase(mainTab)) {
                        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_EVENT_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG,
                                listItemTag.get(position).getText(), listItemTag.get(position).getSeq()));
                        getActivity().finish();
                    }
                });
            }

            tagLayoutView.attackToView(mTagBodyLayout);
        } else {
            mTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes come from dimension resources, cut to whole pixels by the int cast. Tablets use the
     * smaller _26px and _15px values in place of _52px and _30px.
     */
    public TagLayoutView.ItemTag getTagItem(String text, String seq) {
        int textSize = (int) getResources().getDimension(R.dimen._52px);
        int paddingTopBottom = (int) getResources().getDimension(R.dimen._30px);

        if (BuildConst.IS_TABLET) {
            textSize = (int) getResources().getDimension(R.dimen._26px);
            paddingTopBottom = (int) getResources().getDimension(R.dimen._15px);
        }

        return new TagLayoutView.ItemTag(text, seq, textSize, Color.parseColor("#B3000000"), 1, 0, paddingTopBottom, -1);
    }

    /**
     * Only the torch path calls this. A null or empty list hides the related section, and the
     * adapter is updated only when it exists.
     */
    private void showRelatedNews(ArrayList<ResNewsListElement.NewsList> newsListArrayList) {
        if (newsListArrayList != null && !newsListArrayList.isEmpty()) {
            mRelatedLayout.setVisibility(View.VISIBLE);
            if (newsListAdapter != null) {
                newsListAdapter.setList(newsListArrayList);
            }
        } else {
            mRelatedLayout.setVisibility(View.GONE);
        }
    }
}
