/*
 * Builds the data for a course purchase detail page from a price-list entry, per-feature click
 * counts and video and question totals. buildPayData parses the entry's extra JSON for banner and
 * image URLs and flattens the click-count map into a type-to-count map. It then calls logicBuild,
 * which walks the keys of the function data map, sums video time through getVideoLengthByKey and
 * getVideoLengthByType, totals questions, and asks addItems for one entry per enabled feature.
 * addItems builds each entry's Intent against the static appContext, so getInstance(Context) must
 * run before buildPayData. The result map holds the original PriceListBean and a
 * CourseRecycleDataBean with the text, tabs, images and feature entries.
 */
package app.course.pay;

import android.content.Context;
import android.content.Intent;

import app.util.DateUtils;
import app.util.UserManager;
import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsItemBean;
import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.CourseDetailsTimeBean.VideoLength;
import com.norvetec.baodian.entity.CoursePayTxtBean;
import com.norvetec.baodian.entity.CourseRecycleDataBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.defend.mvp.ui.DefendActivity;

import app.codes.CodeListBuilder;
import app.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePayDataBuilder {
    /**
     * Shared instance, created on the first getInstance call and returned unchanged on every later
     * call.
     */
    public static CoursePayDataBuilder instance = null;
    /**
     * Gson parser that turns the price entry's ExtJson string into an untyped map in buildPayData.
     */
    public Gson jsonUtil=new Gson();
    /**
     * Context used by addItems to target activity classes and to read string resources for Intent
     * extra names; every getInstance call overwrites it, so it always holds the latest caller's
     * context.
     */
    public static Context appContext;


    /**
     * Stores the given context on every call, even when the instance already exists, and creates
     * the instance only when none exists yet.
     */
    public static CoursePayDataBuilder getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new CoursePayDataBuilder();
        }
        return instance;
    }
    // 根据 PriceListBean 的功能配置、各功能点击数以及 VideoLength(视频总时长)、TestQuestionTotalLength(试题总题目数)，
    // 计算出视频总时长、试题总数，组装课程详情页展示的数据。
    public Map<String,Object> buildPayData(String currentPersonNum, PriceListBean priceListBean, CourseDetailsTimeBean mCourseDetailsTimeBean, Map<String, Object> map){
        // 处理 ExtJson 数据，其中含 bannerUrl 与 imgurl
        String extJson=priceListBean.getExtJson();
        // 转换为 MAP 数据
        Map<String,Object>  extMap=jsonUtil.fromJson(extJson,Map.class);
        // bannerUrl stays empty when ExtJson parses to null or has no bannerUrl key; Gson returns
        // null for a null or empty JSON string, which the null check covers.
        String bannerUrl="";
        if (extMap!=null&&extMap.containsKey("bannerUrl")){
            bannerUrl=(String)extMap.get("bannerUrl");
        }
        // 处理各功能的点击数据，每项含 type、clickcount
        Map<String,Object>clickCountMap=new HashMap<>();
         // Each value of the incoming map must itself be a map; values lacking either a type or a
         // clickcount entry are skipped, and an empty or null map leaves clickCountMap empty, so
         // every item later shows a count of 0.
         if (map!=null&&map.size()>0){
             for (Object info:  map.values()){
                 Logger.log("---"+info);
                 Map<String,Object>infoMap=(Map<String,Object>)info;
                 if (infoMap!=null&&infoMap.containsKey("type") &&infoMap.containsKey("clickcount")){
                 // The cast needs type to be a Double, which is how Gson stores untyped JSON
                 // numbers; for example 14.0 becomes the key "14", which addItems looks up for the
                 // question-bank item.
                 Double infType=(Double) infoMap.get("type");
                 // clickcount must print as a plain integer such as "25" for Integer.valueOf to
                 // parse it; a value printing as "25.0" throws NumberFormatException and stops the
                 // whole build.
                 String infoVale=infoMap.get("clickcount").toString();
                 clickCountMap.put(String.valueOf(infType.intValue()),Integer.valueOf(infoVale));
                 }
             }
         }

        // logicBuild only reads the keys of the function data map; its result carries display
        // strings and flags under fixed keys that the lines below read back.
        Map<String,Object> logicInfo=logicBuild(priceListBean.getFunctionData(),mCourseDetailsTimeBean,clickCountMap);

        String testNums=(String)logicInfo.get("testNums");
        String videoHours=(String)logicInfo.get("videoHours");
        // The unboxing casts rely on logicBuild always putting Boolean values under hasTest and
        // hasVideo, which it does on every path.
        boolean hasTest=(boolean)logicInfo.get("hasTest");
        boolean hasVideo=(boolean)logicInfo.get("hasVideo");
        List<CourseDetailsItemBean> courseDetailsItemBeans=(List<CourseDetailsItemBean>)logicInfo.get("CourseDetailsItemBean");

       // 将数据 存入实体中

        CoursePayTxtBean coursePayTxtBean=new CoursePayTxtBean();
        coursePayTxtBean.setCurrentPersonNum(currentPersonNum);
        coursePayTxtBean.setCurrentPrice(priceListBean.getGouMaiJia());
        coursePayTxtBean.setXY(priceListBean.isShowXY());
        coursePayTxtBean.setXyContent(priceListBean.getXieYiName());
        coursePayTxtBean.setXyUrl(priceListBean.getAppVer());
        // Validity text runs from today's dotted date to the entry's end time string, joined with
        // a dash.
        coursePayTxtBean.setTimeInterval("有效期："+DateUtils.currentDotDate()+"-"+priceListBean.getEndTime());
        coursePayTxtBean.setTestNum(testNums);
        coursePayTxtBean.setTotalHours(videoHours);
        coursePayTxtBean.setHasTest(hasTest);
        coursePayTxtBean.setHasVideo(hasVideo);
        String titleName=UserManager.getInstance().getAppCName();
        // Cuts the app name at the first full-width left bracket so any bracketed suffix is
        // dropped, e.g. a name "ABC［x］" becomes "ABC" before the version name is appended.
        if (titleName.indexOf("［")!=-1){
            titleName=titleName.substring(0,titleName.indexOf("［"));
            }
        coursePayTxtBean.setTitleName(titleName+"-"+priceListBean.getVerName());
        // The page always gets the same two tabs, class details first and reviews second.
        List<String>tabsNames=new ArrayList<>();
        tabsNames.add("班次详情");
        tabsNames.add("评价");
        String imgCourseUrl="";
        if (extMap!=null&&extMap.containsKey("imgurl")){
            imgCourseUrl=(String)extMap.get("imgurl");
        }
        // A fresh list copying logicBuild's entries, so later changes to the page's list do not
        // touch the list logicBuild returned.
        List<CourseDetailsItemBean> items=new ArrayList<>();
        items.addAll(courseDetailsItemBeans);

        // 将上方的信息 存入一个对象中
        CourseRecycleDataBean mCourseRecycleDataBean=new CourseRecycleDataBean();
        mCourseRecycleDataBean.setCoursePayTxtBean(coursePayTxtBean);
        mCourseRecycleDataBean.setBannerUrl(bannerUrl);
        mCourseRecycleDataBean.setTabs(tabsNames);
        mCourseRecycleDataBean.setImgCourseUrl(imgCourseUrl);
        mCourseRecycleDataBean.setItemBeans(items);


        // Callers read the result by the keys "PriceListBean" and "CourseRecycleDataBean"; the
        // price entry is passed through unchanged.
        Map<String,Object>resultMap=new HashMap<>();
        resultMap.put("PriceListBean",priceListBean);
        resultMap.put("CourseRecycleDataBean",mCourseRecycleDataBean);

        return resultMap;
    }



    // 根据功能配置计算视频总课时、试题总数，并生成各功能条目
    private Map<String, Object> logicBuild(Map Funcs, CourseDetailsTimeBean mCourseDetailsTimeBean, Map<String, Object> clickCounts) {
        // Result map with fixed keys CourseDetailsItemBean, testNums, videoHours, hasTest and
        // hasVideo, all read back by buildPayData.
        Map<String, Object> item=new HashMap<>();
       List<CourseDetailsItemBean> items=new ArrayList<>();
        // Requires the time bean and its data to be non-null; the length list itself may be null,
        // which getVideoLengthByType treats as zero length.
        List<VideoLength> videoTotalLengths = mCourseDetailsTimeBean.getData().getVideoTotalLength();


        String front="";
        long  videoSum=0;
        // Each key is both added into the video total and appended to front as a comma-terminated
        // list, e.g. keys hasBaseTest and hasSpeakPoint give "hasBaseTest,hasSpeakPoint,"; values
        // in Funcs are never read.
        for (Object infoKey:Funcs.keySet()){
             videoSum+=getVideoLengthByKey(infoKey.toString(),videoTotalLengths);
             front+=infoKey.toString()+",";
        }
        // addItems tests front by substring, so the presence of a key is enough to add its entry
        // whatever value is stored under it.
        items.addAll(addItems(front,clickCounts));


        // 获取各种功能对应的试题数量
        int testSum= 0;
        // Each flag adds its question count at most once; hasBaseTest and hasDefend share one
        // count, added once even when both keys are present.
        if (Funcs.containsKey("hasBetExam")) {
            testSum=testSum+mCourseDetailsTimeBean.getData().getTestQuestionTotalLength().getYtmjTestCount();
        }
        if (Funcs.containsKey("hasBaseTest")  ||   Funcs.containsKey("hasDefend")) {
            testSum=testSum+mCourseDetailsTimeBean.getData().getTestQuestionTotalLength().getTestQuestionTotalCount();
        }
        // hasGrabpoints replaces rather than adds to the total built above: it becomes exactly
        // 3000 when the app's English name is in the short-code list and 1000 otherwise.
        if (Funcs.containsKey("hasGrabpoints")) {
            if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillZyShortCodes(),UserManager.getInstance().getAppEName())){
                testSum=3000;
            }
            else {
                testSum=1000;
            }
        }
        String testSumStr="总试题量："+testSum;
        // videoSum is handled as seconds; integer division floors at each step, e.g. 7199 seconds
        // gives 119 minutes and then 1 hour, so anything under 3600 seconds shows 0 hours.
        long minutes= videoSum/60;
        long hours= minutes/60;
        String videoSumStr="总课时："+hours+"个小时";



        item.put("CourseDetailsItemBean",items);
        // The question text gets its unit suffix here, so testNums reads as the total followed by
        // the unit.
        item.put("testNums",testSumStr+"道");
        item.put("videoHours",videoSumStr);
        // hasTest is true whenever any question count was added or the grab-points total was set.
        item.put("hasTest",testSum!=0);
        // hasVideo follows the floored hour count, so a course with under an hour of video in
        // total is reported as having no video.
        item.put("hasVideo",hours!=0);

        return item;
    }
    /**
     * Builds the ordered list of feature entries; order comes from the sequence of checks below,
     * not from the order of keys in front, and absent keys simply add nothing.
     */
    private  Collection<? extends CourseDetailsItemBean> addItems(String front, Map<String, Object> clickCounts) {
        List<CourseDetailsItemBean> items=new ArrayList<>();

        // Each block follows one pattern: learner text defaults to 0, is replaced when clickCounts
        // holds the block's numeric id, then an Intent is built and an entry is added under that
        // same id.
        if (front.contains("hasBaseTest")){
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("14")){
                // The cast relies on buildPayData storing Integer values, which it does through
                // Integer.valueOf.
                int clickNum=(Integer) clickCounts.get("14");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            // setClass reads the static appContext, so a null context here means getInstance was
            // never called before building.
            intent.setClass(appContext, New_Practice_level_First_Activity.class);
            intent.putExtra("title","章节练习");
            intent.putExtra("listType","ZJTest");
            items.add(new CourseDetailsItemBean("14",
                    "精品题库"
                    ,"BaseTest", "BaseTest"
                    ,
                    "紧扣国家新考试大纲，收录全新的考试题型全面覆盖各个考点。"
                    , R.mipmap.zjlx_ic,
                    penNumStudy,true,intent));

        }

        if (front.contains("hasSpeakPoint")){
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("3")){
                int clickNum=(Integer) clickCounts.get("3");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            // Opens the key-point book menu with both the page title and the video function
            // category set to the same title text.
            intent.setClass(appContext, SpeakPointBookMenuActivity.class);
            //设置当前页面标题
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"考点精讲");
            //设置功能大类型
            intent.putExtra("VideoFunction","考点精讲");
            items.add(new CourseDetailsItemBean("3",
                    "考点精讲","SpeakPoint","SpeakPoint"
                    ,"大纲考点梳理，学练结合，感受出题思路，发现命题规律。"
                    , R.mipmap.examination_points_ic,
                    penNumStudy,
                    true,intent));

        }
        if (front.contains("hasSpeakError")){
            String defTitle="错题精讲";
            String defSummary="易错雷区,一一扫除。考试,就是那么轻松。";
            // Title and summary depend on subject type: 1 or 2 give one pair, 3 or 4 another, and
            // for any other type app ID 8160 gets a third pair; every remaining case keeps the
            // defaults.
            if (UserManager.getInstance().getSubjectType() == 1 ||   UserManager.getInstance().getSubjectType()==2) {
                defTitle = "专项专练";
                defSummary = "针对单科强化，巩固重点基础，强化临床知识。";
            }else if (UserManager.getInstance().getSubjectType() == 3 ||   UserManager.getInstance().getSubjectType()==4) {
                defTitle = "易混易错辅导课";
                defSummary = "详细讲解易混错题，直接跳过错误答案，避免踩坑丢分。";
            }else {
                if (UserManager.getInstance().getAppID() == 8160  ) {
                    defTitle = "夺分密题精讲课";
                    defSummary = "名师圈题精讲，短时间把握出题方向，夺分通关。";
                }
            }


            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("1")){
                int clickNum=(Integer) clickCounts.get("1");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            // The function name, title and a numeric type go to the video menu under keys read
            // from string resources; the type here is 1.
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),"SpeakError");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),defTitle);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),1);


            items.add(new CourseDetailsItemBean("1",
                   defTitle,"SpeakError","SpeakError",
                    defSummary,
                    R.mipmap.special_training_ic,
                    penNumStudy,
                    true,intent));

        }
        if (front.contains("hasSprintOldExam")){
            String penNumStudy="学习人数"+ 0+"人";
            // Item id 2 is read from clickCounts, while getVideoLengthByKey uses video type 3 for
            // the same hasSprintOldExam key; item ids and video types are separate numberings.
            if (clickCounts!=null&&clickCounts.containsKey("2")){
                int clickNum=(Integer) clickCounts.get("2");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),
                    "SprintOldExam");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"真题精讲");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),3);
            items.add(new CourseDetailsItemBean("2",
                    "真题精讲","SprintOldExam","SprintOldExam",
                    "真题考点，深度解剖，提分就在一瞬间。",
                    R.mipmap.zhenti_ic,
                    penNumStudy,
                    true,intent));

        }
        // Key check is by substring of front, so any key that contains haszdaljjk also turns this
        // entry on.
        if (front.contains("haszdaljjk")){
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("6")){
                int clickNum=(Integer) clickCounts.get("6");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),"zdaljjk");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"重点案例精讲课");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),4);
            items.add(new CourseDetailsItemBean("6",
                    "重点案例精讲课","zdaljjk","zdaljjk",
                    "案例历年占比大难拿分，针对案例题进行剖析讲解。",
                    R.mipmap.intensive_lecture_ic,
                    penNumStudy,
                    true,intent));

        }
        // Same pattern with item id 8 and video menu type 2; this entry's boolean flag is false,
        // unlike the earlier video entries.
        if (front.contains("hasgpkdcck")){
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("8")){
                int clickNum=(Integer) clickCounts.get("8");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),"gpkdcck");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"高频考点冲刺课");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),2);
            items.add(new CourseDetailsItemBean("8",
                    "高频考点冲刺课","gpkdcck","gpkdcck",
                    "分析历年高频考点，预测今年考点，短时间把握出题方向。",
                    R.mipmap.high_frequency_ic,
                    penNumStudy,
                    false,intent));

        }
        // Same pattern with item id 7 and video menu type 3.
        if (front.contains("hasmsqtfdk")){
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("7")){
                int clickNum=(Integer) clickCounts.get("7");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),"msqtfdk");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"名师圈题辅导课");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),3);
            items.add(new CourseDetailsItemBean("7",
                    "名师圈题辅导课","msqtfdk","msqtfdk",
                    "深度讲解重点知识点、历年知识点、考试注意事项以及应试技巧。",
                    R.mipmap.famous_teachers_ic,
                    penNumStudy,
                    false,intent));

        }
        // One entry with id 10 covers both keys; when hasYMLJPVideo is present it sets the type
        // and title, while the summary stays the default one.
        if (front.contains("hasYMLJPTest") ||  front.contains("hasYMLJPVideo")){
            String defTitle="一模测评";
            String defSummary="一模检测真实水平，感受考场节奏，及时调整学习计划方向。";
            String typeTmp="YMLJPTest";

            if (front.contains("hasYMLJPVideo")){
                typeTmp="YMLJPVideo";
                defTitle="一模练讲评";
            }


            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("10")){
                int clickNum=(Integer) clickCounts.get("10");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            // This Intent gets no target class, only the title extra.
            Intent intent=new Intent();

            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),defTitle);

            items.add(new CourseDetailsItemBean("10",
                    defTitle,typeTmp,typeTmp,
                    defSummary,
                    R.mipmap.yimo_ic,
                    penNumStudy,
                    false,intent));

        }

        // Sprint and bet-exam features branch on subject type: 1 or 2 add up to four sub-entries
        // chosen by further keys in front; 3, 4 or app ID 8160 add one id-13 entry; otherwise
        // hasSprintPackage adds an id-16 entry, and hasBetExam alone adds an id-13 entry.
        if (front.contains("hasSprintPackage") ||  front.contains("hasBetExam")) {
            int defaultZbSiyinID=UserManager.getInstance().getSubjectType();
            if (defaultZbSiyinID == 1 || defaultZbSiyinID == 2) {
                // In this branch each sub-entry needs its own key in front, so hasSprintPackage or
                // hasBetExam on their own add nothing here.
                if (front.contains("jmdc")) {
                    String penNumStudy = "学习人数" + 0 + "人";
                    if (clickCounts != null && clickCounts.containsKey("11")) {
                        int clickNum = (Integer) clickCounts.get("11");
                        penNumStudy = "学习人数" + clickNum + "人";
                    }

                    Intent intent = new Intent();
                    intent.setClass(appContext, VideoMenuActivity.class);
                    intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName), "jmdc");
                    intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type), 5);
                    intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name), "冲刺加血包");
                    items.add(new CourseDetailsItemBean("11",
                            "冲刺加血包", "jmdc", "SprintPackage",
                            "考前名师特训，紧抓考点，最后时刻极限冲刺。",
                            R.mipmap.ccjxb_ic,
                            penNumStudy,
                            false, intent));

                }
                // Uses click id 13, the same id as the single entry built in the other
                // subject-type branches.
                if (front.contains("yhjf")) {

                    // 二模终极圈题 yhjf
                    String title = "二模终极圈题卷";
                    String summary = "二模终极圈题卷，摸透考点避开陷阱，稳定通关。";
                    String penNumStudy = "学习人数" + 0 + "人";
                    if (clickCounts != null && clickCounts.containsKey("13")) {
                        int clickNum = (Integer) clickCounts.get("13");
                        penNumStudy = "学习人数" + clickNum + "人";
                    }

                    Intent intent = new Intent();

                    intent.setClass(appContext, UltimateQuestionActivity.class);
                    intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name), "二模终极圈题卷");
                    items.add(new CourseDetailsItemBean("13",
                            title, "yhjf", "SprintPackage",
                            summary,
                            R.mipmap.secret_volume_ic,
                            penNumStudy,
                            false, intent));

                }


                // Click id 12; the Intent carries only a title and has no target class.
                if (front.contains("sjxc")) {
                    String title = "秒夺60分秘笈";
                    String summary = "名师精编考试秘笈，争分夺秒抢下60分。";
                    String penNumStudy = "学习人数" + 0 + "人";
                    if (clickCounts != null && clickCounts.containsKey("12")) {
                        int clickNum = (Integer) clickCounts.get("12");
                        penNumStudy = "学习人数" + clickNum + "人";
                    }

                    Intent intent = new Intent();

                    intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name), "秒夺60分秘笈");
                    items.add(new CourseDetailsItemBean("12",
                            title, "sjxc", "SprintPackage",
                            summary,
                            R.mipmap.secret_volume_ic,
                            penNumStudy,
                            false, intent));

                }

                // The double-teacher entry is added only within subject types 1 and 2, and its
                // entry is built with a null Intent.
                if (front.contains("hasDoubleTeacher")) {
                    String title = "双师考前助力课";
                    String summary = "分析历年高频考点、短时间把握出题方向、考试注意事项及技巧。";
                    String penNumStudy = "学习人数" + 0 + "人";
                    if (clickCounts != null && clickCounts.containsKey("17")) {
                        int clickNum = (Integer) clickCounts.get("17");
                        penNumStudy = "学习人数" + clickNum + "人";
                    }

                    Intent intent = new Intent();

                    items.add(new CourseDetailsItemBean("17",
                            title, "DoubleTeacher", "DoubleTeacher",
                            summary,
                            R.mipmap.double_teacher_ic,
                            penNumStudy,
                            false, null));

                }

            } else if (defaultZbSiyinID == 3 || defaultZbSiyinID == 4 || UserManager.getInstance().getAppID() == 8160) {
                String title = "名师点题卷";
                String summary = "名师根据历年考题预测今年考点试题，点题试卷为考试标准试卷。";
                String penNumStudy = "学习人数" + 0 + "人";
                // typeName prefers SprintPackage when both keys are present, so hasBetExam only
                // decides it when hasSprintPackage is absent.
                String typeName = front.contains("hasSprintPackage") ? "SprintPackage" : "BetExam";
                if (clickCounts != null && clickCounts.containsKey("13")) {
                    int clickNum = (Integer) clickCounts.get("13");
                    penNumStudy = "学习人数" + clickNum + "人";
                }

                Intent intent = new Intent();

                intent.setClass(appContext, UltimateQuestionActivity.class);
                intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name), "名师点题卷");
                items.add(new CourseDetailsItemBean("13",
                        title, typeName, typeName,
                        summary,
                        R.mipmap.secret_volume_ic,
                        penNumStudy,
                        false, intent));
            } else if (front.contains("hasSprintPackage")){
                // 考前冲刺包 hasSprintPackage
                String typeName="SprintPackage";
                String title="考前冲刺包";
                String summary="最后冲刺关头，名师带你抢分。";
                String penNumStudy="学习人数"+ 0+"人";
                if (clickCounts!=null&&clickCounts.containsKey("16")){
                    int clickNum=(Integer) clickCounts.get("16");
                    penNumStudy="学习人数"+ clickNum+"人";
                }

                Intent intent=new Intent();
                intent.setClass(appContext, SprintPackageActivity.class);
                intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),title);
                // The isvip extra is true when the user's function permission list contains
                // SprintPackage.
                intent.putExtra(appContext.getResources().getString(R.string.intent_tag_isvip)
                        , UserManager.getInstance().getFpPermission().contains("SprintPackage"));
                items.add(new CourseDetailsItemBean("16",
                        title,typeName,typeName,
                        summary,
                        R.mipmap.home_fan_chongcibao,
                        penNumStudy,
                        true,intent));

            } else {
                // Reached only when hasBetExam is present without hasSprintPackage, outside the
                // subject types and app ID handled above.
                String title="特训密卷";
                String summary="破解出题规律，掌握考试命脉。";
                String penNumStudy="学习人数"+ 0+"人";
                if (clickCounts!=null&&clickCounts.containsKey("13")){
                    int clickNum=(Integer) clickCounts.get("13");
                    penNumStudy="学习人数"+ clickNum+"人";
                }

                Intent intent=new Intent();

                 intent.setClass(appContext,UltimateQuestionActivity.class);
                intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"特训密卷");
                items.add(new CourseDetailsItemBean("13",
                        title,"BetExam","BetExam",
                        summary,
                        R.mipmap.secret_volume_ic,
                        penNumStudy,
                        false,intent));

            }
        }

        // 面审答辩 hasDefend
        if (front.contains("hasDefend")){
            // Click id 19; the answer-defense entry opens DefendActivity with no extras.
            String title="面审答辩";
            String summary="模拟答辩+答辩技巧指导一站式面审练习。";
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("19")){
                int clickNum=(Integer) clickCounts.get("19");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();

            intent.setClass(appContext, DefendActivity.class);


            items.add(new CourseDetailsItemBean("19",
                    title,"Defend","Defend",
                    summary,
                    R.mipmap.interview_defense_ic,
                    penNumStudy,
                    true,intent));

        }

        // 抢分题 hasGrabpoints
        if (front.contains("hasGrabpoints")){
            String typeName="Grabpoints";
            String title="抢分1000题";
            String summary="精选重点试题，抢分必备利器。";

            // Same code-list test that logicBuild uses for the question total, so this title's
            // 3000 or 1000 matches the total shown on the page.
            if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillZyShortCodes(),UserManager.getInstance().getAppEName())){
                title="抢分3000题";
            }else{
                title="抢分1000题";
            }

            String penNumStudy="学习人数"+ 0+"人";
            // Click id 20; the chosen title is also passed to the grab-points screen as its page
            // title.
            if (clickCounts!=null&&clickCounts.containsKey("20")){
                int clickNum=(Integer) clickCounts.get("20");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, Rob_pointsActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),title);
            items.add(new CourseDetailsItemBean("20",
                    title,typeName,typeName,
                    summary,
                    R.mipmap.qf_ic,
                    penNumStudy,
                    false,intent));

        }


        // 论文指导 hasPaperVideo
        if (front.contains("hasPaperVideo")){
            // Click id 5 matches video type 5 in getVideoLengthByKey for the same hasPaperVideo
            // key.
            String penNumStudy="学习人数"+ 0+"人";
            if (clickCounts!=null&&clickCounts.containsKey("5")){
                int clickNum=(Integer) clickCounts.get("5");
                penNumStudy="学习人数"+ clickNum+"人";
            }

            Intent intent=new Intent();
            intent.setClass(appContext, VideoMenuActivity.class);
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_funName),"PaperVideo");
            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_type),1);

            intent.putExtra(appContext.getResources().getString(R.string.intent_tag_name),"论文指导");
            items.add(new CourseDetailsItemBean("5",
                    "论文指导","PaperVideo","PaperVideo",
                    "名师手把手指导发表、写作论文，就是这么简单。",
                    R.mipmap.paper_guidance_ic,
                    penNumStudy,
                    true,intent));

        }

        // The list may be empty when front holds none of the checked keys; buildPayData copies it
        // as is.
        return items;
    }

    /**
     * Maps one function key, matched exactly rather than by substring, to a video type and returns
     * that type's total length; hasSpeakPoint sums types 1 and 6 and returns directly.
     */
    private long getVideoLengthByKey(String frontName, List<VideoLength> videoTotalLengths) {

        String frontHasKey="";
        if (frontName.equals("hasPaperVideo")){
            frontHasKey="5";
        }
        else  if (frontName.equals("hasSpeakPoint")){
            long speakPoint=getVideoLengthByType(1,videoTotalLengths);
            long speakPoint2=getVideoLengthByType(6,videoTotalLengths);
            return speakPoint+speakPoint2;
        }
        else  if (frontName.equals("hasSprintOldExam")){
            frontHasKey="3";
        } else  if (frontName.equals("hasSpeakError")){
            frontHasKey="2";
        }else  if (frontName.equals("hasSprintPackage")){
            frontHasKey="4";
        } else  if (frontName.equals("hasDoubleTeacher")){
            frontHasKey="11";
        }
        else  if (frontName.equals("haszdaljjk")){
            frontHasKey="7";
        } else  if (frontName.equals("hasmsqtfdk")){
            frontHasKey="8";
        }
        else  if (frontName.equals("hasgpkdcck")){
            frontHasKey="9";
        } else  if (frontName.equals("hasYMLJPVideo")){
            frontHasKey="10";
        }

        // Keys without a video type, such as hasBaseTest or hasDefend, add no video time to the
        // course total.
        if (frontHasKey.equals("")){
            return 0;
        }
        // The chosen type string is parsed back to an int, e.g. hasSpeakError gives "2" and then
        // type 2 in the lookup.
        return getVideoLengthByType(Integer.valueOf(frontHasKey),videoTotalLengths);
    }



    // 匹配对应type(VideoType)的总时长
    private long getVideoLengthByType(int type, List<VideoLength> videoTotalLengths) {
        // Returns the length of the first entry whose type matches, ignoring any later duplicates;
        // a null list or no match yields 0.
        if (videoTotalLengths!=null){
            for (int i=0;i<videoTotalLengths.size();i++){
                int videoType=videoTotalLengths.get(i).getVideoType();
                if (videoType==type){
                    // logicBuild divides these lengths by 60 twice, so they are handled as
                    // seconds.
                    return videoTotalLengths.get(i).getVideoTotalLength();
                }
            }
        }
        return 0;
    }


}
