/*
 * Lists emoticon images from a TypedArray of drawable references, one image per row. Clicks report
 * the row position to the listener. getItem turns a position into the resource entry name, so the
 * caller gets a name rather than a numeric id.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;

public class CheerChallengeWriteImoticonAdapter extends BaseAdapter<BaseViewHolder<Integer>> {
    private RecyclerViewItemClickListener itemClickListener;

    /**
     * Until setList is called this stays null, and the adapter reports zero rows.
     */
    private TypedArray imoticons = null;

    public CheerChallengeWriteImoticonAdapter(RecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public BaseViewHolder<Integer> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheerChallengeWriteImoticonViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Integer> holder, int position) {
        // Each row is bound to the drawable id at its position, with 0 as the default when the
        // entry is not a resource.
        holder.bindViewHolder(imoticons.getResourceId(position, 0), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A missing array counts as empty, so no rows are requested until setList supplies one.
        return imoticons == null ? 0 : imoticons.length();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setList(TypedArray typedArray) {
        this.imoticons = typedArray;
    }

    public String getItem(int position) {
        String result = null;
        // A position at or past the end returns null. For example, with a 5-entry array, position
        // 5 gives null.
        if (imoticons != null && imoticons.length() > position) {
            int resId = imoticons.getResourceId(position, -1);
            Context context = BaseApplication.getContext();
            // The entry name is the resource's short name; for example, a drawable declared as
            // @drawable/smile gives "smile".
            result = context.getResources().getResourceEntryName(resId);
        }

        return result;
    }

    public class CheerChallengeWriteImoticonViewHolder extends BaseViewHolder<Integer> {
        @BindView(R.id.cheer_challenge_write_imoticon_image)
        ImageView mImageView;

        public CheerChallengeWriteImoticonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_cheer_challenge_write_imoticon);
        }

        @Override
        public void bindViewHolder(Integer item, int position) {
            mImageView.setImageResource(item);
        }
    }
}
