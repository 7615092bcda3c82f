/*
 * Shows a non-cancelable dialog listing areas parsed from a JSON array string, and hands the
 * chosen area's code, name and row index to a callback when the confirm view is tapped.
 * newInstance stores the JSON in the arguments. onCreateView styles the window and looks up the
 * views. onViewCreated parses the list, builds the adapter and wires the clicks. Tapping a row
 * fills the selection fields that the confirm handler later reads, and saves the area name through
 * LocalModle right away.
 */
package com.talrodor.liangongbao.home.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.SelectProviceAdapter;

import java.util.List;

public class SelectProvinceDialog extends DialogFragment {
    private ImageView im_shutdown;
    private TextView im_sure;
    private RecyclerView ry_select;
    private String contentString;
    private List<AreaEntity> mEntity;
    SelectProviceAdapter selectProviceAdapter;
    /**
     * Receives the confirmed selection; it is only invoked from the confirm handler, after a row
     * has been tapped.
     */
    private SureOnClick onClick;
    /**
     * Index of the last tapped row in mEntity; stays 0 until a row is tapped.
     */
    private int pos;

    public void setOnClick(SureOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取 Window 对象
        Window window = getDialog().getWindow();
        // 设置 Window 背景为透明
        window.setBackgroundDrawableResource(R.color.transparent);
        // 设置 Window 左右内边距
        window.getDecorView().setPadding(100, 0, 100, 0);
        // 居中显示，宽度铺满，高度自适应
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // With the decor view padded by 100 px on each side, a full-width window still leaves a
        // margin at both screen edges.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 修改之后重新赋值
        window.setAttributes(params);

        // 加载布局
        View view = inflater.inflate(R.layout.dialog_select_provice_layout, container, false);
        im_shutdown = view.findViewById(R.id.im_shutdown);
        im_sure = view.findViewById(R.id.im_sure);
        ry_select = view.findViewById(R.id.ry_select);


        // 返回布局 View 对象
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays null until a row is tapped, so the confirm handler uses it to tell whether anything
     * was selected.
     */
    String getAreaCode;
    String getAreaName;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            // Reads the JSON back under the same key that newInstance wrote.
            mEntity = GsonUtil.parseJsonArrayStringToList(contentString, AreaEntity.class);
        }
        // Back presses and outside touches no longer close the dialog, so only the close and
        // confirm views dismiss it.
        setCancelable(false);
        im_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        im_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row has been tapped yet, show a toast and keep the dialog open.
                if (getAreaCode == null) {
                    ToastUtils.show("请点击确认");
                }else{
                    // The callback runs before the dismiss, so it still gets the values from the
                    // last tapped row.
                    onClick.onClick(getAreaCode,getAreaName,pos);
                    dismissAllowingStateLoss();
                }
            }
        });

        //处理列表
        ry_select.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        selectProviceAdapter = new SelectProviceAdapter(R.layout.item_select_province, mEntity);

        ry_select.setAdapter(selectProviceAdapter);

        selectProviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // For example, tapping the third row sets pos to 2 and copies that entry's code
                // and name.
                getAreaCode = mEntity.get(position).getAreaCode();
                getAreaName = mEntity.get(position).getAreaName();
                // The name is saved as soon as a row is tapped, even if the dialog is then closed
                // without confirming.
                LocalModle.setAreaName(mEntity.get(position).getAreaName());
                // Rebinds every row after the selection changes.
                selectProviceAdapter.notifyDataSetChanged();

            }
        });

    }

    public interface SureOnClick {
        /**
         * position is the row's index in the list parsed from contentString.
         */
        void onClick(String areaCode, String areaName, int position);
    }

    public static SelectProvinceDialog newInstance(String contentString) {
        SelectProvinceDialog dialog = new SelectProvinceDialog();
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, so the list can be rebuilt in onViewCreated.
        bundle.putString("contentString", contentString);
        dialog.setArguments(bundle);
        return dialog;
    }
}
