/*
 * Wraps three RetrofitFactory requests for mock-exam information and returns each Observable as it
 * is. Schedulers, the loading dialog and unwrapping the BaseEntity envelope are left to the
 * presenters that subscribe.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public class MockInfoModle {
    public Observable<BaseEntity<MockInfoEntity>> getTestInfo(String memberId,String qualTypeCode, String jobClassCode, String operItemCode,String examType,String areaCode){
        return RetrofitFactory.getInstance().getTestInfo(memberId,qualTypeCode,jobClassCode,operItemCode,examType,areaCode);
    }
    public Observable<BaseEntity<List<MockZhuAnInfoEntity>>> getTestZhuAnInfo(String classStuId,String memberId){
        return RetrofitFactory.getInstance().getMockTestInfo(classStuId,memberId);
    }
    /**
     * Only the class-student id is sent; no member id is included.
     */
    public Observable<BaseEntity<MockInfoEntity>> getTestJyInfo(String classStuId){
        return RetrofitFactory.getInstance().getStuExamInfo(classStuId);
    }

}
