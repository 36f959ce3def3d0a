/*
 * Activity that lists schools from a bundled JSON asset in an expandable list. onCreate sets the
 * layout, binds the list, sets the title and then builds the list. readAssetText loads school.json
 * as one string, and Gson parses it into a SchoolBean. That bean backs both the adapter and the
 * child-click listener, while the group-click listener gets only the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener3.UserXinXiGroupClickListener;
import app.ui.listener3.SchoolChildClickListener;
import app.study.adapter.SchoolExpandableAdapter;
import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SchoolBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UserXinXiActivity extends DbaseActivity {
    @BindView(R.id.schoolList)
    public ExpandableListView schoolList;
    // Reads an asset file into a single string, dropping line breaks.
    public static String readAssetText(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            // On an IOException the text read so far is returned, which is empty if the asset
            // could not be opened.
            InputStream is = context.getAssets().open(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    private void initSchoolList() {
        String sJson = readAssetText("school.json", this);
        Gson gson = new Gson();
        SchoolBean schoolBean = gson.fromJson(sJson, SchoolBean.class);
        SchoolExpandableAdapter adapter = new SchoolExpandableAdapter(schoolBean,this);
        schoolList.setAdapter(adapter);
        // Expands indices 0 to size minus one of getData(); with three entries, groups 0, 1 and 2
        // start open. The parsed bean and its data must be non-null here.
        for (int i = 0; i < schoolBean.getData().size(); i++) {
            schoolList.expandGroup(i);
        }
        schoolList.setOnGroupClickListener(new UserXinXiGroupClickListener(this));
        schoolList.setOnChildClickListener(new SchoolChildClickListener(this,schoolBean));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_xin_xi);
        ButterKnife.bind(this);
        activity.setTitleContent("设置毕业学校");
        initSchoolList();

    }

}
