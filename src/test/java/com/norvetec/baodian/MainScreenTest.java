/*
 * Drives the main activity under Robolectric after a login request. It clears the shared page
 * kind, builds the activity, then polls with waitUntil until the header, banners, countdown and
 * the home and question lists have arrived. Only then does it switch through the four bottom tabs
 * with tab. tab checks the radio button, drains the main looper, then checks both the nav
 * controller's destination and the nav host's primary fragment. Last, it finds the settings row in
 * the personal list by name, scrolls it into a view holder, clicks it and reads the started intent
 * from the application shadow.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after the guide: the subject header and the user's classes, banners and the exam
 * countdown from the backend; the four tabs through the nav graph, each with its list; a tap on a
 * row of the personal tab opening the screen its click listener names.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The nav host's child fragment manager holds the destination last navigated to as its primary
     * navigation fragment, so after an idle this is the tab the checked button led to.
     */
    private static Fragment shownTab(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Checking the button fires the radio group's listener, which navigates; the idle runs that
     * navigation before the destination and fragment asserts. Only afterwards does it wait for
     * listLoaded, because the tab's list is filled from requests answered on other threads.
     */
    private static void tab(MainActivity main, int button, int destination, Class<?> fragment,
                            BooleanSupplier listLoaded) throws InterruptedException {
        main.binding.mainRgMenu.check(button);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, MainActivity.Companion.getNavController(main).getCurrentDestination().getId());
        assertTrue(fragment.isInstance(shownTab(main)));
        waitUntil(listLoaded);
    }

    /**
     * False for both an unset LiveData value (null) and an empty list, so a poll keeps waiting
     * until at least one item has arrived.
     */
    private static boolean filled(List<?> list) {
        return list != null && !list.isEmpty();
    }

    @Test
    public void theMainScreenShowsTheSubjectAndItsTabs() throws Exception {
        loggedIn();
        // the main screen's state is one shared MainUiBean: forget the page kind an earlier main screen got
        MainUiBean.getInstance().pagerType.set(0);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // binding and viewModel can be read as soon as get() returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Read once; the polls below keep reading fields of this same object, so they see values
        // set on it after this line.
        MainUiBean ui = main.viewModel.getUiData().getValue();

        // header: the current subject and the classes the user bought (/api/user/vipApp)
        waitUntil(() -> !main.adapter.getData().isEmpty());
        // Only the prefix is checked, so any text after the hyphen passes; on failure the full
        // title is the assert message.
        String title = main.binding.shortTitle.getText().toString();
        assertTrue(title, title.startsWith("临床执业医师-"));
        // banners (/api/functionalManagement/getPublishmanagement), exam countdown (/api/examTime/getExamTimeData)
        waitUntil(() -> filled(ui.bannerDatas.getValue()) && ui.questionTimeData.getValue() != null);
        // the subject's page kind comes last, selects its tab and loads the home and question lists;
        // the taps below come after that
        waitUntil(() -> ui.pagerType.get() > 0 && filled(ui.homeListDatas.getValue())
                && filled(ui.questionListDatas.getValue()));

        // The order is two, three, one, four. Home is entered from another tab, so checking its
        // button is a real change. Four comes last because the code below casts the shown fragment
        // to PersonalFragment.
        tab(main, R.id.main_rb_two, R.id.courseTwoFragment, CourseFragment.class,
                () -> filled(ui.courseListDatas.getValue()));
        tab(main, R.id.main_rb_three, R.id.questionTwoFragment, QuestionFragment.class,
                () -> filled(ui.questionListDatas.getValue()));
        tab(main, R.id.main_rb_one, R.id.homeTwoFragment, HomeFragment.class,
                () -> filled(ui.homeListDatas.getValue()));
        tab(main, R.id.main_rb_four, R.id.personalTwoFragment, PersonalFragment.class,
                () -> filled(ui.personalListDatas.getValue()));

        // a row of the personal tab: PersonalItemClickListener routes by the row's name
        PersonalFragment personal = (PersonalFragment) shownTab(main);
        // Not null here, because the personal tab's wait already required a filled list; the loop
        // keeps the last row whose name matches, so with duplicates the later one is tapped.
        List<AbaseBean> rows = ui.personalListDatas.getValue();
        int row = -1;
        for (int i = 0; i < rows.size(); i++) if ("设置".equals(rows.get(i).getName())) row = i;
        assertTrue(row >= 0);
        RecyclerView list = personal.binding.recyclerView;
        // RecyclerView only binds holders for rows it has laid out; scrolling and then idling lays
        // out the target row, so the holder lookup below finds it even if it started off screen.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records activity starts on the application shadow instead of launching them,
        // so the next started intent is the one the click produced.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersonalCenterSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
