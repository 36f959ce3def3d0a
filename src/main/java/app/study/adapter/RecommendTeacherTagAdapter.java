/*
 * Builds one flow-layout tag per teacher bean: a team_teacher_info view with the bean's title as
 * the name, and its image URL loaded by Glide and cropped to a circle. The activity used for
 * inflating and loading comes from RecommendCourseAdapter.getActivity.
 */
package app.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.RecommendCourseAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class RecommendTeacherTagAdapter extends TagAdapter<AbaseBean> {

    public final RecommendCourseAdapter adapter;

    public RecommendTeacherTagAdapter(RecommendCourseAdapter adapter, List datas) {
        super(datas);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, AbaseBean s) {
        // A new view is inflated for every tag, with no parent, and no earlier view is reused.
        View view = View.inflate(RecommendCourseAdapter.getActivity(adapter), R.layout.team_teacher_info, null);
        ImageView image = (ImageView) view.findViewById(R.id.teacher_info_pic);
        TextView tv = (TextView) view.findViewById(R.id.teacher_info_name);
        // The name is set at once, while the image arrives later: Glide loads asynchronously and,
        // being bound to the activity through Glide.with, follows that activity's lifecycle.
        tv.setText(s.getTitle());

        /**
         * 要先加载图片，然后设置圆弧角
         */
        Glide.with(RecommendCourseAdapter.getActivity(adapter))
                .load(s.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);

        // The view is returned before the image load finishes.
        return view;
    }
}
