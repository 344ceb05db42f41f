/*
 * A RecyclerView whose content outside code can scroll by a pixel offset by calling the layout
 * manager's scroll methods directly. The constructor reads RecyclerView's private mState and
 * mRecycler fields once by reflection and keeps them, because LayoutManager.scrollHorizontallyBy
 * and scrollVerticallyBy need both. If the lookup fails, the error is only logged and both fields
 * stay null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.lang.reflect.Field;

/**
 * ParallaxScroll용 RecyclerView
 */
public class ParallaxRecyclerView extends RecyclerView {
    private final String TAG = ParallaxRecyclerView.class.getSimpleName();

    /**
     * Filled by reflection in the constructor and passed to every direct layout-manager scroll
     * call.
     */
    private State state;
    private Recycler recycler;

    public ParallaxRecyclerView(Context context) {
        this(context, null);
    }

    public ParallaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // RecyclerView 내부의 State와 Recycler를 리플렉션으로 가져옴
        try {
            // The lookup starts from the parent of the runtime class, which is RecyclerView for an
            // instance of this class.
            Field f = this.getClass().getSuperclass().getDeclaredField("mState");
            f.setAccessible(true);
            state = (State) f.get(this);

            f = this.getClass().getSuperclass().getDeclaredField("mRecycler");
            f.setAccessible(true);
            recycler = (Recycler) f.get(this);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Skips RecyclerView.scrollBy and scrolls through the layout manager; the number of pixels
     * actually scrolled is discarded, and nothing happens if no layout manager is attached.
     */
    public void scrollHorizontallyBy(int totalDx) {
        if(this.getLayoutManager() != null) {
            this.getLayoutManager().scrollHorizontallyBy(totalDx, recycler, state);
        }
    }

    public void scrollVerticallyBy(int totalDy) {
        if(this.getLayoutManager() != null) {
            this.getLayoutManager().scrollVerticallyBy(totalDy, recycler, state);
        }
    }
}
