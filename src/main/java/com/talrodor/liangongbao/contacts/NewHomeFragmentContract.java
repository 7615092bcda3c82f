/*
 * Declares the home fragment's model-view-presenter contract: nested interface p lists void
 * requests, and nested interface v lists methods that receive parsed entities, lists or status
 * strings. No p method returns a value, so results can only reach the screen through v methods.
 * Several requests carry an index or page number that reappears in the matching v callback, so a
 * result can be tied back to the item or page it was asked for.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.entity.ConsultBean;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.entity.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GameEntity;
import com.talrodor.liangongbao.entity.GoldAreaBean;
import com.talrodor.liangongbao.entity.HomeActivityEntity;
import com.talrodor.liangongbao.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.entity.LayoutEntity;
import com.talrodor.liangongbao.entity.NewBannerEntity;
import com.talrodor.liangongbao.entity.PersonType;
import com.talrodor.liangongbao.entity.PortraitEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.entity.ShareImgEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public interface NewHomeFragmentContract {
    /**
     * Request and callback names pair only loosely, for example getMenu with onGeyMenu and
     * getCertiType with v.getCertiType.
     */
    interface p extends BasePresenter {
        void  getArea();
       void getMenu();
        void  getAuthentication( String userinfo);
        void  getBanner();
        void getAddNewCount(String userinfo);

        void getLayout();

        void  getMyConslutMsgs();
        void getCoalCompany(List<UserInfoEntity.EmpBean> data);
        void getConsult();

        void getUserType(String id);

        void getGameList();

        /**
         * position has a matching int in onGetVideoList, so the index can travel back with the
         * result.
         */
        void getVideoList(String userinfo, int position);

        void postGameLog(String userinfo, int score, int correctRate, String errorIds);

        void postVideoLog(String videoId, int duration);

        void shareImg();

        void update(String id, String userName, String newPhone, String sex, String photoUrl, String note);

        void getMoreActivity(String id);

        void getDeptInfo(String userId, String questionId,String type);

        void getAreaInfo(String code);

        void getCertiType();

        void getHnWrongLogin(String userId);

        void getHnFirstLogin(String userId);

        void getJoinCompanyActivity(String userId, String type, int pageNo);

        /**
         * data and pos have matching parameters in onGetAllPersonCompany, which adds the fetched
         * employee list, so the caller's list and index can come back with the result.
         */
        void getAllPersonCompany(String userId, List<JoinCompanyActivityEntity> data, int pos);

        void getAllEmptInfo(String id);

        /**
         * pos reappears in onChangeClass beside the returned UserInfoEntity.
         */
        void changeClass(int pos, String etpId, String id);

        void getAllEmptInfoSx(String id);

        void getSxWrongLogin(String userId);

        void getSxFirstLogin(String userId);

        void getMemberArea(String id);

        void saveMemberArea(String id, String areaId, String name);

        /**
         * getAllEmptInfo, getAllEmptInfoSx, this method and getAllEmptInfoGoTest each take one id
         * and have their own v callback receiving a list of UserInfoEntity.EmpBean, so only the
         * callback name, not the data type, tells the four results apart.
         */
        void getAllEmptInfoHuoDong(String id);

        void getAllEmptInfoGoTest(String id);

        void getExamActivitySwitch(String userId);

        void getPersonType();
    }

    /**
     * getHnWrongLoginSuccess, getHnFirstLoginSuccess and their Sx counterparts all receive the
     * same FirstLoginEntity type.
     */
    interface v extends BaseView {
        void getHnWrongLoginSuccess(FirstLoginEntity result);

        void getHnFirstLoginSuccess(FirstLoginEntity result);

        void onGetDeptInfo(DeptInfo deptInfo);

        void onGetAreaInfo(AreaInfoEntity areaInfo);
        void onGetAuthentication( AuthenticationEntity date);

        void onGetUserType(PortraitEntity date);

        void  getAreaSuccess(List<AreaEntity> areaEntityList);

        void onGetAddNewCounts(String s);

        void  onGeyMenu(List<GoldAreaBean> date);
        void  onGetBanner(List<NewBannerEntity> date);
        void  onGetLayout(List<LayoutEntity> date);
        void onGetConsult(List<ConsultBean> date);
        void  update(String date);
        void onGetCoalCompany(List<UserInfoEntity.EmpBean> data);

        void onResultConsult(ConslutMsgEntity date);

        void onGetGameList(List<GameEntity> date);

        void onGetVideoList(List<PublicCourseEntity> date, int position);

        void onPostGameLog(String date);

        void onPostVideoLog(String date);

        void onShareImg(ShareImgEntity date);
        void onGetMoreActivity(List<HomeActivityEntity> date);

        void onChangeClass(UserInfoEntity userInfo, int pos);

        /**
         * Despite the get prefix, this is the callback paired by name with p.getCertiType, and it
         * takes an ArrayList rather than a List.
         */
        void getCertiType(ArrayList<CertiTypeEntity> date);

        /**
         * pageNo has the same name and type as the page argument of p.getJoinCompanyActivity.
         */
        void onGetJoinCompanyActivity(List<JoinCompanyActivityEntity> data, int pageNo);

        void onGetAllPersonCompany(List<UserInfoEntity.EmpBean> empId, List<JoinCompanyActivityEntity> data, int pos);

        void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> data);

        void onGetAllEmptInfoSX(List<UserInfoEntity.EmpBean> data);

        void  getSxWrongLoginSuccess(FirstLoginEntity result);

        void getSxFirstLoginSuccess(FirstLoginEntity result);

        void getMemberAreaSuccess(AreaEntity result);

        void  saveMemberAreaSuccess(String result);

        void onGetAllEmptInfoHuoDong(List<UserInfoEntity.EmpBean> data);

        void  onGetAllEmptInfoGoTest(List<UserInfoEntity.EmpBean>  data);

        void onGetExamActivitySwitch(ExamActivitySwitchEntity data);

        void onGetPersonType(List<PersonType> data);
    }
}
