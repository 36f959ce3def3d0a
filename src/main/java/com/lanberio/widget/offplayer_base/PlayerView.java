/*
 * Shows a player's video in a texture view that is created in code and placed at the bottom of the
 * inflated content frame. Around it sit a buffering spinner, an error text, a shutter and an
 * artwork image, each shown or hidden from the player's state. setPlayer moves a single
 * ComponentListener from the old player to the new one. The listener then turns player callbacks
 * into the update methods and reapplies the rotation transform. The rotation is kept in
 * videoRotation so that a layout change of the texture view can recompute the matrix for its new
 * size.
 */
package com.lanberio.widget.offplayer_base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valsafen.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.exoplayer2.util.ErrorMessageProvider;
import com.valsafen.android.exoplayer2.video.VideoListener;
import com.valsafen.android.exoplayer2.Player;
import com.nineoldandroids.view.ViewHelper;

import com.valsafen.android.exoplayer2.ExoPlaybackException;
import com.valsafen.android.exoplayer2.source.TrackGroupArray;
import com.valsafen.dbysdk.R;

public class PlayerView extends FrameLayout {

    /**
     * Current player, or null; it is replaced only through setPlayer, which moves
     * componentListener from the old player to the new one.
     */
    private Player player;
    private ComponentListener componentListener;
    private FrameLayout overlay;
    private Context context;

    private ImageView artwork;
    private FrameLayout contentFrame;
    private View shutter;
    private View buffering;
    private @Nullable
    TextView errorMessageView;
    /**
     * Last unapplied rotation in degrees from onVideoSizeChanged, kept so onLayoutChange can
     * rebuild the matrix, which depends on the view's width and height.
     */
    private int videoRotation;
    /**
     * When non-null it is shown in place of any player error; the constructor sets it to null.
     */
    private @Nullable
    CharSequence customErrorMessage;
    /**
     * Turns a playback error into text; while it is null, player errors are not shown.
     */
    private @Nullable
    ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;

    private OfflineTextureView textureView;

    public OfflineTextureView getTextureView() {
        return textureView;
    }


    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        customErrorMessage = null;
        initialize();
    }


    /**
     * Inflates the layout into this view and looks up its children; the update methods null-check
     * each view found here, so the layout may omit any of them.
     */
    private void initialize() {
        int playerLayoutId = R.layout.exo_simple_plaer_view;

        LayoutInflater.from(context).inflate(playerLayoutId, this);

        // Content frame.
        contentFrame = findViewById(R.id.exo_content_frame);
        shutter = findViewById(R.id.exo_shutter);

        // The texture view is created in code and put at the bottom of the content frame.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textureView = new OfflineTextureView(context);
        textureView.setLayoutParams(params);
        // Index 0 puts the texture view beneath the content frame's other children, so they draw
        // over the video.
        contentFrame.addView(textureView, 0);

        // Artwork view.
        artwork = findViewById(R.id.exo_artwork);

        // Buffering view.
        buffering = findViewById(R.id.exo_buffering);

        // Error message view.
        errorMessageView = findViewById(R.id.exo_error_message);
        // The error text starts hidden until updateErrorMessageView has a message to show.
        if (errorMessageView != null) {
            errorMessageView.setVisibility(GONE);
        }

        overlay = findViewById(R.id.exo_overlay);

        // One listener instance serves texture layout changes here and player events after
        // setPlayer, so it must be kept to remove it from an old player later.
        componentListener = new ComponentListener();
        textureView.addOnLayoutChangeListener(componentListener);
    }

    /**
     * Passing the current player returns at once, so listeners are never added twice. The old
     * player loses the listener and the texture binding before the field changes. The views are
     * then refreshed from the new player's state, or hidden for null, and only afterwards is the
     * listener attached.
     */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            Player.VideoComponent oldVideoComponent = this.player.getVideoComponent();
            if (oldVideoComponent != null) {
                oldVideoComponent.removeVideoListener(componentListener);
                if (textureView instanceof TextureView) {
                    oldVideoComponent.clearVideoTextureView((TextureView) textureView);
                }
            }
        }

        this.player = player;

        updateBufferingState();
        updateErrorMessageView();
        updateVideoSurface(true);
        if (player != null) {
            Player.VideoComponent newVideoComponent = player.getVideoComponent();
            if (newVideoComponent != null) {
                if (textureView instanceof TextureView) {
                    newVideoComponent.setVideoTextureView((TextureView) textureView);
                }
                newVideoComponent.addVideoListener(componentListener);
            }
            player.addListener(componentListener);
        }
    }

    private void updateBufferingState() {
        if (buffering != null) {
            // The spinner shows only in playback state 2 while getPlayWhenReady() is true; any other state, or no
            // player, hides it.
            boolean showBuffering =
                    player != null
                            && player.getPlaybackState() == 2
                            && player.getPlayWhenReady();
            buffering.setVisibility(showBuffering ? VISIBLE : GONE);
        }
    }

    /**
     * A custom message wins over everything. Otherwise a player error is shown only while
     * getPlaybackState() returns 1 and a provider is set, and the text is the second element of
     * the provider's pair. Every other case hides the view.
     */
    private void updateErrorMessageView() {
        if (errorMessageView != null) {
            if (customErrorMessage != null) {
                errorMessageView.setText(customErrorMessage);
                errorMessageView.setVisibility(VISIBLE);
                return;
            }
            ExoPlaybackException error = player != null && player.getPlaybackState() == 1 ? player.getPlaybackError() : null;
            if (error != null && errorMessageProvider != null) {
                CharSequence errorMessage = errorMessageProvider.getErrorMessage(error).second;
                errorMessageView.setText(errorMessage);
                errorMessageView.setVisibility(VISIBLE);
            } else {
                errorMessageView.setVisibility(GONE);
            }
        }
    }

    /**
     * Walks the selections by renderer index. If an index has renderer type 2 and a non-null
     * selection, video will play, so only the artwork is hidden. If no index qualifies, the
     * shutter is shown to cover the texture until onRenderedFirstFrame hides it, and the artwork
     * is hidden as well.
     */
    private void updateVideoSurface(boolean isNewPlayer) {
        // Does nothing when there is no player or when getCurrentTrackGroups().isEmpty() is true.
        if (player != null && !player.getCurrentTrackGroups().isEmpty()) {
            TrackSelectionArray selections = player.getCurrentTrackSelections();
            for (int i = 0; i < selections.length; i++) {
                if (player.getRendererType(i) == 2) {
                    if (selections.get(i) != null) {
                        // 播放视频
                        hideArtwork();
                        return;
                    }
                }
            }
            showShutter();
            hideArtwork();
        }
    }

    private void showShutter() {
        if (shutter != null) {
            shutter.setVisibility(View.VISIBLE);
        }
    }

    private void hideArtwork() {
        if (artwork != null) {
            artwork.setImageResource(android.R.color.transparent); // Clears any bitmap reference.
            artwork.setVisibility(INVISIBLE);
        }
    }

    /**
     * A zero width, zero height or zero rotation clears the transform. Otherwise the matrix
     * rotates about the centre and then scales so the rotated rectangle maps back onto the view
     * bounds. For example, a 1080x1920 view turned 90 degrees maps to a 1920x1080 rectangle. That
     * gives scales of 1080/1920 = 0.5625 across and 1920/1080 ≈ 1.78 down, so the rotated frame
     * fills the view exactly.
     */
    private static void setTextureViewRotation(TextureView textureView, int rotation) {
        float textureViewWidth = textureView.getWidth();
        float textureViewHeight = textureView.getHeight();
        if (textureViewWidth == 0 || textureViewHeight == 0 || rotation == 0) {
            textureView.setTransform(null);
        } else {
            Matrix transformMatrix = new Matrix();
            float pivotX = textureViewWidth / 2;
            float pivotY = textureViewHeight / 2;
            transformMatrix.postRotate(rotation, pivotX, pivotY);

            // After rotation, scale the rotated texture to fit the TextureView size.
            RectF originalTextureRect = new RectF(0, 0, textureViewWidth, textureViewHeight);
            RectF rotatedTextureRect = new RectF();
            transformMatrix.mapRect(rotatedTextureRect, originalTextureRect);
            transformMatrix.postScale(
                    textureViewWidth / rotatedTextureRect.width(),
                    textureViewHeight / rotatedTextureRect.height(),
                    pivotX,
                    pivotY);
            textureView.setTransform(transformMatrix);
        }
    }

    /**
     * Receives player state, track, video size and first-frame callbacks plus layout changes of
     * the texture view, and routes each to the matching update on the enclosing view.
     */
    private final class ComponentListener extends Player.DefaultEventListener implements VideoListener, OnLayoutChangeListener {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Returns early when the layout supplied no content frame.
            if (contentFrame == null) {
                return;
            }
            if (textureView instanceof TextureView) {
                // Stored before it is applied so later layout passes reuse the same angle.
                videoRotation = unappliedRotationDegrees;
                setTextureViewRotation(textureView, videoRotation);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Both the spinner and the error text depend on playback state, so each state change
            // refreshes them.
            updateBufferingState();
            updateErrorMessageView();
        }

        @Override
        public void onRenderedFirstFrame() {
            // Uncovers the video once a frame has been drawn; updateVideoSurface shows the shutter
            // again when the tracks change without a video selection.
            if (shutter != null) {
                shutter.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onLayoutChange(
                View view,
                int left,
                int top,
                int right,
                int bottom,
                int oldLeft,
                int oldTop,
                int oldRight,
                int oldBottom) {
            // Width and height feed the rotation matrix, so each layout change recomputes it with
            // the stored angle. The cast holds because this listener is registered only on the
            // texture view.
            setTextureViewRotation((TextureView) view, videoRotation);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // New tracks can add or drop the video selection, which decides whether the shutter
            // covers the texture.
            updateVideoSurface(false);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }
    }


    /**
     * Texture view that stores movement, orientation and slide size settings; resetTranslation
     * sets both translation values back to 0 through ViewHelper.
     */
    public static class OfflineTextureView extends TextureView {
        private Context context;
        private boolean canMove;

        private int pptWidth;
        private int pptHeight;

        private int offsetX;
        private int offsetY;

        private int pptLeft;
        private int pptTop;

        private boolean orientation = true;

        public OfflineTextureView(Context context) {
            this(context, null);
        }

        public OfflineTextureView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public OfflineTextureView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.context = context;
            setup();
        }

        private void setup() {
        }

        public void resetTranslation() {
            ViewHelper.setTranslationX(this, 0f);
            ViewHelper.setTranslationY(this, 0f);
        }

        public void setCanMove(boolean canMove) {
            this.canMove = canMove;
        }

        public void setOrientation(boolean orientation) {
            this.orientation = orientation;
        }

        public void setPPTHeight(int h) {
            this.pptHeight = h;
        }

        public void setPPTWidth(int w) {
            this.pptWidth = w;
        }
    }

}
