/*
 * Tells the user that their organisation, taken from the EmpBean passed to getInstance, cannot
 * join the activity, and offers one button that closes the dialog. getInstance stores the bean as
 * a Parcelable argument. onCreateView sizes the window and inflates the layout, and onViewCreated
 * builds the message from the bean's deptName and wires the button.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;

public class NoCompanyCanChooseDialog extends DialogFragment {

    TextView chooseClassBtn,chooseClassContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 75% of the screen width, truncated to whole pixels: 1080 px gives 810.
        attributes.width = (int) (DeviceUtils.getScreenWidthPixels(getActivity()) * 0.75);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(attributes);
        return inflater.inflate(R.layout.dialog_no_coal_company, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chooseClassBtn = view.findViewById(R.id.choose_company_btn);
        chooseClassContent = view.findViewById(R.id.choose_company_content);
        if (getArguments() != null) {
            // Read back under the "current" key written by getInstance; deptName is placed between
            // escaped quotes in the message.
            UserInfoEntity.EmpBean current = getArguments().getParcelable("current");
            chooseClassContent.setText("贵企业：\"" + current.deptName + "\",不是煤矿行业，暂时无法参加活动");
        }
        chooseClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the only action; nothing is reported back to the host.
                dismiss();
            }
        });
    }

    public static NoCompanyCanChooseDialog getInstance(UserInfoEntity.EmpBean current) {
        NoCompanyCanChooseDialog chooseDialog = new NoCompanyCanChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("current", current);
        chooseDialog.setArguments(bundle);
        return chooseDialog;
    }
}
