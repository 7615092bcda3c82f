/*
 * Declares every call between the new home fragment and its presenter. Each presenter request has
 * a matching view callback that receives its result: menu, banners, course market, games, public
 * courses, news, activities, areas, member province, first-login data, user type, enterprise
 * lists, class lists, layout, and game and video logs. The interfaces only fix the method pairs;
 * they set no order of calls, so the view must accept any callback at any time after the matching
 * request.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.LayoutEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.home.entity.CourseMarketEntity;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import java.util.List;

public interface NewHomeFragmentContract {
    interface v extends BaseView{
        //菜单
        void onGetMenu(List<GoldAreaBean> menus);

        //轮播图
        void onGetBanner(List<NewBannerEntity> banners);
        //网课市场
        void onGetCourseMarket(CourseMarketEntity courseMarket);
        //游戏列表
        void onGetGameList(List<GameEntity> games);
        //公开课
        void onGetPublicCourse(List<PublicCourseEntity> newsList,int current);
        //活动快讯
        void onGetMoreActivity(List<HomeActivityEntity> activityList);
        //最新消息
        void onResult(List<MsgEntity> newsList);
        //地区列表
        void getAreaSuccess(List<AreaEntity> entity);
        //选择省份
        void getMemberAreaSuccess(AreaEntity areaEntity);
        //保存省份
        void saveMemberAreaSuccess(String msg);

        /**
         * The two first-login callbacks are separate, one per request variant, so the view can
         * tell which request a FirstLoginEntity answers.
         */
        void getSxFirstLoginSuccess(FirstLoginEntity msg);
        void getHnFirstLoginSuccess(FirstLoginEntity msg);

        void onGetUserType(PortraitEntity portraitEntity);
        void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> empBeanList);
        void onGetAllEmptInfoSX(List<UserInfoEntity.EmpBean> empBeanList);

        /**
         * Receives the state and education type passed back with the entity, so the view can tell
         * which request the class list belongs to.
         */
        void onAnzexianClassList(UserInfoEntity entity,int state,int educationTyoe);

        /**
         * Carries back the education type given to changeClass alongside the returned user info.
         */
        void onChangeClass(UserInfoEntity o,  int educationTyoe);

        void onGetLayout(List<LayoutEntity> layoutList);

        void onPostGameLog(String result);

        void onPostVideoLog(String result);
    }

    interface p extends BasePresenter{

        //获取菜单
        void getMenu();
        //获取轮播图
        void getBanner();
        //获取网课市场
        void courseMarket();
        //获取游戏列表
        void getGameList();
        //获取公开课
        void getPublicCourse(String userId,int pageNum);
        //最新消息
        void getMsgs();
        //获取更多活动
        void getMoreActivity(String userId);
        //获取地区列表
        void getArea();
        //选择省份
        void getMemberArea(String cust_id);
        //保存省份
        void saveMemberArea(String cust_id,String provinceId,String provinceName);

        void getSxFirstLogin(String cust_id);
        void getHnFirstLogin(String cust_id);
        void getUserType(String userId);

        void getAllEmptInfo(String userId);
        void getAllEmptInfoSx(String userId);
        /**
         * pageSize comes first and is final; state is expected to be echoed back through
         * onAnzexianClassList.
         */
        void anzexianClasslist(final int pageSize, String freeClassId, String userId,int state);

        void changeClass(int educationType, String schoolId, String access);

        void getLayout();

        /**
         * Parameter names differ from GameListContract.postGameLog, but the argument order is the
         * same: user id, game id, time, then text.
         */
        void postGameLog(String userId, int gameId, int gameTime, String content);

        /**
         * Reports how long a section was watched, with the result arriving through onPostVideoLog.
         */
        void postVideoLog(String sectionId, int duration);
    }

}
