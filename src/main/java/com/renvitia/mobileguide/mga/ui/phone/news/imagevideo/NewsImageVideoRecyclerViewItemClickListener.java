/*
 * Callback that receives a clicked item's position and its integer type.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

public interface NewsImageVideoRecyclerViewItemClickListener {
	void onItemClick(int itemPosition, int itemType);
}
