/*
 * Receives a Disposable, which it does not use, and in response sets the view's background to the
 * audio_playing_anim drawable and starts that animation.
 */
package app.exam.timer;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.norvetec.baodian.R;
import com.norvetec.defend.adapter.MoNiAnswerAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 播放音频时的动画
 */
public class PlayAudioAnimation implements Consumer<Disposable> {

    public final MoNiAnswerAdapter adapter;
    public final ImageView playView;

    public PlayAudioAnimation(MoNiAnswerAdapter adapter,ImageView imageView) {
        this.adapter = adapter;
        this.playView = imageView;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {

        playView.setBackgroundResource(R.drawable.audio_playing_anim);
        // getBackground returns the drawable just set from the resource; the cast requires that
        // resource to be an animation list.
        AnimationDrawable drawable = (AnimationDrawable)playView.getBackground();
        drawable.start();

    }
}
