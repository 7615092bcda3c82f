/*
 * Fills a plain ListView-style list with one inflated row per PersonType, showing its desc.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.PersonType;

import java.util.List;

/**
 * List adapter showing each PersonType's desc in an item_choose_type row.
 */
public class ChooseTypeAdapter extends BaseAdapter {
    private Context context;
    private List<PersonType> typeList;

    public ChooseTypeAdapter(Context context, List<PersonType> typeList) {
        // Holds the list reference the caller passed in; later changes to that list show up after
        // notifyDataSetChanged.
        this.context = context;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only new ones are inflated; passing the parent with false
        // applies its layout params without attaching the row twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_type, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_tv)).setText(typeList.get(position).desc);
        return convertView;
    }
}
