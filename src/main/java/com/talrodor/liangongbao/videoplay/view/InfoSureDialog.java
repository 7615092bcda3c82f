/*
 * Dialog fragment that shows a person's name, ID number, company, study hours and grade for
 * confirmation. The values travel through the arguments Bundle built by newInstance and are read
 * back in onViewCreated, which also attaches the buttons. The right button calls the listener set
 * by setOnClick and then dismisses; the left button only dismisses, and the type argument decides
 * whether it is shown.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * 个人信息确认Dialog
 */
public class InfoSureDialog extends DialogFragment {

    private TextView info_sure_name_tv;
    private TextView info_sure_id_tv;
    private TextView info_sure_company_tv;
    private TextView info_sure_study_tv;
    private TextView info_sure_grad_tv;
    private String name;
    private String id;
    private String company;
    private String study;
    private String grad;

    private int type;

    private InfoSureOnClick onClick;

    public InfoSureDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside taps close the dialog; with setCancelable(true) in onViewCreated, back closes it
        // as well.
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.dialog_info_sure, container, false);
    }

    public void setOnClick(InfoSureOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        info_sure_name_tv = view.findViewById(R.id.info_sure_name_tv);
        info_sure_id_tv = view.findViewById(R.id.info_sure_id_tv);
        info_sure_company_tv = view.findViewById(R.id.info_sure_company_tv);
        info_sure_study_tv = view.findViewById(R.id.info_sure_study_tv);
        info_sure_grad_tv = view.findViewById(R.id.info_sure_grad_tv);

        // Without arguments, the text views keep their layout text and the left button keeps its
        // layout visibility. A missing string key reads as null and shows as, for example,
        // 姓名:null, and a missing type reads as 0.
        if (getArguments()!=null) {
            name = getArguments().getString("name");
            id = getArguments().getString("id");
            company = getArguments().getString("company");
            study = getArguments().getString("study");
            grad = getArguments().getString("grad");
            type = getArguments().getInt("type");
            info_sure_name_tv.setText("姓名:"+name);
            info_sure_id_tv.setText("身份证号:"+id);
            info_sure_company_tv.setText("企业:"+company);
            info_sure_study_tv.setText("学时:"+study);
            info_sure_grad_tv.setText("成绩:"+grad);
            // Type 1 shows the left button and type 2 hides it; any other type leaves the layout's
            // visibility.
            if (type==1) {
                view.findViewById(R.id.left).setVisibility(View.VISIBLE);
            } else if (type==2) {
                view.findViewById(R.id.left).setVisibility(View.GONE);
            }
        }
        setCancelable(true);
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, and the dialog still closes when no listener
                // is set.
                if (onClick!=null){
                    onClick.onClickForRight();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Keys written here must match those read in onViewCreated. Arguments survive fragment
     * re-creation, unlike values set directly on fields.
     */
    public static InfoSureDialog newInstance(String _name, String _id, String _company, String _study, String _grad, int type) {
        InfoSureDialog infoSureDialog = new InfoSureDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", _name);
        bundle.putString("id", _id);
        bundle.putString("company", _company);
        bundle.putString("study", _study);
        bundle.putString("grad", _grad);
        bundle.putInt("type", type);
        infoSureDialog.setArguments(bundle);
        return infoSureDialog;
    }

    public interface InfoSureOnClick{
        void onClickForRight();
    }

}
