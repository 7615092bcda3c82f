/*
 * Asks whether the user is adding a new company or using one of their existing employment records,
 * then reports the choice as an int. getInstance stores the EmpBean list, and onViewCreated copies
 * it into empBeanList and sets the texts. With one record the company name is shown and the
 * spinner hidden; with several the spinner is shown. The radio group toggles the spinner only when
 * there are several records. The confirm button sends -1 for a new company, 0 for the single
 * record or the spinner index, then dismisses.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ChooseCompanyAdapter;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoalActivityCompanyDialog extends DialogFragment {

    Spinner chooseCompanySn;
    TextView chooseCompanyBtn;
    TextView chooseCompanyContent;
    FrameLayout chooseCompanyFl;
    TextView companyNameTv;
    RadioGroup selectCompanyRg;
    RadioButton selectNewRb;
    RadioButton selectOldRb;

    private SureOnClick onClick;

    private int postion;
    private ChooseCompanyAdapter adapter;
    /**
     * Records copied from the arguments. Their count decides both the layout and the value the
     * confirm button sends.
     */
    List<UserInfoEntity.EmpBean> empBeanList = new ArrayList<>();

    public void setOnClick(SureOnClick onClick) {
        this.onClick = onClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window width is 75% of the screen: a 720 px wide screen gives 540 after truncation.
        // Height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = DeviceUtils.getScreenWidthPixels(getActivity());
        params.width = (int) (width * 0.75);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return inflater.inflate(R.layout.dialog_coal_multi_company, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chooseCompanySn = (Spinner) view.findViewById(R.id.choose_company_sn);
        chooseCompanyBtn = (TextView) view.findViewById(R.id.choose_company_btn);
        chooseCompanyContent = (TextView) view.findViewById(R.id.choose_company_content);
        chooseCompanyFl = (FrameLayout) view.findViewById(R.id.choose_company_fl);
        companyNameTv = (TextView) view.findViewById(R.id.company_name_tv);
        selectCompanyRg = (RadioGroup) view.findViewById(R.id.select_company_rg);
        selectNewRb = (RadioButton) view.findViewById(R.id.select_new_rb);
        selectOldRb = (RadioButton) view.findViewById(R.id.select_old_rb);
        if (getArguments() != null && getArguments().getParcelableArrayList("types") != null) {
            // Cleared first so that, if this fragment's view is created again, the records are not
            // appended a second time.
            empBeanList.clear();
            empBeanList.addAll(getArguments().getParcelableArrayList("types"));
            adapter = new ChooseCompanyAdapter(getContext(), empBeanList);
            chooseCompanySn.setAdapter(adapter);
            //设置两个选项的文字
            selectNewRb.setText(getString(R.string.select_new_company));
            selectOldRb.setText(getString(R.string.select_multi_company));
            // Both branches preselect the existing-company option before the change listener below
            // is attached. That is why each branch sets visibility itself instead of relying on
            // the listener.
            if (empBeanList.size() == 1) {
                //只有一个人事信息
                chooseCompanyContent.setText(getString(R.string.select_one_title));
                selectNewRb.setChecked(false);
                selectOldRb.setChecked(true);
                companyNameTv.setVisibility(View.VISIBLE);
                companyNameTv.setText("企业名称:" + empBeanList.get(0).deptName);
                // A single record needs no choice, so its name is shown and the spinner frame is
                // hidden.
                chooseCompanyFl.setVisibility(View.GONE);
            } else if (empBeanList.size() > 1) {
                // 多个
                chooseCompanyContent.setText(getString(R.string.select_multi_title));
                selectNewRb.setChecked(false);
                selectOldRb.setChecked(true);
                companyNameTv.setVisibility(View.GONE);
                chooseCompanyFl.setVisibility(View.VISIBLE);
            }
        }
        // Acts only with more than one record. With one, toggling the options keeps the spinner
        // frame hidden and the name label as set.
        selectCompanyRg.setOnCheckedChangeListener(((group, checkedId) -> {
            if(empBeanList.size()>1){
                //不同按钮的校验
                if(checkedId==selectNewRb.getId()){
                    // 是新增公司 不选择
                    chooseCompanyFl.setVisibility(View.GONE);
                }else if(checkedId==selectOldRb.getId()){
                    // 是之前公司 需要选择
                    chooseCompanyFl.setVisibility(View.VISIBLE);
                }
            }
        }));
        chooseCompanySn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                postion = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // An empty or missing list matches neither branch, so the dialog closes without any
        // callback. With no listener set, the button does nothing at all.
        chooseCompanyBtn.setOnClickListener((v)-> {
            if (onClick != null) {
                if(empBeanList.size()==1){
                    // The RadioGroup keeps at most one option checked, so at most one of the two
                    // calls in each branch fires.
                    if(selectNewRb.isChecked()){
                        // 是新增公司
                        onClick.onClick(-1);
                    }
                    if(selectOldRb.isChecked()){
                        // 是之前公司
                        onClick.onClick(0);
                    }
                } else if(empBeanList.size()>1){
                    if(selectNewRb.isChecked()){
                        // 是新增公司
                        onClick.onClick(-1);
                    }
                    // postion is the index from the last spinner selection event, or 0 if none
                    // arrived.
                    if(selectOldRb.isChecked()){
                        // 是之前公司
                        onClick.onClick(postion);
                    }
                }
                //定义特殊值 当前是新增公司的流程 -1
                dismiss();
            }
        });
    }

    public static ChooseCoalActivityCompanyDialog getInstance(List<UserInfoEntity.EmpBean> typeList) {
        ChooseCoalActivityCompanyDialog dialog = new ChooseCoalActivityCompanyDialog();
        Bundle bundle = new Bundle();
        // Callers must pass an ArrayList, since the cast fails for other List types.
        bundle.putParcelableArrayList("types", (ArrayList<? extends Parcelable>) typeList);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface SureOnClick {
        /**
         * -1 means a new company. Otherwise the value is 0 for a single record or the selected
         * spinner position.
         */
        void onClick(int position);
    }
}
