/*
 * Drives the subject-choice screens under Robolectric against live server answers. It starts the
 * route, builds each screen from the intent the previous one started, and polls until data from
 * the network shows up in the adapters. Requests finish on their own threads, so each wait both
 * runs the main looper and sleeps for real time. The last test first sets a free-trial login, then
 * checks that picking a subject reaches both the in-memory login and the saved cache entry.
 */
package com.fenvatec.ksbao.branovan;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util.UserManager;
import app.util2.RouteNavigator;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean;
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean;
import com.fenvatec.ksbao.branovan.view.SearchClassActivity;
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the exam subject: the CC route the app names opens the subject screen, whose class list
 * comes from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectChoiceTest {

    /**
     * Up to 200 rounds, each running 100 ms of queued main-thread work and sleeping 50 ms, so
     * about 10 s of real time at most; the final assert fails the test if the condition never
     * held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static SelectSubjectActivity openSubjectScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Under Robolectric the route only records a started intent; the screen is then built from
        // that intent, and setup runs its create, start and resume.
        RouteNavigator.INSTANCE.navigateToSelectSubject("");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectSubjectActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SelectSubjectActivity.class, next).setup().get();
    }

    /** The screen the app started last, checked to be the expected one. */
    private static Intent started(Class<?> screen) {
        // Each call takes one started intent off Robolectric's record, so a later call does not
        // see it again.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theRouteOpensTheSubjectScreenWithTheHotClassesFromTheServer() throws Exception {
        SelectSubjectActivity screen = openSubjectScreen();
        // The left list fills from the server, so it is read only once it is non-empty.
        waitUntil(() -> !screen.leftAdapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (AllClassBean.DataBean item : screen.leftAdapter.getData()) names.add(item.getKsbClassName());
        // The names are the assert message, so a failure shows what the server sent.
        assertTrue(names.toString(), names.contains("医师"));
        assertFalse("only the hot classes are listed", names.contains("药学"));
    }

    @Test
    public void searchingByNameFindsTheSubjectsOfEveryClass() throws Exception {
        SelectSubjectActivity subjects = openSubjectScreen();
        // The search button starts the search screen, which is then built from the intent it
        // started.
        subjects.findViewById(R.id.select_search).performClick();
        SearchClassActivity search = Robolectric.buildActivity(SearchClassActivity.class, started(SearchClassActivity.class)).setup().get();
        // The query is typed only after the view model holds every class.
        waitUntil(() -> !search.viewModel.getAllClasses().isEmpty());

        ((EditText) search.findViewById(R.id.search_et)).setText("护士");
        waitUntil(() -> !search.adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FinalClassBean.DataBean item : search.adapter.getData()) names.add(item.getName());
        // The query must find exactly one subject.
        assertEquals(List.of("护士执业资格"), names);
    }

    @Test
    public void pickingASubjectOfASubClassStoresIt() throws Exception {
        // a free-trial user as the login screen leaves it: the login info holds the user's guid
        JsonObject user;
        // A fresh free-trial user on each run: the device id carries System.nanoTime(), so runs do
        // not share a user.
        try (InputStreamReader in = new InputStreamReader(new URL(
                "https://user.service.example/api/user/freeLogin?deviceID=subject-test-" + System.nanoTime())
                .openStream(), StandardCharsets.UTF_8)) {
            user = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
        // Earlier logins are cleared before the guid and trial flag are set, so only this user is
        // in memory.
        UserManager.getInstance().clearLoginInfo();
        UserManager.getInstance().getLoginInfo().setGuid(user.get("guid").getAsString());
        UserManager.getInstance().getLoginInfo().setTourist(true);

        SelectSubjectActivity subjects = openSubjectScreen();
        // Waits for the right list, checks its first entry's name, then taps that row.
        waitUntil(() -> !subjects.rightAdapter.getData().isEmpty());
        assertEquals("临床医师", subjects.rightAdapter.getData().get(0).getName());
        subjects.binding.rightRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        SubjectDetailsActivity details = Robolectric.buildActivity(SubjectDetailsActivity.class, started(SubjectDetailsActivity.class)).setup().get();
        // The details list must hold exactly two subjects; their order is not assumed, and the
        // wanted one is found by name.
        waitUntil(() -> details.getAdapter().getData().size() == 2);
        List<String> names = new ArrayList<>();
        for (AbaseBean item : details.getAdapter().getData()) names.add(item.getName());
        int position = names.indexOf("临床执业助理医师");
        // Idling lets the list lay out its rows; findViewHolderForAdapterPosition returns null for
        // a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        details.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();

        // the subject is set first and the login saved just after, on the request's thread
        waitUntil(() -> "LCZLYS".equals(UserManager.getInstance().getAppEName())
                && String.valueOf(ACache.getInstance().getAsString("USER_LOGIN_BEAN")).contains("LCZLYS"));
        // Read again after the wait: the saved JSON must hold this user's guid as well as the new
        // subject, so the save kept the same login.
        String saved = ACache.getInstance().getAsString("USER_LOGIN_BEAN");
        assertTrue(saved, saved.contains(user.get("guid").getAsString()));
    }
}
