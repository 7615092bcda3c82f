/*
 * Contract for listing proofs, confirming proof generation and loading user info by id. Here v is
 * declared before p, and v has one callback, onGetIdNull, that no request in p mirrors.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.CertificateListEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;

import java.util.List;

public interface CertificateListContact {
    interface v extends BaseView {
        void onGetProofList(List<CertificateListEntity> entityList);

        void onConfirmGenerateProof(SureInfoEntity entity);

        /**
         * Takes no arguments, so it can only signal that the case occurred, not pass any data.
         */
        void onGetIdNull();

        void ongetUserInfo(ModifyUserInfoEntity entity);
    }

    interface p extends BasePresenter {
        void getProofList(String id);

        /**
         * The result type of the paired callback onConfirmGenerateProof is SureInfoEntity.
         */
        void confirmGenerateProof(String actId, String proveId, String nickName);

        void getUserInfo(String id);
    }

}
