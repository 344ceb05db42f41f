package com.renvitia.mobileguide.mga.ui.common.listener;

/**
 * Recycler View Adapter 의 리스너
 */
public interface RecyclerViewItemClickListener {

    /**
     * Recycler View 의 아이템을 클릭했을 때
     */
    void onItemClick(int pos);

    /**
     * Recycler View 의 아이템을 롱 클릭했을 때
     */
    void onItemLongClick(int pos);
}
