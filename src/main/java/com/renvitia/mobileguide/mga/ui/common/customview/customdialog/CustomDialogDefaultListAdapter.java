/*
 * Adapter that shows strings as single-text rows in the DEFAULT_LIST popup and marks one row as
 * selected. The popup calls setList and setSelectPosition before attaching it to a ListView, and
 * getView reads both each time a row is bound.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;

import java.util.ArrayList;

public class CustomDialogDefaultListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private ArrayList<String> list = null;
    private int selectPosition = -1;

    public CustomDialogDefaultListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never calls getItem before setList runs.
        return list != null ? list.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; clicks are identified by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses convertView when one is given, and every value below is rewritten, so nothing
        // from a previous row shows through.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_custom_dialog_default, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.item_textview);
        textView.setText(getItem(position));

        boolean isSelected = false;
        if(selectPosition == position){
            isSelected = true;
        }
        // Set on every bind, false included, so a recycled view drops an old highlight; only the
        // row equal to selectPosition is selected, and none is when it is -1.
        convertView.setSelected(isSelected);
        return convertView;
    }

    public void setList(ArrayList<String> list) {
        if (this.list == null) {
            // Copies the given list; a null argument throws.
            this.list = new ArrayList<>(list);
        } else {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }
}
