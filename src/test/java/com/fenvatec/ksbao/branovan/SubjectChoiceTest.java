package com.fenvatec.ksbao.branovan;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.util2.RouteNavigator;

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean;
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the exam subject: the CC route the app names opens the subject screen, whose class list
 * comes from the backend. The app's MyApplication is still out of the build (README), so these
 * run on its MVPArms base application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubjectChoiceTest {

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theRouteOpensTheSubjectScreenWithTheHotClassesFromTheServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouteNavigator.INSTANCE.navigateToSelectSubject("");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectSubjectActivity.class.getName(), next.getComponent().getClassName());

        SelectSubjectActivity screen = Robolectric.buildActivity(SelectSubjectActivity.class, next).setup().get();
        waitUntil(() -> !screen.leftAdapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (AllClassBean.DataBean item : screen.leftAdapter.getData()) names.add(item.getKsbClassName());
        assertTrue(names.toString(), names.contains("医师"));
        assertFalse("only the hot classes are listed", names.contains("药学"));
    }
}
