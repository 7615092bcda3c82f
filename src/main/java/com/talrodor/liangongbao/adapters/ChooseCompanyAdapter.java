/*
 * Feeds a classic list-style view with employer entries, one inflated item_choose_type row each,
 * showing the department name. Rows are reused through the convertView passed in, with a
 * ViewHolder kept in the view's tag, so findViewById runs only once per inflated row.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

public class ChooseCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<UserInfoEntity.EmpBean> empBeanList;

    public ChooseCompanyAdapter(Context context, List<UserInfoEntity.EmpBean> empBeanList) {
        this.context = context;
        this.empBeanList = empBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (empBeanList == null) {
            return 0;
        }
        return empBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return empBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; rows are not told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_type, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored on the view, so a reused convertView skips the lookup in the
            // else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemTv.setText(empBeanList.get(position).deptName);
        return convertView;
    }

    public class ViewHolder {
        View item;
        TextView itemTv;

        public ViewHolder(View item) {
            this.item = item;
            this.itemTv = item.findViewById(R.id.item_tv);
        }
    }
}
