/*
 * Declares a certificate detail lookup by user id, answered with a CerDetailEntity, and a proof
 * lookup keyed by a certificate info id, answered with a ProofEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.CerDetailEntity;
import com.talrodor.liangongbao.entity.ProofEntity;

public interface HumanCertiforContract {
    interface p extends BasePresenter {
        void getCerDetail(String userId);

        void getProof(String certiInfoId);
    }

    interface v extends BaseView {
        void onGetCerDetail(CerDetailEntity certiInfo);

        void onGetProof(ProofEntity data);//证明 url
    }
}
