/*
 * Builds the chapter menu for whichever list point is stored in the NewChapterMainBean singleton,
 * and handles the related share, reset and sprint-config requests. getChapterListData picks one of
 * three request routes by list point. The video route zips two parallel requests, the answer route
 * asks for chapter statistics, and any other value loads a JSON asset. buildChapterTree walks a
 * Chapter_Classa_List_Bean tree recursively: leaves take their counts from matching statistics
 * rows, each parent gets the sum of its children, and every visible node becomes a
 * NewChapterItemBean through createChapterItem, which sets its permission and launch intents. The
 * list point read here must be set before these calls, because it changes request parameters,
 * permissions and intents. Public static wrappers let outside callers reach the private tree,
 * sprint and share methods.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.constants.BaseTestPermissionEnum;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import app.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChapterMenuPresenter extends BaseRepository {

    /**
     * Holds the same Activity that the constructor also passes to BaseRepository; contextOf reads
     * it for callers outside the class.
     */
    public Context context;

    public ChapterMenuPresenter(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Forwards to the private buildChapterTree and returns the same map it was given, now with
     * "old" and possibly "new" filled in. mDatas must hold UserStasticsTopicBean.DataBean
     * elements, or the casts inside the recursion fail at runtime.
     */
    public static Map buildChapterTreeFor(ChapterMenuPresenter presenter, Map fatherData, List mDatas,
                                          Map planTagData, Map extraData, int listID) {
        presenter.buildChapterTree(fatherData, mDatas, planTagData, extraData, listID);
        return fatherData;
    }

    public static Context contextOf(ChapterMenuPresenter presenter) {
        return presenter.context;
    }

    //拉取当前tag的视频统计和视频章节
    private Observable<Map<String, Object>> getPointVideoExamStatistics(String listPoint) {
        // item carries appID and Type for the chapter request; itemtwo below copies it and adds
        // guid for the statistic request.
        Map<String, Object> item = new HashMap<>();
        int type = 0;
        // Maps the list point to the request's Type: ExamAnalyse 4, PointExam 3, zdTTest 6,
        // ndTTest 7. Any other string leaves Type at 0, but getChapterListData only calls this for
        // those four.
        switch (listPoint) {
            case "ExamAnalyse":
                type = 4;
                break;
            case "PointExam":
                type = 3;
                break;
            case "zdTTest":
                type = 6;
                break;
            case "ndTTest":
                type = 7;
                break;
        }
        item.put("appID", UserManager.getInstance().getAppID());
        item.put("Type", type);
        Map<String, Object> itemtwo = new HashMap<>();
        itemtwo.putAll(item);
        itemtwo.put("guid", UserManager.getInstance().getGuid());
        // Both requests run in parallel on io threads. zip waits for one result from each and
        // passes the pair to UserStatisticsMerger. If either request fails, the zipped Observable
        // fails.
        return Observable.zip(getNetWorkManager().getUserStatisticData("https://exam-api.example/api/viodestatic/getvideostatic", itemtwo)
                        .subscribeOn(Schedulers.io()),
                getNetWorkManager().commonVideBookGet("https://exam-api.example/api/viodestatic/getvideochapter", item).subscribeOn(Schedulers.io()),
                new UserStatisticsMerger(this));
    }

    /**
     * Builds a fixed top-level "free test" entry with all counts at zero. The child list is empty
     * rather than null, so setChapterShared treats it as a list node, not a leaf. Its intent
     * carries Avtivity "FreeTest" and tags 1.
     */
    public NewChapterItemBean createFreeTestChapter() {
        //“免费试题”大标签
        NewChapterItemBean itemBean = new NewChapterItemBean();
        itemBean.setAllNum(0);
        itemBean.setDoneNum(0);
        itemBean.setRightNum(0);
        itemBean.setErrorNum(0);
        itemBean.setFavNum(0);
        itemBean.setNoteNum(0);
        itemBean.setChapterName("免费试题");
        itemBean.setPreTagVisible(View.GONE);
        BaseTestPermissionEnum permissionEnum = BaseTestPermissionEnum.FreeTagAnswerPermission;
        itemBean.setPermissionEnum(permissionEnum);
        itemBean.setChapterList(new ArrayList<>());
        itemBean.setFreeTest(true);
        itemBean.setPreKey("");
        itemBean.setCurrentPlanTagVisible(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("TitleName", "免费试题");
        intent.putExtra("Avtivity", "FreeTest");
        intent.putExtra("tags", 1);
        itemBean.setIntent(intent);

        return itemBean;
    }

    /**
     * Static access to the private requestSprintConfig; it emits whatever Boolean
     * HasFreeTestMapper derives from the sprint config response.
     */
    public static Observable loadSprintConfig(ChapterMenuPresenter chapterMenuPresenter) {
        return chapterMenuPresenter.requestSprintConfig();
    }

    /**
     * 拉取答题统计信息
     *
     * @param data      map
     * @param dataBeans 章节
     * @return Observable
     */
    private Observable<Map<String, Object>> getPointExamAnswerStatistics(Map<String, Object> data, Chapter_Classa_List_Bean.ChildsBeanXX dataBeans) {
        // Statistics are always requested with moduleNew 1. The response stays on an io thread,
        // and ChapterChildsMapper combines it with dataBeans and data, so subscribers must switch
        // to the main thread before touching views.
        Map<String, Object> item = new HashMap<>();
        item.put("guid", UserManager.getInstance().getGuid());
        item.put("appID", UserManager.getInstance().getAppID());
        item.put("moduleNew", 1);
        return getNetWorkManager().getUserStatisticData("https://exam-api.example/api/chapterMenu/getCptStatistics", item)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ChapterChildsMapper(this, dataBeans, data));
    }

    /**
     * chapterId is passed as the index parameter of updateSharedChapter, so it must be a valid
     * position in chapterList or List.get throws.
     */
    public static void refreshSharedChapter(ChapterMenuPresenter presenter, int chapterId,
                                            List<NewChapterItemBean> chapterList) {
        presenter.updateSharedChapter(chapterId, chapterList);
    }

    /**
     * 获取章节list
     */
    public Observable<Map<String, Object>> getChapterListData(Map<String, Object> data, Chapter_Classa_List_Bean.ChildsBeanXX dataBeans) {
        // Routing example: "PointExam" goes to the zipped video requests, "MSTest" to the answer
        // statistics, and null, "" or any other tag to ReplaceAppENames. On the video route, data
        // and dataBeans are not passed on.
        String listPoint = NewChapterMainBean.getInstance().getListPoint();
        if ((!StringUtils.isEmpty(listPoint))) {
            if (("ExamAnalyse".equals(listPoint) || "PointExam".equals(listPoint)
                    || "zdTTest".equals(listPoint) || "ndTTest".equals(listPoint))) {
                //测试类型
                return getPointVideoExamStatistics(listPoint);
            } else if ("TXTest".equals(listPoint) || "MSTest".equals(listPoint)) {
                return getPointExamAnswerStatistics(data, dataBeans);
            }
        }
        return ReplaceAppENames(listPoint, data);
    }

    public Observable<ResponseBody> resetAllAnswers(Map<String, Object> map) {
        // Results are delivered on the Android main thread, so subscribers can update views
        // directly.
        Observable<ResponseBody> observable = getNetWorkManager().restallAnswer("https://exam-api.example/api/exam/resetallTestReplyInfo", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    private Observable<Map<String, Object>> ReplaceAppENames(String listPoint, Map<String, Object> data) {
        // Loads a JSON asset, then hands it to TestMenuLoader together with the list point, which
        // may be null or empty here, and the caller's data map; everything stays on io threads.
        return getNetWorkManager().UserItembankTwo("https://assets.example/JumpAppENames/replaceChapter.json").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new TestMenuLoader(this, listPoint, data));
    }

    /**
     * Recursive: fatherData must hold the chapter under "old". The same map is returned with "old"
     * reset to that chapter and "new" set to its menu item, unless the item is hidden. listID 0
     * matches statistics by ID, and any other value matches by MaterialCptID.
     */
    private Map<String, Object> buildChapterTree(Map<String, Object> fatherData, List<UserStasticsTopicBean.DataBean> mDatas,
                                                 Map<String, Object> planTagData, Map<String, Object> extraData, int listID) {
        Chapter_Classa_List_Bean.ChildsBeanXX parentChapter = (Chapter_Classa_List_Bean.ChildsBeanXX) fatherData.get("old");
        // A null child list marks a leaf; an empty but non-null list is treated as a branch and
        // ends up with zero totals.
        if (parentChapter.getChilds() == null) {
            //数据统计：按章节ID匹配统计数据
            for (int i = 0; i < mDatas.size(); i++) {
                if (listID == 0) {
                    if (parentChapter.getID() == mDatas.get(i).getCptID()) {
                        parentChapter.setDoneNum(mDatas.get(i).getTestCount());
                        parentChapter.setRightNum(mDatas.get(i).getRightCount());
                        parentChapter.setFavNum(mDatas.get(i).getFavNum());
                        parentChapter.setNoteNum(mDatas.get(i).getNoteNum());
                        parentChapter.setTestErrorNum(mDatas.get(i).getTestErrorNum());
                        // Only the first matching statistics row is used. If no row matches, the
                        // leaf keeps the counts it already had. The leaf's test total is never
                        // taken from the statistics.
                        break;
                    }
                } else {
                    if (parentChapter.getMaterialCptID() == mDatas.get(i).getCptID()) {
                        parentChapter.setDoneNum(mDatas.get(i).getTestCount());
                        parentChapter.setRightNum(mDatas.get(i).getRightCount());
                        parentChapter.setFavNum(mDatas.get(i).getFavNum());
                        parentChapter.setNoteNum(mDatas.get(i).getNoteNum());
                        parentChapter.setTestErrorNum(mDatas.get(i).getTestErrorNum());
                        break;
                    }
                }
            }
            // A null child list tells createChapterItem to build a leaf item with the answer,
            // error, favourite, note and cp intents.
            NewChapterItemBean itemBean = createChapterItem(parentChapter, extraData, planTagData, listID, null);
            // A null item means the chapter is hidden; "new" is then left unset, and the parent
            // skips it.
            if (itemBean != null) {
                itemBean.setLast(true);
                fatherData.put("new", itemBean);
            }
            fatherData.put("old", parentChapter);
            return fatherData;
        } else {
            List<Chapter_Classa_List_Bean.ChildsBeanXX> childBeans = parentChapter.getChilds();
            List<NewChapterItemBean> childChapterList = new ArrayList<>();
            // Running totals for the six counters, summed over all direct children. Each child's
            // values are already totals of its own subtree, because the recursion finishes first.
            int childTestNum = 0, childTestDoneNum = 0, childTestRight = 0, childError = 0, childFav = 0, childNote = 0;
            for (int j = 0; j < childBeans.size(); j++) {
                // A positive sharing type on a parent overwrites each child's before recursing, so
                // the whole subtree inherits it and createChapterItem sees it at every level.
                if (parentChapter.getSharingType() > 0) {
                    childBeans.get(j).setSharingType(parentChapter.getSharingType());
                }
                // A fresh map per child keeps each recursive call's "old"/"new" entries apart from
                // the parent's map.
                Map<String, Object> subFather = new HashMap<>();
                subFather.put("old", childBeans.get(j));
                Map<String, Object> subFatherList = buildChapterTree(subFather, mDatas, planTagData, extraData, listID);
                Chapter_Classa_List_Bean.ChildsBeanXX oldItem = (Chapter_Classa_List_Bean.ChildsBeanXX) subFatherList.get("old");
                //设置每个节点的统计（所有的统计相加起来）
                childTestNum += oldItem.getTestNum();//总与
                childTestDoneNum += oldItem.getDoneNum();//已做
                childTestRight += oldItem.getRightNum();//正确
                childError += oldItem.getTestErrorNum();
                childFav += oldItem.getFavNum();
                childNote += oldItem.getNoteNum();
                NewChapterItemBean itemBeanTwo = (NewChapterItemBean) subFatherList.get("new");
                if (itemBeanTwo != null) {
                    childChapterList.add(itemBeanTwo);
                }
            }
            // Overwrites the parent's own counts with the sums. Example: two leaves with done
            // counts 3 and 5 give the parent a done count of 8, whatever the parent held before.
            parentChapter.setTestNum(childTestNum);
            parentChapter.setDoneNum(childTestDoneNum);
            parentChapter.setRightNum(childTestRight);
            parentChapter.setFavNum(childFav);
            parentChapter.setNoteNum(childNote);
            parentChapter.setTestErrorNum(childError);
            // Passing the collected list, even when it is empty, makes createChapterItem build a
            // list item instead of a leaf.
            NewChapterItemBean newItem = createChapterItem(parentChapter, extraData, planTagData, listID, childChapterList);
            if (newItem != null) {
                //证明有节点
                newItem.setLast(false);
                fatherData.put("new", newItem);
            }
            fatherData.put("old", parentChapter);
            return fatherData;
        }

    }

    /**
     * Sends only the app's English name. HasFreeTestMapper turns the response into a Boolean on an
     * io thread.
     */
    private Observable<Boolean> requestSprintConfig() {
        Map<String, String> item = new HashMap<>();
        item.put("appEName", UserManager.getInstance().getAppEName());
        return getNetWorkManager().getSprintPackageInfoTwo("https://activity-api.example/api/research/getSprintConfig", item)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new HasFreeTestMapper(this));
    }

    /**
     * @param NowTag_PlanMap   当前计划内容
     * @param extraData        扩展数据
     * @param type             类型
     * @param childChapterList 子节点列表
     */
    private NewChapterItemBean createChapterItem(Chapter_Classa_List_Bean.ChildsBeanXX oldChapter, Map<String, Object> extraData,
                                                 Map<String, Object> NowTag_PlanMap, int type,
                                                 List<NewChapterItemBean> childChapterList) {
        // Base intent for tapping the item. The test-tag branches near the end may replace it with
        // a purpose-built intent.
        Intent intent = new Intent();
        BaseTestPermissionEnum permissionEnum;
        int diverseType = 0;
        String listPointTag = NewChapterMainBean.getInstance().getListPoint();
        String shareType = "unShare";
        // diverseType 1 marks the six test tags. These skip the lock and sharing rules below and
        // are never hidden.
        if (("TXTest".equals(listPointTag) || "MSTest".equals(listPointTag)
                || "ExamAnalyse".equals(listPointTag) || "PointExam".equals(listPointTag)
                || "zdTTest".equals(listPointTag) || "ndTTest".equals(listPointTag))) {
            diverseType = 1;
        }
        String nodeType;

        // For test tags, leaves get FreeAnswerPermission and branches get FreeListPermission,
        // whatever the lock.
        if (diverseType != 0) {
            //特殊的测试标签
            if (childChapterList == null) {
                permissionEnum = BaseTestPermissionEnum.FreeAnswerPermission;
            } else {
                permissionEnum = BaseTestPermissionEnum.FreeListPermission;
            }
        } else {
            // Users without the "BaseTest" permission get lock-based rules. Example: a leaf with
            // lock 2 and sharing type 0 gets PayPermission, while the same chapter as a branch
            // gets FreeListPermission.
            if (!UserManager.getInstance().hasFpPermission("BaseTest")) {
                if (oldChapter.getSharingType() == 11) {
                    // Only sharing type 11 marks the leaf intent as shared; type 10 instead yields
                    // SharePermission below.
                    shareType = "isShare";
                }
                if (oldChapter.getLock() == 2) {
                    if (oldChapter.getSharingType() == 10) {
                        permissionEnum = BaseTestPermissionEnum.SharePermission;
                    } else if (oldChapter.getSharingType() == 11) {
                        if (childChapterList == null) {
                            permissionEnum = BaseTestPermissionEnum.FreeAnswerPermission;
                        } else {
                            permissionEnum = BaseTestPermissionEnum.FreeListPermission;
                        }
                    } else {
                        if (childChapterList == null) {
                            permissionEnum = BaseTestPermissionEnum.PayPermission;
                        } else {
                            permissionEnum = BaseTestPermissionEnum.FreeListPermission;
                        }
                    }
                } else {
                    // A tourist on a lock-1 chapter gets the same table as lock 2. Every other
                    // case gets the FreeTag variants.
                    if (UserManager.getInstance().isTourist() && oldChapter.getLock() == 1) {
                        if (oldChapter.getSharingType() == 10) {
                            permissionEnum = BaseTestPermissionEnum.SharePermission;
                        } else if (oldChapter.getSharingType() == 11) {

                            if (childChapterList == null) {
                                permissionEnum = BaseTestPermissionEnum.FreeAnswerPermission;
                            } else {
                                permissionEnum = BaseTestPermissionEnum.FreeListPermission;
                            }
                        } else {
                            if (childChapterList == null) {
                                permissionEnum = BaseTestPermissionEnum.PayPermission;
                            } else {
                                permissionEnum = BaseTestPermissionEnum.FreeListPermission;
                            }
                        }
                    } else {
                        if (childChapterList == null) {
                            permissionEnum = BaseTestPermissionEnum.FreeTagAnswerPermission;
                        } else {
                            permissionEnum = BaseTestPermissionEnum.FreeTagListPermission;
                        }
                    }
                }
            } else {
                // Users who have "BaseTest" get the free variants for every chapter.
                if (childChapterList == null) {
                    permissionEnum = BaseTestPermissionEnum.FreeAnswerPermission;
                } else {
                    permissionEnum = BaseTestPermissionEnum.FreeListPermission;
                }
            }

        }

        String chapterName;
        int chapterId;
        int chapterBookID;
        int chapterTYPE;
        int chapterCPTID;
        // type 0 builds the item from ID, Name and NodeType. Any other type uses MaterialCptID,
        // ChapterName and the chapter type as a string, and also puts bookid and chapter on leaf
        // intents.
        if (type == 0) {
            nodeType = oldChapter.getNodeType();
            // A non-empty plan map must contain a "data" map, or containsKey throws. Example key:
            // node type "A", ID 12 and name "Ch1" give "A-12-Ch1". Its value must be a Double; it
            // is truncated to an int, and the plan flag is set true only if that int equals the
            // ID. If the key is absent, the flag keeps its earlier value.
            if ((NowTag_PlanMap != null) && NowTag_PlanMap.size() > 0) {
                Map<String, Object> plansData = (Map<String, Object>) NowTag_PlanMap.get("data");
                if (plansData.containsKey(oldChapter.getNodeType() + "-" + oldChapter.getID() + "-" + oldChapter.getName())) {
                    int plansIds = ((Double) plansData.get(oldChapter.getNodeType() + "-" + oldChapter.getID() + "-" + oldChapter.getName())).intValue();
                    if (plansIds == oldChapter.getID()) {
                        oldChapter.setPlan(true);
                    } else {
                        oldChapter.setPlan(false);
                    }
                }
            }
            chapterName = oldChapter.getName();
            chapterId = oldChapter.getID();
            chapterBookID = oldChapter.getBookID();
            chapterTYPE = oldChapter.getChapterType();
            chapterCPTID = oldChapter.getMaterialCptID();
            // Only leaves get a chapter id on the base intent; list items open their children
            // instead.
            if (childChapterList == null) {
                intent.putExtra("CtpId", oldChapter.getID());
            }
        } else {
            nodeType = String.valueOf(oldChapter.getChapterType());
            if ((NowTag_PlanMap != null) && NowTag_PlanMap.size() > 0) {
                Map<String, Object> plansData = (Map<String, Object>) NowTag_PlanMap.get("data");
                // Same plan lookup, keyed as MaterialCptID-ChapterName and compared against
                // MaterialCptID.
                if (plansData.containsKey(oldChapter.getMaterialCptID() + "-" + oldChapter.getChapterName())) {
                    int plansIds = ((Double) plansData.get(oldChapter.getMaterialCptID() + "-" + oldChapter.getChapterName())).intValue();
                    if (plansIds == oldChapter.getMaterialCptID()) {
                        oldChapter.setPlan(true);
                    } else {
                        oldChapter.setPlan(false);
                    }
                }
            }
            chapterName = oldChapter.getChapterName();
            chapterId = oldChapter.getMaterialCptID();
            chapterBookID = oldChapter.getBookID();
            chapterTYPE = oldChapter.getChapterType();
            chapterCPTID = oldChapter.getMaterialCptID();
            if (childChapterList == null) {
                intent.putExtra("CtpId", oldChapter.getMaterialCptID());
                intent.putExtra("bookid", oldChapter.getBookID());
                intent.putExtra("chapter", oldChapter.getChapterType());
            }
        }

        // Only the exact strings "true" and "TRUE" hide a chapter. Returning null here happens
        // after the plan flag may already have been changed on oldChapter.
        if (diverseType == 0) {
            if (("true".equals(oldChapter.getIsHide())) || ("TRUE".equals(oldChapter.getIsHide()))) {
                //隐藏的章节不显示
                return null;
            }
        }
        NewChapterItemBean itemBean = new NewChapterItemBean();
        itemBean.setAllNum(oldChapter.getTestNum());
        itemBean.setDoneNum(oldChapter.getDoneNum());
        // Clamps the done count to the total. Example: total 10 and done 12 show done as 10.
        if (oldChapter.getTestNum() < oldChapter.getDoneNum()) {
            itemBean.setDoneNum(oldChapter.getTestNum());
        }
        itemBean.setRightNum(oldChapter.getRightNum());
        itemBean.setErrorNum(oldChapter.getTestErrorNum());
        itemBean.setFavNum(oldChapter.getFavNum());
        itemBean.setNoteNum(oldChapter.getNoteNum());
        itemBean.setChapterName(chapterName);
        itemBean.setId(chapterId);
        itemBean.setBookID(chapterBookID);
        itemBean.setChapterTYPE(chapterTYPE);
        itemBean.setCptID(chapterCPTID);
        itemBean.setChapterList(childChapterList);
        if (oldChapter.isPlan()) {
            itemBean.setCurrentPlanTagVisible(View.VISIBLE);
        } else {
            itemBean.setCurrentPlanTagVisible(View.GONE);
        }


        // TitleName and type go on every base intent; the leaf-only extras follow.
        intent.putExtra("TitleName", chapterName);
        intent.putExtra("type", type);
        if (childChapterList == null) {
            intent.putExtra("Avtivity", "ZZLX");
            intent.putExtra("type", type);
            intent.putExtra("Lock", oldChapter.getLock());
            intent.putExtra("tags", 1);
            intent.putExtra("shareType", shareType);
            Intent errorIntent = new Intent();
            Intent favIntent = new Intent();
            Intent noteIntent = new Intent();
            Intent cpIntent = new Intent();
            // The error, favourite, note and cp intents are built only for leaves. cpIntent uses
            // the keys cptid, bookID and chapterType, while the other three use CtpId, bookid and
            // chapter, so readers must use the matching names.
            if (type == 0) {
                errorIntent.putExtra("CtpId", oldChapter.getID());
                favIntent.putExtra("CtpId", oldChapter.getID());
                noteIntent.putExtra("CtpId", oldChapter.getID());
                cpIntent.putExtra("cptid", oldChapter.getID());
            } else {
                errorIntent.putExtra("CtpId", oldChapter.getMaterialCptID());
                errorIntent.putExtra("bookid", oldChapter.getBookID());
                errorIntent.putExtra("chapter", oldChapter.getChapterType());

                favIntent.putExtra("CtpId", oldChapter.getMaterialCptID());
                favIntent.putExtra("bookid", oldChapter.getBookID());
                favIntent.putExtra("chapter", oldChapter.getChapterType());

                noteIntent.putExtra("CtpId", oldChapter.getMaterialCptID());
                noteIntent.putExtra("bookid", oldChapter.getBookID());
                noteIntent.putExtra("chapter", oldChapter.getChapterType());

                cpIntent.putExtra("cptid", oldChapter.getMaterialCptID());
                cpIntent.putExtra("bookID", oldChapter.getBookID());
                cpIntent.putExtra("chapterType", oldChapter.getChapterType());
            }

            errorIntent.putExtra("TitleName", "错题");
            errorIntent.putExtra("currentNum", oldChapter.getTestErrorNum());
            errorIntent.putExtra("type", type);
            errorIntent.putExtra("Avtivity", "ERROR");
            //错题的intent
            itemBean.setErrorIntent(errorIntent);

            favIntent.putExtra("TitleName", "收藏");
            favIntent.putExtra("currentNum", oldChapter.getTestErrorNum());
            favIntent.putExtra("type", type);
            favIntent.putExtra("Avtivity", "FAVE");
            itemBean.setFavIntent(favIntent);

            noteIntent.putExtra("TitleName", "笔记");
            noteIntent.putExtra("currentNum", oldChapter.getTestErrorNum());
            noteIntent.putExtra("type", type);
            noteIntent.putExtra("Avtivity", "NOTE");
            itemBean.setNoteIntent(noteIntent);

            cpIntent.putExtra("type", type);
            itemBean.setCpIntent(cpIntent);
        }
        // For TXTest and MSTest the item opens an MSDT intent built from Name and ID, whatever the
        // type. The base intent, with its Lock and shareType extras, is then dropped.
        if ("TXTest".equals(listPointTag) || "MSTest".equals(listPointTag)) {
            Intent intents = new Intent();
            intents.putExtra("TitleName", oldChapter.getName());
            intents.putExtra("CtpId", oldChapter.getID());
            intents.putExtra("Avtivity", "MSDT");
            intents.putExtra("shareType", "unShare");
            intents.putExtra("tags", 1);
            itemBean.setIntent(intents);
        } else {
            if ("ExamAnalyse".equals(listPointTag) || "PointExam".equals(listPointTag)
                    || "zdTTest".equals(listPointTag) || "ndTTest".equals(listPointTag)) {
                // Same tag-to-number table as getPointVideoExamStatistics; the tag itself becomes
                // the Avtivity value.
                int examType = 0;
                switch (listPointTag) {
                    case "ExamAnalyse":
                        examType = 4;
                        break;
                    case "PointExam":
                        examType = 3;
                        break;
                    case "zdTTest":
                        examType = 6;
                        break;
                    case "ndTTest":
                        examType = 7;
                        break;
                }
                Intent examIntent = new Intent();
                examIntent.putExtra("TitleName", oldChapter.getName());
                examIntent.putExtra("CtpId", oldChapter.getID());
                examIntent.putExtra("type", examType);
                examIntent.putExtra("Avtivity", listPointTag);
                examIntent.putExtra("tags", 1);
                itemBean.setIntent(examIntent);
            } else {
                itemBean.setIntent(intent);
            }
        }
        itemBean.setPermissionEnum(permissionEnum);
        // The raw sharing type is stored alongside the permission, and preKey receives the node
        // type chosen above.
        itemBean.setShareType(oldChapter.getSharingType());
        //preKey
        itemBean.setPreKey(nodeType);
        return itemBean;
    }

    /**
     * Posts the chapter as sourceID with source 0. The response is observed on the main thread, so
     * ShareResultMapper runs there with the share type and list it was given.
     */
    public Observable<Boolean> commitShare(int chapterId, int shareType, List<NewChapterItemBean> chapterList) {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("sourceID", chapterId);
        params.put("source", 0);
        return getNetWorkManager().commitShareL("https://exam-api.example/api/chapterMenu/shareChapter", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                flatMap(new ShareResultMapper(this, shareType, chapterList));
    }

    /**
     * setChapterShared changes the item in place, so the caller's list sees the change too. The
     * new list is a shallow copy holding the same items, and it is published to
     * NewChapterMainBean.
     */
    private void updateSharedChapter(int index, List<NewChapterItemBean> chapterList) {
        NewChapterItemBean item = chapterList.get(index);
        item = setChapterShared(item, true);
        List<NewChapterItemBean> list = new ArrayList<>();
        list.addAll(chapterList);
        list.set(index, item);
        NewChapterMainBean.getInstance().setChapterList(list);
    }

    /**
     * Recursive: a leaf, meaning a null child list, gets FreeAnswerPermission and "isShare" on its
     * intent, which must not be null. A branch recurses into every child and then gets
     * FreeListPermission; with an empty list it keeps its old permission. A null item is returned
     * unchanged, and the boolean is only passed down.
     */
    private NewChapterItemBean setChapterShared(NewChapterItemBean itemBean, boolean shareType) {
        if (itemBean != null) {
            if (itemBean.getChapterList() == null) {
                itemBean.setPermissionEnum(BaseTestPermissionEnum.FreeAnswerPermission);
                itemBean.getIntent().putExtra("shareType", "isShare");
            } else {
                List<NewChapterItemBean> chapterList = itemBean.getChapterList();
                for (int i = 0; i < chapterList.size(); i++) {
                    setChapterShared(chapterList.get(i), shareType);
                    itemBean.setPermissionEnum(BaseTestPermissionEnum.FreeListPermission);
                }
            }
        }
        return itemBean;
    }

    /**
     * guid and appID are always sent. The list point picks the endpoint and extra fields: the four
     * video tags send Type to the video statistic request, TXTest and MSTest add moduleNew 1 for
     * the chapter statistics request, and any other or empty tag uses chapter statistics with no
     * extras.
     */
    public Observable<Map<String, Integer>> getChapterStatistics(int isPhone) {
        String listPoint = NewChapterMainBean.getInstance().getListPoint();
        Map<String, Object> item = new HashMap<>();
        item.put("guid", UserManager.getInstance().getGuid());
        item.put("appID", UserManager.getInstance().getAppID());
        String url = "https://exam-api.example/api/viodestatic/getvideostatic";
        if ((!StringUtils.isEmpty(listPoint))) {
            int testType = -1;
            switch (listPoint) {
                case "ExamAnalyse":
                    testType = 0;
                    break;
                case "PointExam":
                    testType = 1;
                    break;
                case "zdTTest":
                    testType = 2;
                    break;
                case "ndTTest":
                    testType = 3;
                    break;
                case "TXTest":
                    testType = 4;
                    break;
                case "MSTest":
                    testType = 5;
                    break;
                default:
                    break;
            }
            // Example: "PointExam" sets testType 1, which sends Type 3, the same number
            // getPointVideoExamStatistics uses for that tag.
            if (testType == 0) {
                item.put("Type", 4);
            } else if (testType == 1) {
                item.put("Type", 3);
            } else if (testType == 2) {
                item.put("Type", 6);
            } else if (testType == 3) {
                item.put("Type", 7);
            } else {
                if (testType == 4 || testType == 5) {
                    item.put("moduleNew", 1);
                }
                url = "https://exam-api.example/api/chapterMenu/getCptStatistics";
            }
        } else {
            url = "https://exam-api.example/api/chapterMenu/getCptStatistics";
        }
        if (item.size() > 0) {
            // StatisticsLoader receives the list point and isPhone and produces the emitted map on
            // an io thread.
            return getNetWorkManager().getUserStatisticData(url, item)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new StatisticsLoader(this, listPoint, isPhone));
        } else {
            return Observable.just(new HashMap<String, Integer>());
        }
    }

    public Observable<Map> resetNormalTestAnswers(Map<String, Object> map) {
        // No schedulers are set here, unlike resetAllAnswers, so the calling code decides where
        // the request runs and where results arrive.
        return getNetWorkManager().resetNormalTest("https://exam-api.example/api/exam/resetTestReplyInfo", map);
    }
}
