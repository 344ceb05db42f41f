/*
 * Adapter that lists sponsor link titles in the DIALOG_TYPE_LINKS popup; tapping a title opens the
 * sponsor's URL through a view intent and logs an analytics event. getView reuses a view holder
 * stored in the row's tag, and the holder sets the title and installs the click handler each time
 * a row is shown. The activity passed in by the popup starts the intent and is handed to the
 * analytics call.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

public class CustomDialogLinksListAdapter extends BaseAdapter {

    private final String logTag = CustomDialogLinksListAdapter.class.getSimpleName();

    private Activity activity;
    private ArrayList<PartnersData.Sponsor> sponsors;
    private LayoutInflater inflater;

    /**
     * Package-private, so only code in this package, such as the popup, creates it.
     */
    CustomDialogLinksListAdapter(Activity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return sponsors == null ? 0 : sponsors.size();
    }

    @Override
    public Object getItem(int position) {
        return sponsors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CustomDialogLinksViewHolder viewHolder;

        // A new row gets a holder stored in its tag, and a recycled row takes its holder back from
        // the tag, so each row view looks up its views only once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_custom_dialog_links, parent, false);
            viewHolder = new CustomDialogLinksViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomDialogLinksViewHolder) convertView.getTag();
        }

        if (viewHolder != null) {
            viewHolder.bindSponsor(sponsors.get(position));
        }

        return convertView;
    }

    /**
     * A null list on the first call leaves sponsors null, which getCount reports as zero rows;
     * later calls copy into the existing list.
     */
    public void setList(ArrayList<PartnersData.Sponsor> sponsors) {
        if (this.sponsors == null) {
            if (sponsors != null) {
                this.sponsors = new ArrayList<>(sponsors);
            }
        } else {
            this.sponsors.clear();
            this.sponsors.addAll(sponsors);
        }
    }

    public class CustomDialogLinksViewHolder {
        @BindView(R.id.item_custom_dialog_links_title_text)
        TextView mTitleText;

        CustomDialogLinksViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        void bindSponsor(final PartnersData.Sponsor sponsor) {

            if (sponsor == null || mTitleText == null) {
                return;
            }
            // A null title is shown as empty text rather than leaving a recycled row's old title
            // in place.
            String title = sponsor.getTitle() == null ? "" : sponsor.getTitle();
            mTitleText.setText(title);

            // Each bind replaces the listener, so a recycled row opens the sponsor it currently
            // shows.
            mTitleText.setOnClickListener(v -> openBrowser(sponsor.getUrl(), sponsor.getAnalyticsTagId()));
        }

        private void openBrowser(String url, String tagId) {

            // An empty or null URL is logged and skips both the intent and the analytics event.
            if (TextUtils.isEmpty(url)) {
                LogHelper.i(logTag,"showBrowser(" + url+ ") need define url!!");
                return;
            }

            // Any failure to parse or launch, such as no app handling the intent, is logged
            // instead of thrown, and the finally block sends the analytics event whether or not
            // the launch succeeded.
            try {
                Uri linkUri = Uri.parse(url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, linkUri);
                activity.startActivity(browserIntent);
            } catch (Exception e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            } finally {
                // Firebase Log
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(activity, tagId);
            }

        }

    }


}
