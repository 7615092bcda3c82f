/*
 * Looks up certificates. The presenter fetches a proof by member id and a certificate detail by
 * sure-info id, and the view gets a ProofEntity or a CerDetailEntity for each.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.CerDetailEntity;
import com.talrodor.liangongbao.common.entity.ProofEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface HumanCertiforContract {
    interface p extends BasePresenter {
        void getProof(String memberId);
        void getCerDetail(String sureInfoId);
    }

    interface v extends BaseView {
        void onGetProof(ProofEntity proofEntity);
        void onGetCerDetail(CerDetailEntity cerDetailEntity);
    }
}
