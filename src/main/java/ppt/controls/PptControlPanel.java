/*
 * Routes PPT page and drawing commands to a ValsafenNativeViewNew, which acts as both the draw
 * callback and the PPT view holder. It also manages two seek bars whose changes go to an
 * OfflinePlayer. Most methods forward straight to the draw callback, while showPptMessage also
 * loads a file through PlayerManager into the holder's view. The progress setters only touch bars
 * attached through their setters, and release detaches the bar listeners and drops the bars and
 * the player.
 */
package ppt.controls;

import android.graphics.Color;
import android.widget.SeekBar;

import app.callback.PPTView;
import app.player.OfflinePlayer;
import app.util3.PlayerManager;

import com.lanberio.bean.DrawObj;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;
import com.lanberio.widget.ValsafenNativeViewNew;
import com.lanberio.widget.JYScrollView;

import java.util.ArrayList;
import java.util.List;

public class PptControlPanel {
    public JYScrollView scrollView;
    public PPTView.PPTViewCallback pptHolder;
    public PPTView.PPTDrawCallback listener;

    public SeekBar volumeBar;
    public SeekBar brightnessBar;
    public OfflinePlayer player;

    public PptControlPanel(OfflinePlayer player, ValsafenNativeViewNew valsafenGLSurfaceView, JYScrollView scrollView) {
        this.player = player;
        // After construction, one view object fills both roles.
        listener = valsafenGLSurfaceView;
        pptHolder = valsafenGLSurfaceView;
        this.scrollView = scrollView;
        this.scrollView.setFocusable(false);
    }


    /**
     * After release, attaching a bar would register the now-null player as its listener.
     */
    public void release() {
        if (brightnessBar != null) {
            brightnessBar.setOnSeekBarChangeListener(null);
            brightnessBar = null;
        }

        if (volumeBar != null) {
            volumeBar.setOnSeekBarChangeListener(null);
            volumeBar = null;
        }

        if (player != null) {
            player = null;
        }
    }

    public void closeListener() {
        listener.onDrawEnd();
    }

    public void onPageSelected(int pageCount) {

    }

    public void showPage(int pageIndex, String url) {
        listener.onPageAction(pageIndex, url);
    }


    public void scrollToPage(int pageIndex) {
        if (scrollView == null) {
            return;
        }
        // The scroll is vertical and uses integer arithmetic: a measured width of 1280 and page 3
        // give 1280 * 3 / 640 = 6.
        int offset = scrollView.getMeasuredWidth() * pageIndex / 640;
        scrollView.scrollTo(0, offset);
    }

    public void setVolumeBar(SeekBar volumeBar) {
        this.volumeBar = volumeBar;
        // SeekBar clamps progress to 0..500, so values above 500 passed to the progress setters
        // land at the end of the bar.
        this.volumeBar.setMax(500);
        this.volumeBar.setOnSeekBarChangeListener(player);
    }

    public void setPptBackground(int id) {
        if (pptHolder != null) {
            pptHolder.getPPTView().setBackgroundResource(id);
        }
    }

    public void setBrightnessBar(SeekBar brightnessBar) {
        this.brightnessBar = brightnessBar;
        this.brightnessBar.setMax(500);
        this.brightnessBar.setOnSeekBarChangeListener(player);
    }

    public SeekBar getBrightnessBar() {
        return brightnessBar;
    }

    /**
     * Bars not attached yet are skipped, and both bars receive the same value.
     */
    public void setProgressAll(int value) {
        if (brightnessBar != null)
            brightnessBar.setProgress(value);

        if (volumeBar != null)
            volumeBar.setProgress(value);
    }

    public PPTView.PPTDrawCallback getListener() {
        return listener;
    }

    public void setProgress(final int p) {
        if (brightnessBar != null)
            brightnessBar.setProgress(p);
        if (volumeBar != null)
            volumeBar.setProgress(p);
    }

    public void drawPoints(ArrayList<DrawPointBean> points) {
        // Points are always drawn in red.
        listener.onDrawPoints(points, Color.RED);
    }

    public void showPageWithText(int pageIndex, String text) {
        // The text goes to the callback's onPageError together with the page index.
        listener.onPageError(pageIndex, text);
    }

    public void drawText(String text) {
        listener.onPageUrl(text);
    }

    public void drawObjects(List<DrawObj> objects) {
        listener.onDrawObjects(objects);
    }

    public void drawTextBean(DrawTextBean drawTextBean) {
        listener.onDrawText(drawTextBean);
    }


    public void showPptMessage(boolean isShowTips, String message) {
        // When tips are shown, drawing is ended first; either way, message is bound to the PPT
        // view and loaded.
        if (isShowTips) {
            listener.onDrawEnd();
        }
        PlayerManager.getInstance().bindUrl(pptHolder.getPPTView(), message).loadFile();
    }
}
