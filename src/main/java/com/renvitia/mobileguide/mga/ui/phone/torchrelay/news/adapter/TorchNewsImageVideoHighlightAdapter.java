/*
 * Pager adapter that shows news highlight thumbnails and opens a detail screen when one is tapped:
 * one item per page on phones, up to three per page on tablets. Items arrive through addList,
 * which appends to one list, and resetListAdapter drops the list and notifies the pager.
 * instantiateItem inflates a page, binds this adapter's view fields to it with ButterKnife and
 * fills them from the list. Because those fields are rebound for every page, they refer only to
 * the page most recently built. A tap sends the whole list, converted to detail records, plus the
 * tapped item's sequence to the detail screen.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import java.util.ArrayList;

public class TorchNewsImageVideoHighlightAdapter extends PagerAdapter {

    private final String tag = TorchNewsImageVideoHighlightAdapter.class.getSimpleName();

    /**
     * Every highlight added since the last reset; null until the first non-empty addList.
     */
    private ArrayList<ResTorchNewsHighlightListElement.HighlightList> highlightList;

    @BindView(R.id.bg_imageview) ThumbnailView mBgImageView;
    /**
     * Optional binding: stays null when the inflated page has no view with this id.
     */
    @Nullable @BindView(R.id.bg_imageview2) ThumbnailView mBgImageView2;
    @Nullable @BindView(R.id.bg_imageview3) ThumbnailView mBgImageView3;

    @BindView(R.id.media_type_icon) ImageView mMediaTypeView;
    @Nullable @BindView(R.id.media_type_icon2) ImageView mMediaTypeView2;
    @Nullable @BindView(R.id.media_type_icon3) ImageView mMediaTypeView3;

    /**
     * Menu type; "V" turns on the media-type icons in bindMediaType, and the value is forwarded to
     * the detail screen.
     */
    private String menuType;

    /**
     * Read only by the tablet branch of instantiateItem, where the constructor has already raised
     * it to 30, so slots at index 30 or beyond are left blank.
     */
    private int maxCount = 10;
    /**
     * Thumbnails per tablet page; page p covers list indices 3p to 3p+2.
     */
    private final int columnCount = 3;
    /**
     * Context of the last container that built a page; startDetailActivity launches from it.
     */
    private Context context;

    public TorchNewsImageVideoHighlightAdapter(String menuType) {
        this.menuType = menuType;
        if (BuildConst.IS_TABLET)
            maxCount = 30;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent and added to the container by hand, so every return path must
        // call addView.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.torch_image_video_highlight_list_item, null);
        // Rebinds this adapter's view fields to the new page, replacing those from any earlier
        // page.
        ButterKnife.bind(this, view);

        context = container.getContext();

        if(BuildConst.IS_TABLET) {
            // Example: position 2 gives count 6, so the three slots show list items 6, 7 and 8.
            int count = position * columnCount;
            ThumbnailView[] bindThumbnailView = {mBgImageView, mBgImageView2, mBgImageView3};
            ImageView[] bindImageView         = {mMediaTypeView, mMediaTypeView2, mMediaTypeView3};
            for( int i=0; i<bindThumbnailView.length; i++ ) {
                // A slot is filled only when its index is below maxCount and inside the list; with
                // 7 items, page 2 fills slot 0 with item 6 and blanks the other two with a null
                // thumbnail.
                if((count+i) <= maxCount-1 && highlightList.size() > count+i) {
                    final ResTorchNewsHighlightListElement.HighlightList highlight = highlightList.get(count+i);
                    // A null entry ends the page early: later slots keep whatever the layout shows
                    // and get no listener.
                    if (highlight == null) {
                        container.addView(view);
                        return view;
                    }

                    String imageUrl = highlight.thumbnail;
                    bindThumbnailView[i].setThumbnail(imageUrl);
                    bindMediaType(bindImageView[i], highlight.type);

                    // Each listener captures its own highlight, so a tap still opens the right
                    // item after the fields are rebound to another page.
                    bindThumbnailView[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startDetailActivity(highlight.newsSeq);
                        }
                    });
                } else {
                    bindThumbnailView[i].setThumbnail(null);
                }
            }
        } else {

            // Phone pages map one to one onto list items, matching countPages.
            final ResTorchNewsHighlightListElement.HighlightList highlight = highlightList.get(position);
            if (highlight == null) {
                container.addView(view);
                return view;
            }

            String imageUrl = highlight.thumbnail;
            this.mBgImageView.setThumbnail(imageUrl);
            bindMediaType(mMediaTypeView, highlight.type);

            // On phones the whole page is the click target rather than the thumbnail.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startDetailActivity(highlight.newsSeq);
                }
            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return (this.highlightList == null) ? 0 : countPages();
    }

    private int countPages() {
        if (this.highlightList == null)
            return 0;

        if (BuildConst.IS_TABLET) {
            // Rounds size / 3 up: 7 items give 3 pages and 6 give 2.
            return (this.highlightList.size() % 3 == 0) ? (this.highlightList.size() /3) : (this.highlightList.size() /3+1);
        }
        else {
            return this.highlightList.size();
        }
    }

    /**
     * With the list null, getCount returns 0 after the pager recounts.
     */
    public void resetListAdapter() {
        this.highlightList = null;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored; otherwise the items are appended after the existing ones and
     * the pager is not notified.
     */
    public void addList(ArrayList<ResTorchNewsHighlightListElement.HighlightList> list) {
        if (list == null || list.isEmpty())
            return;

        if (this.highlightList == null) {
            this.highlightList = new ArrayList<ResTorchNewsHighlightListElement.HighlightList>();
        }
        this.highlightList.addAll(list);

    }

    /**
     * Shows an icon only when the menu type is exactly "V": the play icon for item type "V" in any
     * case, and the VR icon for any other type, null included. Otherwise the icon is hidden and
     * its background cleared; a null target, as from a missing optional view, is skipped.
     */
    private void bindMediaType( ImageView targetView, String type ) {
        if( targetView != null ) {
            if (TextUtils.equals(this.menuType, "V")) {
                targetView.setVisibility(View.VISIBLE);

                if( "V".equalsIgnoreCase(type) ) {
                    targetView.setBackgroundResource(R.drawable.btn_play_yellow);
                } else {
                    targetView.setBackgroundResource(R.drawable.btn_vr_yellow);
                }
            } else {
                targetView.setVisibility(View.GONE);
                targetView.setBackground(null);
            }
        }
    }

    private void startDetailActivity(String seq) {
        // Nothing is launched before a page has been built, because context is set only in
        // instantiateItem.
        if (this.context == null) return;

        Intent intent = new Intent(BaseApplication.getContext(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL);
        // The detail screen receives the entire list, not just the tapped item, and finds the
        // tapped item through SEQ.
        intent.putExtra("GALLERY_PHOTO_VIDEO_LIST", toDetailDataList(this.highlightList));
        intent.putExtra("SEQ", seq);
        intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        intent.putExtra("GALLERY_MENU_TYPE", this.menuType);

        this.context.startActivity(intent);
    }

    private ArrayList<TorchNewsPhotoVideoDetailData> toDetailDataList(ArrayList<ResTorchNewsHighlightListElement.HighlightList> list) {

        // Null elements are skipped, so positions in the detail list can differ from those in the
        // highlight list.
        ArrayList<TorchNewsPhotoVideoDetailData> detailList = new ArrayList<>();
        for(ResTorchNewsHighlightListElement.HighlightList element : list ) {
            if (element == null)
                continue;
            detailList.add( new TorchNewsPhotoVideoDetailData(
                    element.newsSeq,
                    element.title,
                    element.regDt,
                    element.thumbnail,
                    element.mediaUrl,
                    null,
                    null,
                    element.type,
                        ""
            ) );
        }
        return detailList;
    }
}
