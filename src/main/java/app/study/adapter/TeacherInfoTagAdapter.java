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

/**
 * Flow-layout tag adapter that shows each item as a round image above its title.
 */
public class TeacherInfoTagAdapter extends TagAdapter<AbaseBean> {

    public final RecommendCourseAdapter adapter;

    public TeacherInfoTagAdapter(RecommendCourseAdapter adapter, List datas) {
        super(datas);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, AbaseBean s) {
        // A fresh view is inflated for every tag, with no parent and no reuse.
        View view = View.inflate(RecommendCourseAdapter.getActivity(adapter), R.layout.team_teacher_info, null);
        ImageView image = (ImageView) view.findViewById(R.id.teacher_info_pic);
        TextView tv = (TextView) view.findViewById(R.id.teacher_info_name);
        // A null title shows empty text; the image comes only from getImgUrl.
        tv.setText(s.getTitle());

        /**
         * 要先加载图片，然后设置圆弧角
         */
        Glide.with(RecommendCourseAdapter.getActivity(adapter))
                .load(s.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);

        // Glide ties the load to the adapter's activity and fills the image after this view is
        // returned.
        return view;
    }
}
