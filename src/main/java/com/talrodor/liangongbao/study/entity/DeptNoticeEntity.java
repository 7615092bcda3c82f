package com.talrodor.liangongbao.study.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * -------------------------------------------------
 * 类描述：部门数据列表
 * -------------------------------------------------
 */

public class DeptNoticeEntity implements MultiItemEntity {

    /**
     * dataTypeName : 行业新闻
     * type : 1
     * iconUrl : dataType/news.png
     */

    public int type;
    public String iconUrl;


    //申明数据类型  0表示不显示图片    1表示一张图片    2表示多张图片
    public static final int NO_PIC = 0;
    public static final int ONE_PIC = 1;
    public static final int MUL_PIC = 2;

    /**
     * id : 8c946b586238564601623a50c12e005b
     * isTop : 0
     * releaseTime : 2018-05-08
     * dataTypeName : 安全法规
     * title : 安全法规测试
     * content : 测试内容
     * showType : 1
     * pageView : 1
     * host : 1
     * isAnswer : 0
     * fileType : null
     * fileUrl : http://192.168.1.13/4617/伊朗  道具 下载.docx
     * attachmentId : 8c946b586238564601623a50c1cd005d
     * summary : null
     * count : 0
     * fileName : [{"attachmentId":"2c919cef5d6d8209015d6dedb3ae0001","attachmentName":"2级6-8适度有点多多多多多多多44-合并.pdf","attachmentUrl":"/user/file/doc/firm/1midpic300_20180507010336152344397879.pdf"},{"attachmentId":"2c919cef5d6d8209015d6dedb42b0002","attachmentName":"包间机械+电子(4)男躺.pdf","attachmentUrl":"/user/file/doc/firm/1midpic300_20180507010337682115224177.pdf"}]
     * type : 1
     * dataTypeCode : 1011
     * iconUrl : /app/icon/laws.png
     * fileSize : 83931KB
     * createUserName : test
     * noticeId : 8c946b58622acb96016231652e9a0011
     * questions : [{"quesId":"8c946b5862487f1301624b252dbb005f","quesType":1,"quesSubject":"试题1","quesOption":"A选项 B: B选项 C:  C选项 D:","quesAnswerS":"C","quesAnswerC":"","serialno":100,"accuracy":10,"participate":7,"answerId":"8c94530457233202015718fe149c0004"},{"quesId":"8c9453054876c31f014875cede8f000e","quesType":2,"quesSubject":"雷達是偵測目標之\u2014種","quesOption":"A:聲音  B:光  C:無線電波  D:","quesAnswerS":"","quesAnswerC":"ABC","serialno":100,"accuracy":3,"participate":2,"answerId":"8c945305584c6ee501584f3eb30c000c"},{"quesId":"8c945306463430c401463d55acbc0005","quesType":3,"quesSubject":"評估與協助處理潛在高風險化學暴露之緊急通報","quesOption":"","quesAnswerS":"A","quesAnswerC":"","serialno":100,"accuracy":0,"participate":1,"answerId":"8c94530547f9bd5f0147fa6e280a000a"},{"quesId":"8c9453054876c31f014875d87719001b","quesType":4,"quesSubject":"危险与可操作性研究（HAZOP）是一种（）的方法？","quesOption":"","quesAnswerS":"","quesAnswerC":"A","serialno":100,"accuracy":50,"participate":1,"answerId":"8c94530458eb041f0158f1bc477100c1"},{"quesId":"8c946b5862487f42016249e546ce0007","quesType":5,"quesSubject":"","quesOption":"","quesAnswerS":"","quesAnswerC":"","serialno":100,"accuracy":0,"participate":0,"answerId":""}]
     * deptEmpId : 8c94530547f9bd5f0147fa6e280a000a
     * pageViewEs : null
     * releaseDate : null
     */

    public String id;
    public int isTop;
    public String releaseTime;
    public String dataTypeName;
    public String title;
    public String content;
    /**
     * showType drives getItemType. A value outside 0 to 2 matches none of the constants above.
     */
    public int showType;//1表示一张图片  2表示多张图片  0表示没有图片
    public int pageView;
    public String deptName;
    public String host;
    public int isAnswer;
    public String fileType;//文件类型
    public String fileUrl;//文件的url路径
    public String attachmentId;//文章的id
    public int count;
    public String noticeId;
    public List<String> fileName;//图片组
    /**
     * fileSize is text that carries its unit, such as "83931KB", so strip the unit before doing
     * any arithmetic.
     */
    public String fileSize;
    public String createUserName;//创建的人的名字
    /**
     * In the sample each question fills either quesAnswerS or quesAnswerC and leaves the other as
     * "". Types 1 and 3 use the first, types 2 and 4 the second.
     */
    public List<QuestionsBean> questions;

    /**
     * This is the MultiItemEntity hook: the multi-item adapter picks a layout by this value, so
     * showType is returned as is.
     */
    @Override
    public int getItemType() {
        return showType;
    }

    /**
     * quesId : 8c946b5862487f1301624b252dbb005f
     * quesType : 1
     * quesSubject : 试题1
     * quesOption : A选项 B: B选项 C:  C选项 D:
     * quesAnswerS : C
     * quesAnswerC :
     * serialno : 100
     * accuracy : 10
     * participate : 7
     * answerId : 8c94530457233202015718fe149c0004
     */

    public static class QuestionsBean {
        public String quesId;
        public int quesType;
        public String quesSubject;
        public String quesOption;
        public String quesAnswerS;
        public String quesAnswerC;
        public int serialno;
        public int accuracy;
        public int participate;
        public String answerId;
    }
}
