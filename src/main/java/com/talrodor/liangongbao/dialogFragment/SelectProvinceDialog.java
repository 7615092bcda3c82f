/*
 * A centered picker that lists areas parsed from a JSON array string and reports the one the user
 * confirms. newInstance stores the JSON under contentString, and onViewCreated parses it into
 * mEntity with GsonUtil and gives that list to SelectProviceAdapter. Tapping a row records its
 * position, code and name in fields, and also writes the name into LocalModle at once, before any
 * confirmation. The confirm button passes the recorded values to the SureOnClick set through
 * setOnClick and closes the dialog. The close button dismisses without calling it.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.SelectProviceAdapter;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.List;

/**
 * 选择地区弹窗
 */
public class SelectProvinceDialog extends DialogFragment {

    private String contentString;
    private ImageView im_shutdown, im_sure;
    private RecyclerView ry_select;
    /**
     * Must be set with setOnClick before a row is confirmed, because the confirm handler calls it
     * directly.
     */
    private SureOnClick onClick;
    private List<AreaEntity> mEntity;
    /**
     * Selection state filled by the row click handler. pos starts at 0, and getAreaCode stays null
     * until a row is tapped, which is how the confirm handler tells that nothing has been chosen.
     */
    private int pos;
    String getAreaCode;
    String getAreaName;
    SelectProviceAdapter selectProviceAdapter;

    public void setOnClick(SureOnClick onClick) {
        this.onClick = onClick;
    }

    public SelectProvinceDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // With MATCH_PARENT width, the 100 px of left and right decor padding keeps the content
        // 100 px in from each screen edge.
        dialogWindow.getDecorView().setPadding(100, 0, 100, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_select_provice_layout, container, false);

        im_shutdown=view.findViewById(R.id.im_shutdown);
        im_sure=view.findViewById(R.id.im_sure);
        ry_select=view.findViewById(R.id.ry_select);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            // The parsed list is both the adapter's data and the source the row click handler
            // indexes by position, so the two stay in step.
            mEntity = GsonUtil.parseJsonArrayStringToList(contentString, AreaEntity.class);
        }

        // Not cancelable, so neither back presses nor outside taps close it; only the close or
        // confirm buttons do.
        setCancelable(false);
        //关闭
        im_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        //确认
        im_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null code means no row has been tapped yet, so a toast appears and the dialog
                // stays open.
                if (getAreaCode==null){
                    ToastUtils.show("请点击确认");
                }else {
                    onClick.onClick(getAreaCode, getAreaName, pos);
                    dismissAllowingStateLoss();
                }

            }
        });
        //列表
        ry_select.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        selectProviceAdapter = new SelectProviceAdapter(R.layout.item_select_province, mEntity);
        ry_select.setAdapter(selectProviceAdapter);
        selectProviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                getAreaCode = mEntity.get(position).getAreaCode();
                getAreaName = mEntity.get(position).getAreaName();
                // Written on every tap, so the stored name changes even if the user later closes
                // the dialog without confirming.
                LocalModle.setAreaName(mEntity.get(position).getAreaName());
                // Redraws every row after the selection fields change.
                selectProviceAdapter.notifyDataSetChanged();
            }
        });
    }

    public static SelectProvinceDialog newInstance(String contentString) {
        SelectProvinceDialog selectProvinceDialog = new SelectProvinceDialog();
        Bundle args = new Bundle();
        args.putString("contentString", contentString);
        selectProvinceDialog.setArguments(args);
        return selectProvinceDialog;
    }

    //确定
    public interface SureOnClick {
        void onClick(String areaCode, String areaName, int pos);
    }
}
