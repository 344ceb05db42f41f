/*
 * Shows a flag image that Glide loads from a NOC table entry's URL, with a default view visible
 * until the load finishes. The view registers itself as Glide's request listener. On success both
 * placeholder views are hidden; on failure a fallback flag drawable is shown in the empty view. An
 * optional ResponseListener passed with each request is told whether the load succeeded, and the
 * content description is set from the entry's long description.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;

public class NocFlagView extends RelativeLayout implements RequestListener<Drawable> {

    private final String TAG = NocFlagView.class.getSimpleName();

    @BindView(R.id.custom_noc_flag_default_view)
    View mDefaultView;

    @BindView(R.id.custom_noc_flag_image)
    ImageView mImageView;

    @BindView(R.id.custom_noc_flag_empty_view)
    View mEmptyView;

    /**
     * Replaced on every request and may be null, so only the latest request's listener is kept.
     */
    private ResponseListener responseListener;
    private String imageUrl;

    /**
     * Logs the URL and error, hides the default view and shows the empty view with the IPC flag
     * outside Olympic mode and the IOC flag within it. Returning false leaves Glide to finish its
     * normal failure handling on the target.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        LogHelper.e(TAG, "onLoadFailed():: " + imageUrl + "\nException: " + (e == null ? "" : e.getMessage()));
        // Null checks cover views cleared by the binding's unbind.
        if (mDefaultView != null) {
            mDefaultView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            if (!CompetitionHelper.INSTANCE.isOlympic()) {
                mEmptyView.setBackgroundResource(R.drawable.flag_ipc);
            } else {
                mEmptyView.setBackgroundResource(R.drawable.flag_ioc);
            }
            mEmptyView.setVisibility(VISIBLE);
        }

        if (responseListener != null) {
            responseListener.onResponse(false);
        }
        return false;
    }

    /**
     * Hides both placeholder views so only the image shows; returning false lets Glide set the
     * drawable into mImageView.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
        if (mDefaultView != null) {
            mDefaultView.setVisibility(GONE);
        }

        if (responseListener != null) {
            responseListener.onResponse(true);
        }
        return false;
    }

    public interface ResponseListener {
        void onResponse(boolean isSuccess);
    }

    public NocFlagView(Context context) {
        super(context);
        initView();
    }

    public NocFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public NocFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void requestFlagImage(String nocCode) {
        requestFlagImage(nocCode, null);
    }

    public void requestFlagImage(NOCTable nocTable) {
        requestFlagImage(nocTable, null);
    }

    /**
     * Looks up the entry by code; an unknown code gives a null table, which ends in the failure
     * path.
     */
    public void requestFlagImage(String nocCode, @Nullable ResponseListener responseListener) {
        NOCTable nocTable = NocHelper.INSTANCE.getNocTable(nocCode);
        requestFlagImage(nocTable, responseListener);
    }

    public void requestFlagImage(NOCTable nocTable, @Nullable ResponseListener responseListener) {
        this.responseListener = responseListener;

        // A null table gives a null URL; Glide reports a null model as a failed load, so
        // onLoadFailed shows the fallback flag.
        imageUrl = (nocTable == null ? null : nocTable.nocUrl);
        Glide.with(getContext())
                .load(imageUrl)
                .listener(this)
                .into(mImageView);

        // auto a11y
        String longDesc = (nocTable == null ? "" : NocHelper.INSTANCE.getNocLongDecs(nocTable));
        // Falls back to an empty description when there is no table.
        setContentDescription(longDesc);
    }

    private void initView() {
        // Inflates the layout into this view as its parent and binds the three fields from it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_noc_flag, this, true));
    }

}
