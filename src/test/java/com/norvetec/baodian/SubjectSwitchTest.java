/*
 * Exercises the two subject switch screens. The first lists job types and, for the chosen type,
 * its classes. Tapping a class starts the second screen with that class in its intent, and the
 * second screen lists the class's subjects. openSwitch logs in and waits for the first list's
 * adapter, since the lists fill only after a request, and started then checks which screen a tap
 * launched. The last test builds the second screen's intent by hand with a list of classes, to
 * reach the layout used when classes arrive in the intent.
 */
package com.norvetec.baodian;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjects;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;
import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapRow;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The subject switch screens (NewSwitchSubjects and its second level NewSwitchSubjectsSeckend).
 * Nothing in the app starts the first one: it is opened here as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectSwitchTest {

    private static NewSwitchSubjects openSwitch() throws Exception {
        loggedIn();
        NewSwitchSubjects screen = open(NewSwitchSubjects.class,
                new Intent(ApplicationProvider.getApplicationContext(), NewSwitchSubjects.class));
        // The adapter is set only once the job types have loaded, so counting rows before this
        // point would fail.
        waitUntil(() -> screen.getJobTypeListView().getAdapter() != null);
        return screen;
    }

    @Test
    public void aClassOfTheFirstJobTypeOpensItsSubjects() throws Exception {
        NewSwitchSubjects screen = openSwitch();
        assertEquals(3, screen.getJobTypeListView().getAdapter().getCount()); // 医师, 护理, 药学
        // The subject list starts on the first job type, so it shows that type's two classes
        // without any tap.
        assertEquals(2, screen.getSubjectListView().getAdapter().getCount()); // 医师's classes
        tapRow(screen.getSubjectListView(), "临床医师");

        Intent second = started(NewSwitchSubjectsSeckend.class);
        // The class row passes type 2. Reading it with a default of 0 means a missing extra fails
        // the check.
        assertEquals(2, second.getIntExtra("type", 0));
        NewSwitchSubjectsSeckend subjects = open(NewSwitchSubjectsSeckend.class, second);
        assertEquals("临床医师", subjects.titleText.getText().toString());
        // On this path the subject grid stays hidden and the list shows the class's subjects, two
        // of them.
        assertEquals(View.GONE, subjects.getSubjectRecyclerView().getVisibility());
        waitUntil(() -> subjects.getListView().getAdapter() != null && subjects.getListView().getAdapter().getCount() == 2);
        assertNotNull(findText(subjects.getListView(), "临床执业助理医师"));
        // Tapping closeView finishes the screen, which isFinishing reports at once.
        tap(subjects.closeView);
        assertTrue(subjects.isFinishing());
    }

    @Test
    public void aJobTypeWithoutClassesListsItsSubjectsAndTheSearchGetsTheSeries() throws Exception {
        NewSwitchSubjects screen = openSwitch();
        tapRow(screen.getJobTypeListView(), "护理");
        waitUntil(() -> findText(screen.getSubjectListView(), "护士执业资格") != null);
        assertEquals(1, screen.getSubjectListView().getAdapter().getCount());

        tap(screen.getSearchEditText());
        Intent search = started(Toggle_Search_Activity.class);
        // The search gets PID 1 even though 护理 is selected, so the value follows the first job
        // type rather than the current one.
        assertEquals(1, search.getIntExtra("PID", 0)); // the series of the first job type's classes
    }

    @Test
    public void aClassWithClassesShowsThemAndTheSubjectsOfThePickedOne() throws Exception {
        loggedIn();
        // as SwitchSubjectsClickListener opens it for a row with classes (the data set's classes
        // have none below them): the classes travel in the intent
        ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> classes = new ArrayList<>();
        // Two classes, ids 11 and 12. The first one's subjects are what the screen shows when it
        // opens.
        for (int id : new int[]{11, 12}) {
            TypeJobBean.DataBean.ChildsBean.ChildsChildsBean item = new TypeJobBean.DataBean.ChildsBean.ChildsChildsBean();
            item.setKsbClassID(id);
            item.setKsbClassName(id == 11 ? "临床医师" : "中医医师");
            classes.add(item);
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewSwitchSubjectsSeckend.class);
        intent.putExtra("seckendChild", classes);
        // Unlike the type 2 path, this intent carries the classes themselves under seckendChild,
        // and the header stays hidden.
        intent.putExtra("type", 1);
        intent.putExtra("Name", "医师");
        intent.putExtra("imageId", 1);
        NewSwitchSubjectsSeckend screen = open(NewSwitchSubjectsSeckend.class, intent);
        assertEquals(View.GONE, screen.getHeaderView().getVisibility());
        waitUntil(() -> findText(screen.getGridView(), "临床执业助理医师") != null); // the first class's subjects

        tapText(screen, "中医医师");
        waitUntil(() -> findText(screen.getGridView(), "中医执业医师") != null);
        // Picking 中医医师 replaces the grid's contents with that class's single subject.
        assertEquals(1, screen.getGridView().getAdapter().getCount());
    }
}
