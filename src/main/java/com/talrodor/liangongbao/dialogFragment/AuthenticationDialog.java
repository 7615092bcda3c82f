/*
 * Shows a non-cancelable dialog that presents a name, an ID number and a certificate type for the
 * user to confirm, with all fields locked at first. newInstance packs these values and the list of
 * certificate types into the arguments; onCreateView reads them, sizes the window, binds the views
 * and fills the spinner through initSpanner. Confirm passes the current values and mType to the
 * listener. The error button sets mType to "1", unlocks the fields and notifies the listener, so a
 * later confirm carries the edited values.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.CertiTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationDialog extends DialogFragment {

    private AuthenticationListener mListener;
    private EditText tv_name;
    private EditText tv_id;
    private String name;
    private String idCard;
    /**
     * Sent as the first argument of authenticationRight: "0" while the shown data is untouched,
     * "1" once the error button has been pressed; nothing in this dialog sets it back to "0".
     */
    private String mType = "0";
    private String cardType;//证件类型
    private String codeName;//证件类型名称
    private ArrayList<CertiTypeEntity> certiTypeEntities;
    private Spinner spinner;

    public static AuthenticationDialog newInstance(String name, String idCard,String mCodeCode,String codeName,ArrayList<CertiTypeEntity> certiTypeEntities) {

        AuthenticationDialog newInstance = new AuthenticationDialog();

        Bundle bundle = new Bundle();

        bundle.putString("name", name);

        bundle.putString("idCard", idCard);

        bundle.putString("cardType", mCodeCode);

        bundle.putString("codeName", codeName);

        // putParcelableArrayList only accepts Parcelable elements, so the certificate list is
        // carried through the arguments with the other values.
        bundle.putParcelableArrayList("certiTypeEntities", certiTypeEntities);


        newInstance.setArguments(bundle);

        return newInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both outside-touch and back dismissal are turned off, leaving only the cancel and
        // confirm buttons to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getDialog().getWindow();
        //去除background背景，四周留出padding值
        window.setBackgroundDrawableResource(R.color.transparent);
        // The 50 px left and right padding are raw pixels, not dp; combined with the MATCH_PARENT
        // width below, they leave a margin on each side of the centered dialog.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        //gravity值
        attributes.gravity = Gravity.CENTER;
        //更改宽度，高度为包裹内容
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The arguments must be read before initSpanner, which builds the adapter from
        // certiTypeEntities and preselects the entry matching cardType.
        if (getArguments() != null) {
            name = getArguments().getString("name");
            idCard = getArguments().getString("idCard");
            cardType = getArguments().getString("cardType");
            codeName = getArguments().getString("codeName");
            certiTypeEntities = getArguments().getParcelableArrayList("certiTypeEntities");
        }
        View inflate = inflater.inflate(R.layout.dialog_authentication, container, false);
        tv_name = inflate.findViewById(R.id.real_name);
        tv_id = inflate.findViewById(R.id.real_id);
        spinner = inflate.findViewById(R.id.cardTyoe);
        // The spinner and both text fields start disabled; only the error button enables them.
        spinner.setEnabled(false);

        initSpanner();
        tv_name.setText(name);
        tv_id.setText(idCard);
        tv_name.setEnabled(false);
        tv_id.setEnabled(false);
        inflate.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();

            }
        });
        inflate.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed first, then the fields' current text is read, trimmed
                // and sent together with the student ID from LocalModle and the selected
                // certificate code and name.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.authenticationRight(mType, LocalModle.getClassStuID(), tv_name.getText()
                            .toString().trim(), tv_id.getText().toString().trim(),cardType,codeName);
                }


            }
        });
        inflate.findViewById(R.id.error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "1";
                tv_name.setEnabled(true);
                tv_name.requestFocus();
                tv_id.setEnabled(true);
                spinner.setEnabled(true);
                if (mListener != null) {
                    mListener.authenticationError();
                }


            }
        });
        return inflate;
    }

    /**
     * Builds the adapter, preselects the entry whose code equals cardType, and only then attaches
     * the selection listener that keeps cardType and codeName in step with the spinner.
     */
    protected void initSpanner() {
        final MyAdapter adapter=new MyAdapter(certiTypeEntities);
        spinner.setAdapter(adapter);
        // Stops at the first code equal to cardType; with no match the spinner keeps its default
        // position 0.
        for (int i = 0; i < certiTypeEntities.size(); i++) {
            if(certiTypeEntities.get(i).getCodeCode().equals(cardType)){
                spinner.setSelection(i, true);
                break;
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            /**
             * @param parent (AdapterView<?>) 适配器的控件，在这里是Spinner
             * @param view (View)在Spinner中被选中的条目所对应的视图对象
             * @param position（int）被选中的条目在适配器中的位置
             * @param id（long）；被选中的条目的行号，通常用不上
             */
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Each selection overwrites cardType and codeName with that entry's values, which
                // confirm then passes to the listener.
                cardType=certiTypeEntities.get(position).getCodeCode();

                codeName=certiTypeEntities.get(position).getCodeName();

                Log.e("=========","cardType:"+cardType+",codeName:"+codeName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 如果没有选中的条目回调该方法
            }
        });

    }


    public void setListener(AuthenticationListener listener) {
        mListener = listener;
    }

    public interface AuthenticationListener {
        void authenticationRight(String type, String stuID, String name, String id,String cardType,String codeName);

        void authenticationError();

    }

    /**
     * Feeds the certificate list to the spinner, showing each entry's code name as one row and
     * using the position as the item id.
     */
    class MyAdapter extends BaseAdapter {
        private List<CertiTypeEntity> certiTypeEntities;

        public MyAdapter(List<CertiTypeEntity> certiTypeEntities) {
            this.certiTypeEntities = certiTypeEntities;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of throwing.
            return certiTypeEntities != null ? certiTypeEntities.size() : 0;
        }

        @Override
        public CertiTypeEntity getItem(int i) {
            return certiTypeEntities.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder = null;
            // A row is inflated only when the spinner supplies no recycled view; recycled rows
            // reuse the ViewHolder kept in their tag, which skips findViewById.
            if (view == null) {
                view = (LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spinner, viewGroup, false));
                holder = new ViewHolder();
                holder.tvName = view.findViewById(R.id.tv_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            CertiTypeEntity item = getItem(i);
            holder.tvName.setText(item.getCodeName());
            return view;
        }

        public class ViewHolder {
            public TextView tvName;
        }
    }
}
