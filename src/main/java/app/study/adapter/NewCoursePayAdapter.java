/*
 * Shows a mixed list of three row kinds, chosen by each bean's type string: an empty-course
 * placeholder, a purchased-course row, and a user-info row. The purchased-course row shows the
 * version name, end time and buy button; the user-info row shows the user id and subject name.
 * getView picks the layout for each row and reuses convertView only when its tag holds the
 * matching holder class. The buy button gets a GridItemClickListener built from this adapter and
 * the row position, and callbackOf exposes the callback set through setCallback.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.listener.OnItemClickListener2;
import app.util.ACache;
import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewCoursePayBean;
import com.fenvatec.ksbao.baselib.view.MarqueeTextView;

import java.util.List;

public class NewCoursePayAdapter extends BaseAdapter {
    public List<NewCoursePayBean> beans;
    public Context context;
    /**
     * All rows share these holder fields, and each one holds only the holder of its kind bound
     * most recently.
     */
    public NoCourseHolder noCourseHolder;
    public CourseInfoHolder courseHolder;
    public PersonInfoHolder personHolder;
    public OnItemClickListener2 callback;

    public NewCoursePayAdapter(List<NewCoursePayBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    public static OnItemClickListener2 callbackOf(NewCoursePayAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans == null ? null : beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewCoursePayBean bean = beans.get(position);

        // Any type string other than these three leaves convertView as it was passed in, which may
        // be null.
        switch (bean.getTypeLy()) {
            case "CourseInfoNo":
                // No view types are declared to the list, so a recycled view may belong to another
                // row kind; the instanceof check inflates a fresh layout in that case.
                if (convertView == null || !(convertView.getTag() instanceof NoCourseHolder)) {
                    noCourseHolder = new NoCourseHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.new_pay_item_course_no_ly, null);
                    convertView.setTag(noCourseHolder);
                } else {
                    noCourseHolder = (NoCourseHolder) convertView.getTag();
                }
                break;
            case "CourseInfoList":
                if (convertView == null || !(convertView.getTag() instanceof CourseInfoHolder)) {
                    courseHolder = new CourseInfoHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.new_pay_item_course_info_ly, null);
                    courseHolder.nameView = (MarqueeTextView) convertView.findViewById(R.id.course_name_id);
                    courseHolder.endTimeView = (TextView) convertView.findViewById(R.id.course_end_time);
                    courseHolder.buyView = (TextView) convertView.findViewById(R.id.buy_tv);
                    convertView.setTag(courseHolder);
                } else {
                    courseHolder = (CourseInfoHolder) convertView.getTag();
                }

                //按购买按钮类型控制购买按钮显示
                int typeButton = bean.getPriceCourseBean().getTypeBuyBotton();
                // Only button type 5 shows the buy button; every other value hides it.
                if(typeButton == 5){
                    courseHolder.buyView.setVisibility(View.VISIBLE);
                }else{
                    courseHolder.buyView.setVisibility(View.GONE);
                }

                //设置课程版本名称
                String courseType = bean.getPriceCourseBean().getVerName();
                courseHolder.nameView.setText(courseType);

                //设置 到期时间
                String endTimeStr = bean.getPriceCourseBean().getVipEndTime() + "到期";
                // The suffix meaning "expires" is appended first, then every "-" in the text
                // becomes ".".
                String mCourseEndTime = endTimeStr.replaceAll("-", ".");
                courseHolder.endTimeView.setText(mCourseEndTime);

                // A new listener on each bind keeps the click tied to this row's current position.
                courseHolder.buyView.setOnClickListener(new GridItemClickListener(this,position));

                break;
            case "UserInfoItem":
                if (convertView == null || !(convertView.getTag() instanceof PersonInfoHolder)) {
                    personHolder = new PersonInfoHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.new_pay_item_ly_person, null);
                    personHolder.userIdView = (MarqueeTextView) convertView.findViewById(R.id.user_id);
                    personHolder.subjectView = (MarqueeTextView) convertView.findViewById(R.id.subject_name);
                    convertView.setTag(personHolder);
                } else {
                    personHolder = (PersonInfoHolder) convertView.getTag();
                }
                //设置用户名显示
                String userId;
                // Guests see the fixed label "游客"; signed-in users see the USER_ID value from the
                // cache.
                if (UserManager.getInstance().isTourist()) {
                    userId = "游客";
                } else {
                    userId = ACache.getInstance().getString("USER_ID");
                }
                //设置App的科目名称
                String appCategrayID = UserManager.getInstance().getAppCName();
                // The subject name is cut before the first full-width "［", so "Name［x］" becomes
                // "Name"; a name without that bracket is kept whole.
                if (appCategrayID.indexOf("［") != -1) {
                    appCategrayID = appCategrayID.substring(0, appCategrayID.indexOf("［"));
                }

                personHolder.userIdView.setText(userId);
                personHolder.subjectView.setText(appCategrayID);
                break;
        }
        return convertView;
    }

    private class NoCourseHolder {
        public TextView label;
    }

    private class CourseInfoHolder {
        public MarqueeTextView nameView; //购买课程信息
        public TextView endTimeView; //到期时间
        public TextView buyView; //购买按钮
    }

    private class PersonInfoHolder {
        public MarqueeTextView userIdView; //用户名显示
        public MarqueeTextView subjectView; //科目名称显示
    }

    /**
     * callback stays null until setCallback is called.
     */
    public OnItemClickListener2 getCallback() {
        return callback;
    }

    public void setCallback(OnItemClickListener2 callback) {
        this.callback = callback;
    }
}
