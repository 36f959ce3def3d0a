/*
 * Shows one picker list whose contents and click handler depend on the "ListName" extra. Majors
 * and departments come from string array resources and go to SchoolItemSelectListener with a key.
 * Any other value lists the schools passed in "nameSchool" and goes to SchoolItemClickListener.
 * One names list backs both the adapter and the listener.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.listener3.SchoolItemClickListener;
import app.ui.listener3.SchoolItemSelectListener;

import com.norvetec.baodian.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The second level of the profile pickers, by the "ListName" extra: "School" lists the schools of
 * the region picked on UserXinXiActivity ("nameSchool"), "zhuanYe" the majors and "keShi" the
 * departments. A school pick is written into Personal_informationActivity's intent; a major or
 * department pick comes back as result 350 / 450.
 */
public class SchoolSeckendActivity extends DbaseActivity {

    public ListView schoolSeckendList;
    /**
     * The adapter and the click listener share this list, so a tapped position indexes the same
     * entry that is shown.
     */
    public List<String> names = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_seckend);
        schoolSeckendList = findViewById(R.id.schoolSeckendList);
        String listName = getIntent().getStringExtra("ListName");
        if ("zhuanYe".equals(listName)) {
            setTitleContent("设置专业");
            names.addAll(Arrays.asList(getResources().getStringArray(R.array.profile_majors)));
            schoolSeckendList.setOnItemClickListener(new SchoolItemSelectListener(this, "zhuanye", names));
        } else if ("keShi".equals(listName)) {
            setTitleContent("设置科室");
            names.addAll(Arrays.asList(getResources().getStringArray(R.array.profile_departments)));
            schoolSeckendList.setOnItemClickListener(new SchoolItemSelectListener(this, "keshi", names));
        } else {
            setTitleContent("设置毕业学校");
            List<String> schools = (List<String>) getIntent().getSerializableExtra("nameSchool");
            // With no "nameSchool" extra the list stays empty rather than failing.
            if (schools != null) {
                names.addAll(schools);
            }
            schoolSeckendList.setOnItemClickListener(new SchoolItemClickListener(this, names));
        }
        schoolSeckendList.setAdapter(new ArrayAdapter<>(this, R.layout.school_seckend_item, R.id.school_seckend_name, names));
    }
}
