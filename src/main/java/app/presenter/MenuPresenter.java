/*
 * Builds a fixed menu of six AbaseBean items in the constructor, and serves it through the menu
 * contract. Each item has a display name, a short tag line and a mipmap icon. The list keeps the
 * order of the add calls, so reordering them reorders the menu. onDestroy nulls the list, so
 * getMenuItems returns null after teardown.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.MenuContract;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.ArrayList;
import java.util.List;

public class MenuPresenter extends BaseVideoModel implements MenuContract.Model {
    // 集合
    public List<AbaseBean> menuItems = new ArrayList<>();

    public MenuPresenter(Activity activity) {
        super(activity);
        AbaseBean myQuestion = new AbaseBean();
        myQuestion.setName("我的错题");
        myQuestion.setTag("个人错题 查漏补缺");
        myQuestion.setResourceId(R.mipmap.wenguzhixin_my_error);
        menuItems.add(myQuestion);

        AbaseBean myCollection = new AbaseBean();
        myCollection.setName("我的收藏");
        myCollection.setTag("我的收藏 好题汇总");
        myCollection.setResourceId(R.mipmap.wenguzhixin_my_collection);
        menuItems.add(myCollection);

        AbaseBean myRemark = new AbaseBean();
        myRemark.setName("我的笔记");
        myRemark.setTag("个人笔记 随心记录");
        myRemark.setResourceId(R.mipmap.wenguzhixin_my_notes);
        menuItems.add(myRemark);

        AbaseBean findAnswer = new AbaseBean();
        findAnswer.setName("查找试题");
        findAnswer.setTag("海量题库 精确查找");
        findAnswer.setResourceId(R.mipmap.srefhanswer);
        menuItems.add(findAnswer);

        AbaseBean ycst = new AbaseBean();
        ycst.setName("易错试题");
        // This tag uses an explicit non-breaking space escape between its two phrases.
        ycst.setTag("高频错题\u00a0逐一攻破");
        ycst.setResourceId(R.mipmap.ycst);
        menuItems.add(ycst);

        AbaseBean hotanswer = new AbaseBean();
        hotanswer.setName("热点试题");
        hotanswer.setTag("精华好题 热门排行");
        hotanswer.setResourceId(R.mipmap.hotanswer);
        menuItems.add(hotanswer);

    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller show up in later
     * calls.
     */
    public List<AbaseBean> getMenuItems() {
        return menuItems;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list after the base teardown. Reading menuItems or getMenuItems afterwards
        // yields null.
        menuItems = null;
    }
}
