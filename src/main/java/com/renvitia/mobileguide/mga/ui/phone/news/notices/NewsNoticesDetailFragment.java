/*
 * Shows one notice's detail screen. It reads the notice sequence and options from the fragment
 * arguments, picks the torch or the general notice endpoint, requests the detail behind a progress
 * dialog, and renders the result into the bound views. showDetail stores the response in
 * noticesDetail, which sharing and file downloads later read, so both depend on a load having
 * completed. initViews registers the fragment on EventBus and onDestroy unregisters it. A tag tap
 * posts a NewsEvent and closes the host activity, and a failed load closes the screen when it was
 * opened from a notification.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.adapter.NewsNoticesFileAdapter;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsNoticesDetailFragment extends BaseFragment {
    /**
     * Notice sequence from the "SEQ" argument, sent as the second request parameter; its last two
     * characters form the first.
     */
    private String seq;
    private String mainTab;
    private String pageTitle;
    /**
     * When true, a failed load finishes the screen instead of showing the network error view.
     */
    private boolean isFromNotification;

    private NewsNoticesFileAdapter fileAdapter;
    /**
     * Last loaded detail; null until a response arrives, and shareNotice returns early while it is
     * null.
     */
    private ResTorchNewsNoticesDetailElement.NoticesDetail noticesDetail;
    /**
     * Picks the endpoint in onViewCreated and seeds the PageManager for share URLs; empty when the
     * argument is absent.
     */
    private String sharePrefix;
    @BindView(R.id.include_torch_news_detail_title_notice_layout)
    LinearLayout mCategoryLayout;
    @BindView(R.id.include_torch_news_detail_title_notice_category_notice)
    TextView mCategoryNoticeTextView;
    @BindView(R.id.include_torch_news_detail_title_notice_category_emergency)
    TextView mCategoryEmergencyTextView;
    @BindView(R.id.include_torch_news_detail_title_notice_category_pr)
    TextView mCategoryPrTextView;
    @BindView(R.id.include_torch_news_detail_title_notice_category_press_release)
    TextView mCategoryPressReleaseTextView;
    @BindView(R.id.include_torch_news_detail_title_textview)
    TextView mTitleTextView;
    @BindView(R.id.include_torch_news_detail_title_date)
    TextView mDateTextView;
    @BindView(R.id.include_torch_news_detail_contents_media_layout)
    LinearLayout mMediaLayout;
    @BindView(R.id.include_torch_news_detail_contents_webview_layout)
    RelativeLayout mWebViewLayout;
    @BindView(R.id.include_torch_news_detail_contents_webview)
    WebView mWebView;
    @BindView(R.id.include_torch_news_detail_tag_layout)
    LinearLayout mTagLayout;
    @BindView(R.id.include_torch_news_detail_tag_data_layout)
    LinearLayout mTagBodyLayout;
    @BindView(R.id.include_torch_news_detail_file_layout)
    LinearLayout mFileListLayout;
    @BindView(R.id.include_torch_news_detail_file_recyclerview)
    RecyclerView mFileListRecyclerView;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    private String logTag = NewsNoticesDetailFragment.class.getCanonicalName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        Bundle args = getArguments();
        if (args != null) {
            seq = args.getString("SEQ", null);
            mainTab = args.getString("MAIN", null);
            // Falls back to the common news string; getPageName formats it into the page name.
            pageTitle = args.getString("TITLE", getString(R.string.description_common_news));
            isFromNotification = args.getBoolean("IS_FROM_NOTIFICATION", false);
            sharePrefix = args.getString("share_prefix", "");
        }
        // Logs the screen view under a torch or a general event, chosen by the build flag.
        if (BuildConst.IS_TORCH_RELAY) {

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_NEWS_NOTICE_DETAIL);
        } else {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_NOTICE_DETAIL);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // Example: sharePrefix "mga2018torch" loads the torch endpoint, and any other non-empty
        // prefix loads the general one; an empty prefix leaves the choice to
        // BuildConst.IS_TORCH_RELAY.
        if (!TextUtils.isEmpty(sharePrefix)) {
            if (TextUtils.equals(sharePrefix, "mga2018torch")) {
                loadTorchNoticesDetail();
            } else {
                loadNoticesDetail();
            }
        } else {
            if (BuildConst.IS_TORCH_RELAY) {
                loadTorchNoticesDetail();
            } else {
                loadNoticesDetail();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_notices_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The back button finishes the screen and the share button runs shareNotice.
        return new CustomToolbar.Builder(getContext()).setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, this::onBackButtonClick)
                .addRightButton(ToolbarIcon.SHARE, this::onShareButtonClick).create();
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    public void onShareButtonClick(View v) {

        shareNotice();
    }

    private void shareNotice() {
        if (noticesDetail == null)
            return;

        // Defaults to an empty string so a missing title is never handed to the share sheet.
        String title = "";
        if (!TextUtils.isEmpty(noticesDetail.title))
            title = noticesDetail.title;

        PageManager pageManager = new PageManager(this.sharePrefix);
        // The page path built from "notice", the key list and the notice sequence is
        // percent-encoded as a whole, then appended to the share website base URL so it travels as
        // one encoded component.
        String url = Uri.encode(
                pageManager.makeURL(
                        "notice",
                        getShareKeyLIst(),
                        getShareValueList("notice", noticesDetail.noticeSeq)));
        url = ServerApiConst.API_SHARE_WEBSITE_URL + url;
        // Torch builds use their own app icon as the share thumbnail.
        int iconRes = R.drawable.img_appicon;
        if (BuildConst.IS_TORCH_RELAY) {
            iconRes = R.drawable.img_appicon_torch;
        }
        Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), iconRes);

        ShareHelper.shareContent(getActivity(),
                this,
                url,
                getString(R.string.sns_share_dialog_title),
                title,
                getString(R.string.sns_share_message),
                thumbnail);
    }

    @Override
    protected String getPageName() {
        // pageTitle fills the detail string, which defaults to the common news title.
        return getString(R.string.description_common_detail, pageTitle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {

    }

    /**
     ============================================================================
     Private Methods
     ============================================================================
     */

    private void initViews() {
        // EventBus throws on a second registration, so the check covers the view being created
        // again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Tags stay hidden until showTags finds at least one.
        mCategoryLayout.setVisibility(View.VISIBLE);
        mTagLayout.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFileListRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the outer ScrollView scrolls the file list together with the
        // rest of the page.
        mFileListRecyclerView.setNestedScrollingEnabled(false);
        mFileListRecyclerView.setFocusable(false);
        mFileListRecyclerView.setMotionEventSplittingEnabled(false);
    }

    /**
     ============================================================================
     Notice Detail
     ============================================================================
     */

    private void loadTorchNoticesDetail() {
        // The request runs as the progress dialog's callback, so the dialog is up before the call
        // starts; both the success and the error handler call hideProgress.
        showProgress(this::requestTorchNoticesDetail);
    }

    public void requestTorchNoticesDetail(DialogInterface dialog) {
        // last two characters of the notice sequence
        String no = "";
        // Example: seq "12345" gives no "45". A null seq, an empty one or one of a single
        // character leaves no empty, and seq is still sent.
        if (!TextUtils.isEmpty(seq) && seq.length() >= 2)
            no = seq.substring(seq.length() - 2, seq.length());
        // The service is looked up by this path, NetworkObservable is composed with this fragment,
        // and the response is unwrapped to its body before it reaches the handlers.
        NetworkManager.INSTANCE.getNetworkService("/json/torch/news/notices/d/")
                .torchNewsNoticesDetail(no, seq)
                .compose(new NetworkObservable<>(this))
                .map(body -> body.body)
                .subscribe(this::onTorchDetailLoaded, this::onTorchDetailError);
    }

    /**
     * Both endpoints return the same response type, so the torch and general success handlers
     * render identically.
     */
    public void onTorchDetailLoaded(ResTorchNewsNoticesDetailElement.ResponseBody body) {
        showDetail(body.noticesDetail);
        hideProgress();
    }

    public void onTorchDetailError(Throwable e) {
        LogHelper.i(logTag, "++torchNewsNoticesDetail API 응답 실패 => /json/torch/news/notices/d/");
        hideProgress();
        // From a notification a failure closes the screen; otherwise the error view gets the
        // throwable.
        if (isFromNotification) {
            finish();
        } else {
            showNetworkErrorView(e);
        }
    }


    private void loadNoticesDetail() {
        showProgress(this::requestNoticesDetail);
    }

    public void requestNoticesDetail(DialogInterface dialog) {
        // last two characters of the notice sequence
        String no = "";
        if (!TextUtils.isEmpty(seq) && seq.length() >= 2)
            no = seq.substring(seq.length() - 2, seq.length());
        NetworkManager.INSTANCE.getNetworkService("/json/news/notices/d/")
                .newsNoticesDetail(no, seq)
                .compose(new NetworkObservable<>(this))
                .map(responseBody -> responseBody.body)
                .subscribe(this::onDetailLoaded, this::onDetailError);
    }

    public void onDetailLoaded(ResTorchNewsNoticesDetailElement.ResponseBody body) {

        showDetail(body.noticesDetail);
        hideProgress();
    }

    public void onDetailError(Throwable e) {
        // Logs the exception message at error level, whereas the torch handler logs a fixed info
        // line.
        LogHelper.e(logTag, "Exception e: " + e.getMessage());
        hideProgress();
        if (isFromNotification) {
            finish();
        } else {
            showNetworkErrorView(e);
        }
    }

    /**
     * Works from the passed detail only. A null detail hides the file section and leaves the title
     * area untouched, but the scroll view is still revealed.
     */
    private void showDetail(ResTorchNewsNoticesDetailElement.NoticesDetail noticesDetail) {

        this.noticesDetail = noticesDetail;
        // The file section shows only for a non-empty list. Each load builds a new adapter, and
        // its clicks reach downloadFileAt by position.
        if (this.noticesDetail != null && this.noticesDetail.fileList != null && !this.noticesDetail.fileList.isEmpty()) {
            mFileListLayout.setVisibility(View.VISIBLE);
            fileAdapter = new NewsNoticesFileAdapter(this::onFileItemClick);
            fileAdapter.setItem(this.noticesDetail.fileList);
            mFileListRecyclerView.setAdapter(fileAdapter);
        } else {
            mFileListLayout.setVisibility(View.GONE);
        }

        if (this.noticesDetail != null) {
            // All four category labels are hidden first so at most one shows. A case-insensitive
            // "01" to "04" picks the label, and any other code shows none.
            mCategoryNoticeTextView.setVisibility(View.GONE);
            mCategoryEmergencyTextView.setVisibility(View.GONE);
            mCategoryPrTextView.setVisibility(View.GONE);
            mCategoryPressReleaseTextView.setVisibility(View.GONE);
            if ("01".equalsIgnoreCase(this.noticesDetail.category)) {
                mCategoryNoticeTextView.setVisibility(View.VISIBLE);
            } else if ("02".equalsIgnoreCase(this.noticesDetail.category)) {
                mCategoryEmergencyTextView.setVisibility(View.VISIBLE);
            } else if ("03".equalsIgnoreCase(this.noticesDetail.category)) {
                mCategoryPrTextView.setVisibility(View.VISIBLE);
            } else if ("04".equalsIgnoreCase(this.noticesDetail.category)) {
                mCategoryPressReleaseTextView.setVisibility(View.VISIBLE);
            }

            // Contents always render in the WebView, and the media layout stays hidden.
            mMediaLayout.setVisibility(View.GONE);
            mWebViewLayout.setVisibility(View.VISIBLE);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptEnabled(true);
            mWebView.setScrollbarFadingEnabled(false);
            // Loads the contents as UTF-8 HTML with a null base URL and no history URL.
            mWebView.loadDataWithBaseURL(null, this.noticesDetail.contents, "text/html; charset=utf-8", "UTF-8", null);
            // Takes over link navigation inside the view for later clicks.
            mWebView.setWebViewClient(new DetailWebViewClient());

            mTitleTextView.setText(this.noticesDetail.title);
            // regDt is formatted by TimeUtil as year, month and day.
            mDateTextView.setText(TimeUtil.INSTANCE.formatDate(this.noticesDetail.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));

            showTags(this.noticesDetail.tagList);
        }
        // Posting defers revealing the ScrollView to a later main-thread message, after the view
        // updates above have been queued.
        new Handler().post(this::showScrollView);
    }

    public void onFileItemClick(int position) {
        downloadFileAt(position);
    }

    public void showScrollView() {
        mScrollView.setVisibility(View.VISIBLE);
    }

    class DetailWebViewClient extends WebViewClient {
        private DetailWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);// 다른 페이지를 읽어오거나 새 화면을 나타내는 코드를 입력한다.
            return true;
        }
    }

    private void downloadFileAt(int position) {
        // Downloads only when both the file URL and the name are non-empty; position indexes the
        // same fileList the adapter was given.
        if (!TextUtils.isEmpty(noticesDetail.fileList.get(position).fileUrl)
                && !TextUtils.isEmpty(noticesDetail.fileList.get(position).fileName)) {
            downloadFile(
                    noticesDetail.fileList.get(position).fileUrl
                    , noticesDetail.fileList.get(position).fileName);
        }

    }

    private void showTags(@Nullable ArrayList<ResTorchNewsNoticesDetailElement.Tag> tags) {

        if (tags == null || tags.isEmpty()) {
            mTagLayout.setVisibility(View.GONE);
        } else {
            mTagLayout.setVisibility(View.VISIBLE);
            // Clears tag views from an earlier load before rebuilding.
            mTagBodyLayout.removeAllViews();
            ArrayList<TagLayoutView.ItemTag> listTag = new ArrayList<>();
            for (ResTorchNewsNoticesDetailElement.Tag tag : tags) {

                listTag.add(getTagItem(tag.tagName, tag.tagSeq));
            }
            TagLayoutView topTag = new TagLayoutView(getActivity());
            topTag.setListTag(listTag);
            // The tag view is attached only when mainTab differs from NewsEvent.TAB_NOMAL,
            // ignoring case; otherwise the tag section stays visible with no tags attached.
            if (!NewsEvent.TAB_NOMAL.equalsIgnoreCase(mainTab)) {
                topTag.setOnTagItemClick((textView, position) -> onTagItemClick(listTag, textView, position));
                topTag.attackToView(mTagBodyLayout);
            }
        }
    }

    public void onTagItemClick(ArrayList<TagLayoutView.ItemTag> listTag, TextView mTextViewTemp, int position) {
        // Posts a tag-search event carrying the tapped tag's text and sequence, then finishes the
        // host activity.
        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG, listTag.get(position).getText(), listTag.get(position).getSeq()));
        getActivity().finish();
    }

    public TagLayoutView.ItemTag getTagItem(String text, String seq) {
        int textSize;
        int paddingLeft;
        // Tablets use the dimension resources named _26px and _15px for text size and left
        // padding, and phones those named _52px and _30px.
        if (BuildConst.IS_TABLET) {
            textSize = (int) getResources().getDimension(R.dimen._26px);
            paddingLeft = (int) getResources().getDimension(R.dimen._15px);
        } else {
            textSize = (int) getResources().getDimension(R.dimen._52px);
            paddingLeft = (int) getResources().getDimension(R.dimen._30px);
        }
        // Every tag gets the same text color; the size and padding come from the branch above.
        int textColor = ContextCompat.getColor(getContext(), R.color.color_b3000000);
        TagLayoutView.ItemTag tag = new TagLayoutView.ItemTag(text, seq, textSize,
                textColor, 1,
                0, paddingLeft, -1);
        return tag;
    }
}
