/*
 * Adapter for the venue weather popup that shows one row per venue, with an optional cluster
 * header, a weather icon or placeholder text, and the temperature. getView works out the header
 * from the previous row's cluster code, so one header appears per run of equal codes, and it marks
 * the row matching selectPosition as selected. The popup supplies the data with setList and the
 * preselection with setSelectPosition before attaching the adapter.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.utils.venue.ClusterHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherUtil;

import java.util.ArrayList;

public class CustomDialogVenueWeatherListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeathers = null;

    private int selectPosition = -1;

    public CustomDialogVenueWeatherListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as empty until setList runs.
        return venueWeathers != null ? venueWeathers.size() : 0;
    }

    @Override
    public ResVenueWeatherListElement.VenueWeather getItem(int position) {
        return venueWeathers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // No stable ids; rows are identified by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled views are refilled, and the header, icon and placeholder visibilities are each
        // set on both branches below, so no visibility carries over from a previous row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_custom_dialog_venue_weather, parent, false);
        }

        Context context = convertView.getContext();
        TextView clusterTextView = (TextView) convertView.findViewById(R.id.item_custom_dialog_venue_weather_cluster);
        View clusterDivider = convertView.findViewById(R.id.item_custom_dialog_venue_weather_cluster_divider);
        LinearLayout venueLayout = (LinearLayout) convertView.findViewById(R.id.item_custom_dialog_venue_weather_venue_layout);
        TextView venueTextView = (TextView) convertView.findViewById(R.id.item_custom_dialog_venue_weather_venue);
        ImageView weatherImageView = (ImageView) convertView.findViewById(R.id.item_custom_dialog_venue_weather_icon);
        TextView weatherNullTextView = (TextView) convertView.findViewById(R.id.item_custom_dialog_venue_weather_icon_text);
        TextView temparatureTextView = (TextView) convertView.findViewById(R.id.item_custom_dialog_venue_weather_temparature);


        ResVenueWeatherListElement.VenueWeather item = getItem(position);

        if (item != null) {

            // A header shows on row 0 and on any row whose cluster code differs from the row
            // above, and TextUtils.equals treats two null codes as equal. For example, codes A, A,
            // B, A give headers at rows 0, 2 and 3, so a cluster's rows must be adjacent for it to
            // get a single header.
            boolean showCluster = false;
            if (position == 0) {
                showCluster = true;
            } else {
                ResVenueWeatherListElement.VenueWeather prevItem = getItem(position - 1);

                // A null previous element suppresses the header for this row.
                if (prevItem != null && !TextUtils.equals(prevItem.clusterCode, item.clusterCode)) {
                    showCluster = true;
                }
            }

            if( showCluster ){

                // On phones the header height is set on every header bind, _183px for the first
                // row and _291px for later headers, because recycled views may arrive with either
                // height; tablets keep the height from the layout.
                if( !BuildConst.IS_TABLET ){
                    ViewGroup.LayoutParams clusterParams = clusterTextView.getLayoutParams();
                    if( position == 0 ){
                        clusterParams.height = context.getResources().getDimensionPixelSize(R.dimen._183px);
                    } else {
                        clusterParams.height = context.getResources().getDimensionPixelSize(R.dimen._291px);
                    }
                    clusterTextView.setLayoutParams(clusterParams);
                }

                clusterTextView.setVisibility(View.VISIBLE);
                // The cluster code is mapped to a string resource for the header text.
                clusterTextView.setText(ClusterHelper.INSTANCE.getClusterNameResId(item.clusterCode));
                clusterDivider.setVisibility(View.VISIBLE);
            } else{
                clusterTextView.setVisibility(View.GONE);
                clusterDivider.setVisibility(View.GONE);
            }


            venueTextView.setText(VenueHelper.INSTANCE.getVenueLongDesc(item.venueCode));
            // A result above zero is a drawable resource for the weather code, and the matching
            // text resource becomes the icon's content description; otherwise the icon is hidden
            // and the placeholder text is shown.
            if (WeatherUtil.getWeatherResImage(item.weatherCode) > 0) {
                weatherImageView.setVisibility(View.VISIBLE);
                weatherImageView.setImageResource(WeatherUtil.getWeatherResImage(item.weatherCode));
                weatherImageView.setContentDescription(context.getString(WeatherUtil.getWeatherResText(item.weatherCode)));
                weatherNullTextView.setVisibility(View.GONE);
            } else {
                weatherImageView.setVisibility(View.GONE);
                weatherNullTextView.setVisibility(View.VISIBLE);
            }
            // The temperature is shown as the raw string from the element.
            temparatureTextView.setText(item.temperature);

            boolean isSelected = false;
            if (selectPosition == position) {
                isSelected = true;
            }

            // Only the inner venue layout takes the selected state, so the header is never
            // highlighted; every bind sets this, which clears stale highlights on recycled views.
            venueLayout.setSelected(isSelected);
        }

        return convertView;
    }

    /**
     * Copies the given list; a null argument throws.
     */
    public void setList(ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeathers) {
        if (this.venueWeathers == null) {
            this.venueWeathers = new ArrayList<>(venueWeathers);
        } else {
            this.venueWeathers.clear();
            this.venueWeathers.addAll(venueWeathers);
        }
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }
}
