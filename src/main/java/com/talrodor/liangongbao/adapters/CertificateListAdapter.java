/*
 * Binds certificate rows showing name, year followed by "年" and certificate number, and routes the
 * row's action button to a listener. When proofFlag is 0 the action reads "查看" and passes the
 * proof path. When it is 1 the action reads "去生成" and passes the whole item so the listener can
 * generate it. The listener is stored separately and read at click time.
 */
package com.talrodor.liangongbao.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.CertificateListEntity;

import java.util.List;

public class CertificateListAdapter extends BaseQuickAdapter<CertificateListEntity, BaseViewHolder> {

    /**
     * May stay null; both click handlers check it before calling, so clicks before
     * setCertificateListOnClick are ignored.
     */
    private CertificateListOnClick onClick;

    public CertificateListAdapter(int layoutResId, List<CertificateListEntity> data) {
        super(layoutResId, data);
    }

    public void setCertificateListOnClick(CertificateListAdapter.CertificateListOnClick certificateListOnClick) {
        onClick = certificateListOnClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateListEntity item) {
        TextView itemNameTv = helper.itemView.findViewById(R.id.item_name_tv);
        helper.setText(R.id.item_name_tv, item.getProofName());
        helper.setText(R.id.item_time_tv, item.getYear() + "年");
        helper.setText(R.id.item_id_tv, item.getCertiNo());
        // Other proofFlag values set neither icon, action text nor click listener.
        if (item.getProofFlag() == 0) {
            itemNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_certificate_do, 0, 0, 0);
            helper.setText(R.id.item_action_tv, "查看");
            // A new listener is set on every bind, replacing the recycled row's one, so a click
            // always acts on the item now shown.
            helper.itemView.findViewById(R.id.item_action_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty path is ignored, so nothing is opened until a proof path
                    // exists.
                    if (onClick != null && !TextUtils.isEmpty(item.getProofPath())) {
                        onClick.checkCertificate(item.getProofPath());
                    }
                }
            });
        } else if (item.getProofFlag() == 1) {
            itemNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_certificate_undo, 0, 0, 0);
            helper.setText(R.id.item_action_tv, "去生成");
            helper.itemView.findViewById(R.id.item_action_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.generateCertificate(item);
                    }
                }
            });
        }
    }

    public interface CertificateListOnClick {
        void checkCertificate(String path);

        void generateCertificate(CertificateListEntity item);
    }
}
