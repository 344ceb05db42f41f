/*
 * Shows a swipeable pager of gallery photo or video detail pages, with left and right arrow
 * buttons and a toolbar share action. onCreate reads the item list, the selected seq, the main
 * seq, the gallery type and the share flags from the arguments, then logs a view event. initUi,
 * run from onViewCreated, builds the pager adapter, jumps to the item whose seq matches and sets
 * the first arrow state; after that, onPageSelected keeps the arrows in step. share() builds a
 * share URL for the current page, takes a thumbnail from the matching child page or falls back to
 * the app icon, and logs a share event. The fragment registers on EventBus in initUi and
 * unregisters in onDestroy.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TorchNewsPhotoVideoDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private String TAG = TorchNewsPhotoVideoDetailFragment.class.getSimpleName();
    @BindView(R.id.torch_news_photo_video_detail_viewpager)
    ZoomViewPager mViewPager;
    private TorchNewsPhotoVideoDetailPagerAdapter pagerAdapter;

    @BindView(R.id.torch_news_photo_video_detail_left_arrow_button)
    LinearLayout mLeftArrowNextButton;
    @BindView(R.id.torch_news_photo_video_detail_right_arrow_button)
    LinearLayout mRightArrowNextButton;

    private ArrayList<TorchNewsPhotoVideoDetailData> dataList;
    private String newsSeq;
    private String mainSeq;
    /**
     * "V" means video; isPhotoType treats "I" and any other value as photo, and share() uses
     * "video" only for "V".
     */
    private String galleryMenuType; // I, V

    /**
     * When true and newsSeq is non-empty, initUi replaces dataList with a single item built from
     * newsSeq, so the pager shows only the shared item.
     */
    private boolean isFromShare = false;

    /**
     * Copied onto the single item built for a shared link, and handed to PageManager when the
     * share URL is built.
     */
    private String sharePrefix = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        Bundle args = getArguments();
        if (args != null) {
            dataList = args.getParcelableArrayList("GALLERY_PHOTO_VIDEO_LIST");
            newsSeq = args.getString("SEQ", null);
            mainSeq = args.getString("MAIN", null);
            galleryMenuType = args.getString("GALLERY_MENU_TYPE");

            isFromShare = args.getBoolean("IS_FROM_SHARE", false);

            sharePrefix = args.getString("share_prefix", "");
        }

        // The analytics event depends on two things, the build flag and the gallery type, giving
        // four possible events, and it is sent with the seq that was selected on entry.
        FirebaseLogEvent logEvent;
        if (BuildConst.IS_TORCH_RELAY) {
            if (isPhotoType()) {
                logEvent = FirebaseLogEvent.TR_GALLERY_PHOTO_DETAIL;
            } else {
                logEvent = FirebaseLogEvent.TR_GALLERY_VIDEO_DETAIL;
            }
        } else {
            if (isPhotoType()) {
                logEvent = FirebaseLogEvent.MGA_NEWS_PHOTO_DETAIL;
            } else {
                logEvent = FirebaseLogEvent.MGA_NEWS_VIDEO_DETAIL;
            }
        }
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent, newsSeq);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_photo_video_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUi();
    }

    // 상단 커스텀 액션바 사용에 따른 메뉴 버튼 리스너 처리
    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, view -> finish())
                .addRightButton(ToolbarIcon.SHARE, view -> share())
                .create();
    }

    public void share() {
        if (dataList == null) {
            return;
        }

        // The current pager index doubles as the index into dataList, because the adapter was
        // filled from this same list in the same order.
        int currentPosition = mViewPager.getCurrentItem();

        // Guards the get below; with 3 items the valid positions are 0 to 2, so a position of 3
        // returns without sharing.
        if (dataList.size() <= currentPosition) { // 아래 리스트에서 index 번호로 가져와야 되기 때문에
            return; // 오류 방지
        }

        TorchNewsPhotoVideoDetailData data = dataList.get(currentPosition);

        // A null or empty title becomes "", so the share dialog always gets a non-null string.
        String title = TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle();

        // The type string chooses the share page path and is also passed into the value list for
        // the URL.
        String type = "photo";
        if ("V".equals(galleryMenuType)) {
            type = "video";
        }
        // The page URL from PageManager is URI-encoded before it is appended to the share site
        // base, so its own separators stay inside one component of the outer URL.
        String shareUrl = ServerApiConst.API_SHARE_WEBSITE_URL + Uri.encode(new PageManager(sharePrefix).makeURL(
                type,
                getShareKeyLIst(),
                getShareValueList(type, data.getNewsSeq())));

        Bitmap shareBitmap = null;
        // viewpager 안의 TorchNewsDetailContentsFragment 를 가져옴
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        // Only pages currently held by the child fragment manager are searched, and the first page
        // whose seq matches the current item supplies the thumbnail.
        for (Fragment fragment : childFragmentList) {
            TorchNewsDetailContentsFragment contentsFragment = (TorchNewsDetailContentsFragment) fragment;
            if (contentsFragment == null) {
                continue;
            }

            if (!TextUtils.equals(data.getNewsSeq(), contentsFragment.getSeqNo())) {
                continue;
            }

            shareBitmap = contentsFragment.getThumbnailBitmap();

            break;
        }

        // No matching page or no thumbnail yet: the build's app icon is decoded and used as the
        // share image.
        if (shareBitmap == null) {
            int iconResId;
            if (BuildConst.IS_TORCH_RELAY) {
                iconResId = R.drawable.img_appicon_torch;
            } else {
                iconResId = R.drawable.img_appicon;
            }
            shareBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
        }

        ShareHelper.shareContent(getActivity(), this, shareUrl,
                getString(R.string.sns_share_dialog_title),
                title,
                getString(R.string.sns_share_message),
                shareBitmap
        );

        FirebaseLogEvent logEvent;
        if (BuildConst.IS_TORCH_RELAY) {
            if (isPhotoType()) {
                logEvent = FirebaseLogEvent.TR_GALLERY_PHOTO_DETAIL_SHARE;
            } else {
                logEvent = FirebaseLogEvent.TR_GALLERY_VIDEO_DETAIL_SHARE;
            }
        } else {
            if (isPhotoType()) {
                logEvent = FirebaseLogEvent.MGA_NEWS_PHOTO_DETAIL_SHARE;
            } else {
                logEvent = FirebaseLogEvent.MGA_NEWS_VIDEO_DETAIL_SHARE;
            }
        }
        // As with the view event, the share event is keyed by the seq selected on entry, not by
        // the page being shared.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent, newsSeq);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUi.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 좌우버튼 내용 갱신을 위한 설정
     */
    @Override
    public void onPageSelected(int position) {
        LogHelper.d(TAG, "onPageSelected(" + position + ")");

        // With fewer than two items there is nowhere to move, so both arrows are hidden whatever
        // the position.
        if (dataList == null || dataList.size() < 2) {
            mLeftArrowNextButton.setVisibility(View.GONE);
            mRightArrowNextButton.setVisibility(View.GONE);
            return;
        }

        // Example with 5 pages: position 0 hides the left arrow and shows the right one; position
        // 4 shows the left arrow and hides the right one, because 5 <= 4 + 1.
        if (position == 0) {
            mLeftArrowNextButton.setVisibility(View.GONE);
        } else {
            mLeftArrowNextButton.setVisibility(View.VISIBLE);
        }

        if (pagerAdapter.getCount() <= position + 1) {
            mRightArrowNextButton.setVisibility(View.GONE);
        } else {
            mRightArrowNextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.torch_news_photo_video_detail_left_arrow_button, R.id.torch_news_photo_video_detail_right_arrow_button})
    public void onArrowButtonClick(View v) {
        LogHelper.d(TAG, "onArrowButtonClick()");

        // Each arrow moves the pager one page from its current item; the other view ids leave the
        // position unchanged.
        int changePosition = mViewPager.getCurrentItem();

        if (v == mLeftArrowNextButton) {
            changePosition -= 1;
        } else if (v == mRightArrowNextButton) {
            changePosition += 1;
        }

        mViewPager.setCurrentItem(changePosition);
    }

    private void initUi() {
        LogHelper.d(TAG, "initUI()");

        // The check prevents a second registration, which EventBus would reject, when the view is
        // created again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        updateContentDescriptions();

        // The adapter uses the child fragment manager, so the pages become children of this
        // fragment; share() depends on this when it scans getChildFragmentManager.
        pagerAdapter = new TorchNewsPhotoVideoDetailPagerAdapter(getChildFragmentManager());
        pagerAdapter.setMain(mainSeq);

        // A shared link supplies only a seq, so a one-item list is built that carries the seq and
        // the share prefix.
        if (isFromShare && !TextUtils.isEmpty(newsSeq)) {
            TorchNewsPhotoVideoDetailData data = new TorchNewsPhotoVideoDetailData();
            data.setNewsSeq(newsSeq);
            data.setSharePrefix(sharePrefix);
            dataList = new ArrayList<>();
            dataList.add(data);
        }

        if (dataList != null) {
            pagerAdapter.addList(dataList);
        }

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        // 선택된 newsSeq 위치로 이동
        if (dataList != null) {
            // The loop does not stop at the first match, so with duplicate seqs the pager ends on
            // the last one.
            for (int index = 0; index < dataList.size(); index++) {
                TorchNewsPhotoVideoDetailData data = dataList.get(index);

                if (TextUtils.equals(newsSeq, data.getNewsSeq())) {
                    mViewPager.setCurrentItem(index);
                }
            }
        }

        // 초기 상태 설정
        if (mViewPager.getCurrentItem() == 0) {
            if (dataList == null || dataList.size() < 2) {
                mLeftArrowNextButton.setVisibility(View.GONE);
                mRightArrowNextButton.setVisibility(View.GONE);
                return;
            }

            mRightArrowNextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 좌우 버튼 ContentDescription 설정
     */
    private void updateContentDescriptions() {
        int leftArrowResId;
        int rightArrowResId;

        // The accessibility labels for the arrows follow the gallery type, so screen readers
        // announce photo or video navigation.
        if (isPhotoType()) {
            leftArrowResId = R.string.description_torch_gallery_photo_left_arrow_icon;
            rightArrowResId = R.string.description_torch_gallery_photo_right_arrow_icon;
        } else {
            leftArrowResId = R.string.description_torch_gallery_video_left_arrow_icon;
            rightArrowResId = R.string.description_torch_gallery_video_right_arrow_icon;
        }

        if (mLeftArrowNextButton != null) {
            mLeftArrowNextButton.setContentDescription(getString(leftArrowResId));
        }

        if (mRightArrowNextButton != null) {
            mRightArrowNextButton.setContentDescription(getString(rightArrowResId));
        }
    }

    /**
     * photo 인지 여부 반환
     */
    private boolean isPhotoType() {
        boolean isPhotoType;

        // Only "V" counts as video; "I" and any other string fall through to photo.
        switch (galleryMenuType) {
            case "V":
                isPhotoType = false;
                break;
            case "I":
            default:
                isPhotoType = true;
                break;
        }

        return isPhotoType;
    }
}
