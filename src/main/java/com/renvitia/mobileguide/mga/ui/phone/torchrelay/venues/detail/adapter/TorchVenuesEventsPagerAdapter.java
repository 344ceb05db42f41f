/*
 * Supplies ViewPager pages for a venue's disciplines, inflating one page per entry and filling it
 * from that discipline's code, thumbnail and events. The list is built through setList or setData
 * and read back as a copy through getList. Pages are created in instantiateItem and removed in
 * destroyItem, with the page view itself as the page key. setColorType needs a non-null value
 * before pages are created, because the page binder returns early while colorType is null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailDisciplineData;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;

import java.util.ArrayList;

public class TorchVenuesEventsPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<TorchVenuesDetailDisciplineData> disciplines;
    private String colorType;

    public TorchVenuesEventsPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.item_venues_detail_events, container, false);

        VenuesEventPagerViewHolder vh = new VenuesEventPagerViewHolder(view);
        vh.bindDiscipline(disciplines.get(position));
        container.addView(view);
        return view;
    }

    /**
     * On tablets each page takes 0.35 of the pager width, so about 1 / 0.35 ≈ 2.9 pages show at
     * once; on phones the default width applies.
     */
    @Override
    public float getPageWidth(int position) {
        return BuildConst.IS_TABLET ? 0.35f : super.getPageWidth(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View objects are removed, matching instantiateItem, which returns the inflated view
        // as the page key.
        if (container != null && object != null && object instanceof View) {
            container.removeView((View)object);
        }
    }

    @Override
    public int getCount() {
        return disciplines == null ? 0 : disciplines.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list; no
     * change notification is sent here.
     */
    public void setList(ArrayList<TorchVenuesDetailDisciplineData> list) {
        if (disciplines == null) {
            disciplines = new ArrayList<>(list);
        } else {
            disciplines.clear();
            disciplines.addAll(list);
        }
    }

    /**
     * Appends one discipline, creating the list on first use; duplicate and null entries are
     * appended as given.
     */
    public void setData(TorchVenuesDetailDisciplineData data) {
        if (disciplines == null) {
            disciplines = new ArrayList<>();
        }

        disciplines.add(data);
    }

    public ArrayList<TorchVenuesDetailDisciplineData> getList() {
        ArrayList<TorchVenuesDetailDisciplineData> copyList = new ArrayList<>();

        // Copy list
        if (disciplines != null) {
            copyList.addAll(disciplines);
        }

        return copyList;
    }

    /** Events view holder of the venue */
    class VenuesEventPagerViewHolder {
        @BindView(R.id.item_venues_detail_events_thumbnail_image) ThumbnailView mThumbnailImage;
        @BindView(R.id.item_venues_detail_events_thumbnail_overlay_view) View mThumbnailOverlayView;
        @BindView(R.id.venues_events_pictogram_image) DisciplineIconView mDisciplineIcon;
        @BindView(R.id.venues_events_stadium_pictogram_image) View mStadiumImage;
        @BindView(R.id.venues_events_discipline_name_text) TextView mDisciplineNameText;
        @BindView(R.id.venues_events_count_text) TextView mEventCountText;
        @BindView(R.id.venues_events_list_text) TextView mEventListText;

        VenuesEventPagerViewHolder(View root) {
            ButterKnife.bind(this, root);
        }

        private void bindDiscipline(TorchVenuesDetailDisciplineData data) {
            // Without a colorType or data, the page keeps its inflated default look.
            if (colorType == null || data == null) return;

            String discCode = data.getDisciplineCode();
            // The CER code is handled apart: it shows the stadium pictogram instead of setting a
            // discipline icon, and its extra text may go first in the event list.
            boolean isCER = TextUtils.equals("CER", discCode);

            // Bind thumbnail
            if (mThumbnailImage != null) {
                // An empty discipline code clears the thumbnail by passing an empty URL, even if
                // the data holds one.
                String thumbUrl = TextUtils.isEmpty(discCode) ? "" : data.getThumbnailUrl();
                mThumbnailImage.setThumbnail(thumbUrl);
            }

            // Bind disc icon
            if (isCER) {
                if (mStadiumImage != null) {
                    mStadiumImage.setVisibility(View.VISIBLE);
                }
            } else {
                if (mDisciplineIcon != null) {
                    mDisciplineIcon.setDisciplineCode(discCode);
                }
            }

            // Bind event name title
            if (mDisciplineNameText != null) {
                String disName =
                        DisciplineHelper.INSTANCE.getDisciplineDesc(discCode);
                mDisciplineNameText.setText(disName);
            }

            // Bind event name list
            if (mEventListText != null) {
                ArrayList<String> eventList = new ArrayList<>();
                ArrayList<String> dataEvents = data.getEventList();

                // Get CER event list
                if (dataEvents != null) {
                    // The extra text is added only when the event list itself is non-null. For CER
                    // with events A and B and extra text X, the list becomes X, A, B; a null event
                    // list leaves it empty even for CER.
                    if (isCER && !TextUtils.isEmpty(data.getDgeText())) {
                        eventList.add(data.getDgeText());
                    }

                    eventList.addAll(dataEvents);
                }

                // Bind event count
                if (mEventCountText != null) {
                    int eventCount = eventList.size();
                    mEventCountText.setText(context
                            .getString(R.string.common_events_count, eventCount));
                }

                // Bind event list
                String eventNames = "";
                // Joins names with " / " between them and none after the last: X, A, B give "X / A
                // / B", and an empty list gives "".
                for (int i = 0; i < eventList.size(); i++) {
                    eventNames += eventList.get(i);
                    if (i < eventList.size() - 1) {
                        eventNames += " / ";
                    }
                }

                mEventListText.setText(eventNames);
            }
        }
    }
}
