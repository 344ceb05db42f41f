/*
 * Shows the detail of one photo or video news item: it reads the item's sequence and display
 * options from the fragment arguments, requests the detail from one of two JSON endpoints, and
 * fills in the title, date, media thumbnail, HTML body and tag list. onCreate stores the arguments
 * and onViewCreated runs initUI before starting a request, so the sections are hidden and the list
 * adapter is set before any data arrives. Each request method opens a progress dialog. The static
 * methods take the fragment as an argument; they build the network call, unwrap the response body,
 * and hand success to setData or failure to the error view, always hiding the progress dialog.
 * setData keeps the loaded item in newsDetail, which the click handler and thumbnail code read
 * later. A tag click posts a NewsEvent on EventBus and finishes the host activity.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.LoadMoreNestedScrollView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsDetailNewsListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DetailDialogOpenListener;
import unnamed.DetailDialogShowListener;
import unnamed.DetailPhotoVideoBodyConsumer;
import unnamed.DetailPhotoVideoMapper;
import unnamed.DetailTagItemClickListener;
import unnamed.TorchNewsDetailBodyConsumer;
import unnamed.TorchNewsDetailElementMapper;
import unnamed.TorchNewsDetailErrorConsumer;
import unnamed.TorchNewsDetailLoadErrorConsumer;

public class TorchNewsDetailContentsFragment extends BaseFragment  {

    /**
     * Made visible in setData once a detail has loaded.
     */
    @BindView(R.id.torch_news_detail_content_scrollview) LoadMoreNestedScrollView mScrollView;

    @BindView(R.id.include_torch_news_detail_title_textview) TextView mTitleTextView;
    @BindView(R.id.include_torch_news_detail_title_date) TextView mDateTextView;

    @BindView(R.id.include_torch_news_detail_contents_media_layout) LinearLayout mMediaLayout;
    @BindView(R.id.include_torch_news_detail_contents_media_imageview) ThumbnailView mMediaThumbnailView;
    @BindView(R.id.include_torch_news_detail_contents_media_play_button) LinearLayout mMediaPlayButton;

    @BindView(R.id.include_torch_news_detail_contents_webview_layout) RelativeLayout mWebViewLayout;
    @BindView(R.id.include_torch_news_detail_contents_webview) WebView mWebView;

    @BindView(R.id.include_torch_news_detail_tag_layout) LinearLayout mTagLayout;
    @BindView(R.id.include_torch_news_detail_tag_data_layout) LinearLayout mTagDataLayout;

    @BindView(R.id.include_torch_news_detail_related_layout) LinearLayout mRelatedLayout;
    @BindView(R.id.include_torch_news_detail_related_textview) TextView mRelatedTextView;
    @BindView(R.id.include_torch_news_detail_related_imageview) ImageView mRelatedImageView;
    @BindView(R.id.include_torch_news_detail_related_recyclerview) RecyclerView mRelatedRecyclerView;

    /**
     * Also read by the static handlers through fragment.logTag.
     */
    private String logTag = TorchNewsDetailContentsFragment.class.getSimpleName();

    /**
     * From the "SEQ" argument; its last two characters become the type code sent with each
     * request, and getSeqNo returns it unchanged.
     */
    private String seq;
    /**
     * From the "MAIN" argument; compared with NewsEvent.TAB_NOMAL to decide whether tags are shown
     * and whether they respond to clicks.
     */
    private String mainType;
    /**
     * Used in getPageName; falls back to the description_common_news string when the argument is
     * missing.
     */
    private String title;
    /**
     * Selects the endpoint in onViewCreated; an empty value hands the choice to
     * BuildConst.IS_TORCH_RELAY.
     */
    private String sharePrefix;

    /**
     * Related-news list adapter, created and attached in initUI.
     */
    private NewsDetailNewsListAdapter newsDetailAdapter;

    /**
     * Last detail passed to setData; null until then, so onMediaImageClick returns early while
     * nothing has loaded.
     */
    private ResTorchNewsPhotoVideoDetailElement.NewsDetail newsDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        Bundle bundle = getArguments();

        // Without arguments, all four fields stay null; a null sharePrefix counts as empty in
        // onViewCreated.
        if (bundle != null) {
            seq = bundle.getString("SEQ", null);
            mainType = bundle.getString("MAIN",null);
            title = bundle.getString("TITLE", getString(R.string.description_common_news));
            sharePrefix = bundle.getString("share_prefix", "");

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_detail_content;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the request so the media, tag and related sections start hidden and
        // EventBus is registered.
        initUI();

        // For example, "mga2018torch" selects the torch endpoint and "abc" the general one; null
        // or "" leaves the choice to the build flag.
        if (!TextUtils.isEmpty(sharePrefix)) {
            if (TextUtils.equals(sharePrefix, "mga2018torch")) {
                requestTorchNewsPhotoVideoDetail();
            } else {
                requestNewsPhotoVideoDetail();
            }
        } else {
            if (BuildConst.IS_TORCH_RELAY) {
                requestTorchNewsPhotoVideoDetail();
            } else {
                requestNewsPhotoVideoDetail();
            }
        }
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUI.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
    }

    @Override
    protected String getPageName() {
        // Formats description_common_detail with the title taken from the arguments.
        return getString(R.string.description_common_detail, title);
    }

    @OnClick(R.id.include_torch_news_detail_contents_media_imageview)
    protected void onMediaImageClick(View view) {

        LogHelper.d(logTag, "onMediaImageClick()");

        // Does nothing until a detail has loaded, or when the item has no media URL.
        if (newsDetail == null || TextUtils.isEmpty(newsDetail.mediaUrl)) {
            return ;
        }

        // Type "I" opens the photo viewer in SubActivity; any other type, such as "V" or "VR",
        // passes mediaUrl as the video ID to YoutubePlayerActivity.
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

    //*******************************************************
    // 초기 설정
    //*******************************************************

    private void initUI() {

        LogHelper.d(logTag, "initUI()");

        // The guard stops a second registration, which EventBus rejects, when the view is created
        // again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // These sections stay hidden until setData or showTags reveals them.
        mMediaLayout.setVisibility(View.GONE);

        // The play button's background follows the torch relay build flag: yellow for torch relay,
        // blue otherwise.
        if (BuildConst.IS_TORCH_RELAY) {
            mMediaPlayButton.setBackgroundResource(R.drawable.btn_play_yellow);
        } else {
            mMediaPlayButton.setBackgroundResource(R.drawable.btn_play_blue);
        }

        mTagLayout.setVisibility(View.GONE);
        mRelatedLayout.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRelatedRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with the outer LoadMoreNestedScrollView
        // and does not scroll on its own.
        mRelatedRecyclerView.setNestedScrollingEnabled(false);
        mRelatedRecyclerView.setFocusable(false);
        mRelatedRecyclerView.setMotionEventSplittingEnabled(false);

        newsDetailAdapter = new NewsDetailNewsListAdapter();
        mRelatedRecyclerView.setAdapter(newsDetailAdapter);
    }



    //*******************************************************
    // 일반 뉴스(사진,영상) 디테일 조회 API 관련
    //*******************************************************

    /**-------------------------------------------<pre>
     *
     * 기능명    : 일반 뉴스(사진,영상) 디테일 조회 API 호출
     * 기능설명 : 일반 뉴스(사진,영상) 디테일 조회 API 호출
     *
     * </pre>-------------------------------------------
     **/
    private void requestNewsPhotoVideoDetail() {

        LogHelper.d(logTag, "requestNewsPhotoVideoDetail()");

        // Only opens the progress dialog, with a listener bound to this fragment; the network call
        // is in the static requestNewsDetail, which takes the dialog as a parameter.
        showProgress(DetailDialogShowListener.create(this));
    }

    /**
     * A non-empty seq needs at least two characters: seq "2017110301" gives type code "01", while
     * a null or empty seq sends "" as the type code.
     */
    public static void requestNewsDetail(TorchNewsDetailContentsFragment fragment, DialogInterface dialog) {
        String typ_code;

        if (!TextUtils.isEmpty(fragment.seq)) {
            typ_code = fragment.seq.substring(fragment.seq.length() - 2, fragment.seq.length());
        }else {
            typ_code = "";
        }
        // The response passes through NetworkObservable bound to the fragment, is mapped by
        // TorchNewsDetailElementMapper, and then goes to the body consumer on success or the error
        // consumer on failure.
        NetworkManager.INSTANCE
                .getNetworkService("/json/news/photoVideo/d/")
                .photoVideoDetail(typ_code, fragment.seq)
                .compose(new NetworkObservable<>(fragment))
                .map(TorchNewsDetailElementMapper.getInstance())
                .subscribe(TorchNewsDetailBodyConsumer.create(fragment), TorchNewsDetailErrorConsumer.create(fragment));
    }

    /**
     * Returns the response's body field as it is.
     */
    public static ResTorchNewsPhotoVideoDetailElement.ResponseBody extractBody(ResTorchNewsPhotoVideoDetailElement element) throws Exception {
        return element.body;
    }

    /**
     * A body without newsDetail is shown as a network error with no throwable; hideProgress runs
     * in both branches.
     */
    public static void handleBody(TorchNewsDetailContentsFragment fragment, ResTorchNewsPhotoVideoDetailElement.ResponseBody body) throws Exception {
        if (body.newsDetail == null) {
            fragment.showNetworkErrorView(null);
        } else {
            fragment.setData(body.newsDetail);
        }
        fragment.hideProgress();
    }

    /**
     * Shows the error view with the throwable, hides the progress dialog, then logs the message.
     */
    public static void handleError(TorchNewsDetailContentsFragment fragment, Throwable e) throws Exception {
        fragment.showNetworkErrorView(e);
        fragment.hideProgress();
        LogHelper.e(fragment.logTag, "Exception e: " + e.getMessage());
    }


    //*******************************************************
    // 성화봉송 뉴스(사진,영상) 디테일 조회 API 관련
    //*******************************************************

    /**-------------------------------------------<pre>
     *
     * 기능명    : 성화봉송 뉴스(사진,영상) 디테일 조회 API 호출
     * 기능설명  : 성화봉송 뉴스(사진,영상) 디테일 조회 API 호출
     *
     * </pre>-------------------------------------------
     **/
    private void requestTorchNewsPhotoVideoDetail() {

        LogHelper.d(logTag, "requestTorchNewsPhotoVideoDetail()");

        // Same as requestNewsPhotoVideoDetail but with DetailDialogOpenListener; the torch request
        // itself is in requestTorchNewsDetail.
        showProgress(DetailDialogOpenListener.create(this));
    }

    /**
     * Derives the type code the same way as requestNewsDetail, from the last two characters of seq
     * or "" when seq is empty.
     */
    public static void requestTorchNewsDetail(TorchNewsDetailContentsFragment fragment, DialogInterface dialog) {

        String typ_code ;

        if (TextUtils.isEmpty(fragment.seq)) {
            typ_code = "";
        }else {
            typ_code = fragment.seq.substring(fragment.seq.length() - 2, fragment.seq.length());
        }
        // Calls the torch photo/video path and uses DetailPhotoVideoMapper,
        // DetailPhotoVideoBodyConsumer and TorchNewsDetailLoadErrorConsumer in place of the
        // general-news helpers.
        NetworkManager.INSTANCE.getNetworkService("/json/torch/news/photoVideo/d/").torchNewsPhotoVideoDetail(typ_code, fragment.seq).compose(new NetworkObservable<>(fragment)).map(DetailPhotoVideoMapper.getInstance()).subscribe(DetailPhotoVideoBodyConsumer.create(fragment), TorchNewsDetailLoadErrorConsumer.create(fragment));
    }

    public static ResTorchNewsPhotoVideoDetailElement.ResponseBody extractTorchBody(ResTorchNewsPhotoVideoDetailElement element) throws Exception {
        return element.body;
    }

    /**
     * Same handling as handleBody: a missing newsDetail shows the error view, and the progress
     * dialog is hidden in both branches.
     */
    public static void handleTorchBody(TorchNewsDetailContentsFragment fragment, ResTorchNewsPhotoVideoDetailElement.ResponseBody body) throws Exception {
        if (body.newsDetail == null) {
            fragment.showNetworkErrorView(null);
        } else {
            fragment.setData(body.newsDetail);
        }
        fragment.hideProgress();
    }

    /**
     * Same handling as handleError for the torch request.
     */
    public static void handleTorchError(TorchNewsDetailContentsFragment fragment, Throwable e) throws Exception {

        fragment.showNetworkErrorView(e);
        fragment.hideProgress();
        LogHelper.e(fragment.logTag, "Exception e: " + e.getMessage());
    }


    /**-------------------------------------------<pre>
     *
     * 기능명    : NewsDetail 객체 데이터 UI 반영 함수
     * 기능설명  : NewsDetail 객체의 데이터를 화면에 반영한다.
     *
     * </pre>-------------------------------------------
     **/
    private void setData(ResTorchNewsPhotoVideoDetailElement.NewsDetail result) {

        LogHelper.d(logTag, "setData(" + result.toString() + ")");

        // Stored before showThumbnail runs, because showThumbnail reads newsDetail.title.
        newsDetail = result;

        mScrollView.setVisibility(View.VISIBLE);

        mTitleTextView.setText(result.title);
        // The registration date is shown as year, month and day only.
        mDateTextView.setText(TimeUtil.INSTANCE.formatDate(result.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));

        if (!TextUtils.isEmpty(result.mediaUrl)) {

            mMediaLayout.setVisibility(View.VISIBLE);

            String imageUrl;

            // Types "V" and "VR" get a YouTube thumbnail URL derived from mediaUrl; any other
            // type, such as "I", uses mediaUrl directly as the image.
            switch (result.type) {

                case "V":
                case "VR":
                    imageUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(result.mediaUrl);
                    break;

                default:
                    imageUrl = result.mediaUrl;
                    break;
            }

            showThumbnail(imageUrl);

            // The play button appears only for the two video types, matching the switch above.
            if (TextUtils.equals(result.type, "V") || TextUtils.equals(result.type, "VR")) {
                mMediaPlayButton.setVisibility(View.VISIBLE);
            } else {
                mMediaPlayButton.setVisibility(View.GONE);
            }

        } else {

            // With no media URL the whole media block is hidden, including the thumbnail and play
            // button.
            mMediaLayout.setVisibility(View.GONE);
        }

        mWebViewLayout.setVisibility(View.VISIBLE);

        // Clearing history, cache and the current page keeps earlier content from showing if
        // setData runs again.
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearView();

        WebSettings webSettings = mWebView.getSettings();
        // Single-column layout fits the HTML to the screen width; JavaScript is enabled for the
        // article body.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollbarFadingEnabled(false);
        // The body HTML is loaded with a null base URL and UTF-8 encoding.
        mWebView.loadDataWithBaseURL(null, result.contents, "text/html; charset=utf-8", "UTF-8", null);
        mWebView.setWebViewClient(new TorchNewsWebViewClient());
        // Tags are shown only when mainType is not TAB_NOMAL; this test is case-sensitive.
        // Otherwise mTagLayout stays GONE as set in initUI.
        if (!TextUtils.equals(mainType, NewsEvent.TAB_NOMAL)) {
            showTags(result.type, result.tagList);
        }
    }

    /**
     * Handles link navigation inside this WebView; only setData creates an instance.
     */
    class TorchNewsWebViewClient extends WebViewClient {
        private TorchNewsWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads the URL in the same view and returns true, so the WebView does not hand the
            // link to another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**-------------------------------------------<pre>
     *
     * 기능명    : 영상 썸네일 반영 함수
     * 기능설명  : 전달받은 URL로 썸네일 이미지를 조회하여 화면에 반영
     *
     * </pre>-------------------------------------------
     **/
    private void showThumbnail(String url) {

        // The thumbnail is made visible even if the media layout above it was just shown.
        mMediaThumbnailView.setVisibility(View.VISIBLE);
        mMediaThumbnailView.setThumbnail(url);
        // Relies on newsDetail having been set by setData.
        mMediaThumbnailView.setContentDescription(getString(R.string.description_common_image, newsDetail.title));
    }


    //*******************************************************
    // 태그 관련 설정
    //*******************************************************

    /**-------------------------------------------<pre>
     *
     * 기능명    : 태그 UI 반영 함수
     * 기능설명  : 태그 목록을 화면에 반영
     *
     * </pre>-------------------------------------------
     **/
    private void showTags(String type, ArrayList<ResTorchNewsPhotoVideoDetailElement.Tag> tagList) {

        // A null or empty tag list hides the tag section; earlier tag views are left in place but
        // stay hidden.
        if (tagList == null || tagList.isEmpty()) {
            mTagLayout.setVisibility(View.GONE);
            return;
        }

        mTagLayout.setVisibility(View.VISIBLE);
        // Clears the tags from any earlier setData call so they do not pile up.
        mTagDataLayout.removeAllViews();

        // Each server tag becomes an ItemTag carrying its name and sequence.
        ArrayList<TagLayoutView.ItemTag> listTag = new ArrayList<>();

        for (ResTorchNewsPhotoVideoDetailElement.Tag tag : tagList) {
            listTag.add(getTagItem(tag.tagName, tag.tagSeq));
        }

        TagLayoutView layoutTag = new TagLayoutView(getActivity());
        layoutTag.setListTag(listTag);

        // A mainType that differs from TAB_NOMAL only in letter case passes the case-sensitive
        // check in setData but fails this one, so its tags are shown without a click listener.
        if (!NewsEvent.TAB_NOMAL.equalsIgnoreCase(mainType)) {
            layoutTag.setOnTagItemClick(DetailTagItemClickListener.create(this, listTag, type));
        }

        layoutTag.attackToView(mTagDataLayout);
    }

    /**
     * Looks up the clicked tag by index, posts a tag-search update event with its text and
     * sequence, then finishes the host activity.
     */
    public static void onTagClicked(TorchNewsDetailContentsFragment fragment, ArrayList listTag, String type, TextView view, int index) {
        TagLayoutView.ItemTag item = (TagLayoutView.ItemTag) listTag.get(index);

        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_IMAGE_VIDEO_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG, type, "", item.getText(), item.getSeq()));
        // The event is posted before finish, so it is already on the bus when the activity closes.
        fragment.getActivity().finish();
    }

    /**
     * Phone sizes come from _52px and _30px; on tablets they are replaced with _26px and _15px.
     */
    public TagLayoutView.ItemTag getTagItem(String text, String seq) {

        int textSize = (int) getResources().getDimension(R.dimen._52px);
        int paddingHorizontal = (int) getResources().getDimension(R.dimen._30px);

        if (BuildConst.IS_TABLET) {
            textSize = (int) getResources().getDimension(R.dimen._26px);
            paddingHorizontal = (int) getResources().getDimension(R.dimen._15px);
        }

        // The color #B3000000 is black with alpha 0xB3, about 70% opacity.
        return new TagLayoutView.ItemTag(
                text,
                seq,
                textSize,
                Color.parseColor("#B3000000"),
                1,
                0,
                paddingHorizontal,
                -1);
    }

    //*******************************************************
    // Get Thumbnail Bitmap
    //*******************************************************

    public Bitmap getThumbnailBitmap() {

        // Returns null before binding or after unbind, when the view field is null.
        if (mMediaThumbnailView == null) {
            return null;

        } else {

            Drawable drawable = mMediaThumbnailView.getDrawable();

            // Assumes any drawable set on the thumbnail is a BitmapDrawable; returns null when no
            // image has been set.
            return drawable != null ? ((BitmapDrawable) drawable).getBitmap() : null;
        }
    }

    /**
     * The "SEQ" argument as stored in onCreate, which may be null.
     */
    public String getSeqNo() {
        return seq;
    }
}
