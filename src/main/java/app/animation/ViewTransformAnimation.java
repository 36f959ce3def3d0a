/*
 * Keeps rotation, scale, translation, pivot and alpha values for one view and applies them on
 * every frame through an Animation attached to that view, so the view draws transformed without
 * its layout changing. attach reuses the instance cached for a view for as long as it is still
 * that view's animation. Each transform setter captures the current transformed bounds, changes
 * the value, then invalidates the union of the old and new bounds in the parent, so both areas
 * redraw. computeTransform builds the one matrix used both for drawing in applyTransformation and
 * for bounds in computeBounds. The view is held weakly: once it is collected, getX, getY and the
 * scroll getters return 0, and setters still store values but redraw nothing.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

// Applies rotation, scale, translation and alpha to a view through a zero-duration animation that stays filled after.
public final class ViewTransformAnimation extends Animation {

	/**
	 * True when the platform SDK level, parsed from the string form of Build.VERSION.SDK, is below
	 * 11.
	 */
	public static final boolean isLegacySdk = Integer.valueOf(android.os.Build.VERSION.SDK) < 11;

	/**
	 * Keys are held weakly, and each value refers back to its view only through a WeakReference,
	 * so an entry does not keep its view alive.
	 */
	public static final WeakHashMap<View, ViewTransformAnimation> animations = new WeakHashMap<View, ViewTransformAnimation>();

	public static ViewTransformAnimation attach(View view) {
		ViewTransformAnimation animation = animations.get(view);

		// A cached instance is reused only while it is still the view's current animation. If
		// another animation replaced it or it was cleared, a fresh instance with default values is
		// attached, so earlier rotation, scale and offsets are not carried over.
		if (animation == null || animation != view.getAnimation()) {
			animation = new ViewTransformAnimation(view);
			animations.put(view, animation);
		}

		return animation;
	}

	public final WeakReference<View> viewRef;

	public final Camera camera = new Camera();

	/**
	 * While false, the pivot is the view's centre, recomputed from its current size on every
	 * transform. The first setPivotX or setPivotY switches both axes to the stored fields.
	 */
	public boolean hasPivot;
	public float pivotX;
	public float pivotY;

	public float rotationZ;
	public float rotationX;
	public float rotationY;

	public float translationX;
	public float translationY;

	public float alpha = 1;
	public float scaleX = 1;
	public float scaleY = 1;

	/**
	 * bounds holds the transformed area from before a change and is filled by updateBounds;
	 * invalidRect is scratch space for the area after the change.
	 */
	public final RectF bounds = new RectF();
	public final RectF invalidRect = new RectF();

	/**
	 * Scratch matrix used only by computeBounds; drawing uses the Transformation's own matrix.
	 */
	public final Matrix matrix = new Matrix();

	/**
	 * A zero duration with fill-after keeps the transformation applied after its single instant
	 * run. Calling this constructor directly does not register the instance in animations; only
	 * attach does.
	 */
	public ViewTransformAnimation(View view) {
		setDuration(0);
		setFillAfter(true);
		view.setAnimation(this);

		this.viewRef = new WeakReference<View>(view);
	}

	/**
	 * Must run after the value change and after updateBounds has captured the old area. Example:
	 * old bounds (10, 10, 50, 50) and new bounds (20.4, 5.6, 60.2, 45) union to (10, 5.6, 60.2,
	 * 50). The parent is then invalidated over (10, 5, 61, 50), rounding outward so no partly
	 * covered pixel is missed.
	 */
	private void invalidateParent() {
		View view = viewRef.get();

		if (view != null && view.getParent() != null) {
			RectF rect = this.invalidRect;

			this.computeBounds(rect, view);
			rect.union(this.bounds);

			((View) view.getParent()).invalidate(
					(int) Math.floor(rect.left), (int) Math.floor(rect.top),
					(int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
		}
	}

	private void updateBounds() {
		View view = viewRef.get();

		if (view != null) {
			this.computeBounds(this.bounds, view);
		}
	}

	/**
	 * interpolatedTime is ignored. Every frame draws the current field values, so a setter's
	 * change shows on the next draw.
	 */
	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		View view = viewRef.get();

		if (view != null) {
			t.setAlpha(this.alpha);

			this.computeTransform(t.getMatrix(), view);
		}

	}

	public float getPivotX() {
		return this.pivotX;
	}

	public float getPivotY() {
		return this.pivotY;
	}

	public float getRotationZ() {
		return this.rotationZ;
	}

	public float getRotationX() {
		return this.rotationX;
	}

	public float getRotationY() {
		return this.rotationY;
	}

	public float getScaleX() {
		return this.scaleX;
	}

	public float getScaleY() {
		return this.scaleY;
	}

	public int getScrollX() {
		View view = viewRef.get();

		return view == null ? 0 : view.getScrollX();
	}

	public int getScrollY() {
		View view = viewRef.get();

		return view == null ? 0 : view.getScrollY();
	}

	public float getTranslationX() {
		return this.translationX;
	}

	public float getTranslationY() {
		return this.translationY;
	}

	/**
	 * The view's layout left plus translationX, the counterpart of setX.
	 */
	public float getX() {
		View view = viewRef.get();

		return view == null ? 0 : view.getLeft() + this.translationX;
	}

	public float getY() {
		View view = viewRef.get();

		return view == null ? 0 : view.getTop() + this.translationY;
	}

	public void setPivotX(float value) {
		// The first call always applies because hasPivot is still false. After setPivotX alone,
		// pivotY keeps its field value, initially 0, rather than the vertical centre.
		if (!this.hasPivot || this.pivotX != value) {
			this.updateBounds();
			this.hasPivot = true;
			this.pivotX = value;
			this.invalidateParent();
		}
	}

	public void setPivotY(float value) {
		if (!this.hasPivot || this.pivotY != value) {
			this.updateBounds();
			this.hasPivot = true;
			this.pivotY = value;
			this.invalidateParent();
		}
	}

	public void setRotationZ(float value) {
		if (this.rotationZ != value) {
			this.updateBounds();
			this.rotationZ = value;
			this.invalidateParent();
		}
	}
	public void setRotationX(float value) {
		if (this.rotationX != value) {
			this.updateBounds();
			this.rotationX = value;
			this.invalidateParent();
		}
	}

	public void setRotationY(float value) {
		if (this.rotationY != value) {
			this.updateBounds();
			this.rotationY = value;
			this.invalidateParent();
		}
	}

	public void setScaleX(float value) {
		if (this.scaleX != value) {
			this.updateBounds();
			this.scaleX = value;
			this.invalidateParent();
		}
	}

	public void setScaleY(float value) {
		if (this.scaleY != value) {
			this.updateBounds();
			this.scaleY = value;
			this.invalidateParent();
		}
	}

	/**
	 * Turns an absolute position into a translation from the layout left: a left of 100 and
	 * setX(130) give translationX 30.
	 */
	public void setX(float value) {
		View view = viewRef.get();

		if (view != null) {
			this.setTranslationX(value - view.getLeft());
		}
	}

	public void setY(float value) {
		View view = viewRef.get();

		if (view != null) {
			this.setTranslationY(value - view.getTop());
		}
	}

	public void setTranslationX(float value) {
		if (this.translationX != value) {
			this.updateBounds();
			this.translationX = value;
			this.invalidateParent();
		}
	}

	public void setTranslationY(float value) {
		if (this.translationY != value) {
			this.updateBounds();
			this.translationY = value;
			this.invalidateParent();
		}
	}

	public float getAlpha() {
		return this.alpha;
	}

	/**
	 * Alpha leaves the bounds unchanged, so only the view itself is invalidated rather than a
	 * region of the parent.
	 */
	public void setAlpha(float value) {
		if (this.alpha != value) {
			this.alpha = value;

			View view = viewRef.get();

			if (view != null) {
				view.invalidate();
			}
		}
	}

	/**
	 * Scrolls the view itself and keeps the current horizontal scroll; scrolling is not part of
	 * the transform.
	 */
	public void setScrollY(int value) {
		View view = viewRef.get();

		if (view != null) {
			view.scrollTo(view.getScrollX(), value);
		}
	}

	public void setScrollX(int value) {
		View view = viewRef.get();

		if (view != null) {
			view.scrollTo(value, view.getScrollY());
		}
	}

	/**
	 * Maps the untransformed local rectangle (0, 0, width, height) through the transform, then
	 * offsets it by left and top into parent coordinates.
	 */
	private void computeBounds(RectF bounds, View view) {
		bounds.set(0, 0, view.getWidth(), view.getHeight());

		Matrix matrix = this.matrix;

		// The reset is needed because, when there is no rotation, computeTransform
		// post-concatenates onto whatever the matrix already holds.
		matrix.reset();
		this.computeTransform(matrix, view);
		matrix.mapRect(bounds);

		bounds.offset(view.getLeft(), view.getTop());

		// Keeps left at most right and top at most bottom before the rectangle is unioned or
		// rounded.
		if (bounds.right < bounds.left) {
			final float f = bounds.right;
			bounds.right = bounds.left;
			bounds.left = f;
		}

		if (bounds.bottom < bounds.top) {
			final float f = bounds.top;
			bounds.top = bounds.bottom;
			bounds.bottom = f;
		}
	}

	/**
	 * The order matters: 3D rotation about the pivot, then scale, then a shift that keeps the
	 * pivot fixed under scaling, then translation. Only the rotation branch overwrites the matrix;
	 * otherwise each step is post-concatenated onto its existing contents.
	 */
	private void computeTransform(Matrix matrix, View view) {
		final float viewWidth = view.getWidth();
		final float viewHeight = view.getHeight();
		final boolean hasPivot = this.hasPivot;
		final float pX = hasPivot ? this.pivotX : (viewWidth / 2.0f);
		final float pY = hasPivot ? this.pivotY : (viewHeight / 2.0f);

		final float rotationX = this.rotationX;
		final float rotationY = this.rotationY;
		final float rotationZ = this.rotationZ;

		if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
			Camera camera = this.camera;

			// save and restore leave the shared Camera unrotated between calls.
			camera.save();
			camera.rotateX(rotationX);
			camera.rotateY(rotationY);
			camera.rotateZ(-rotationZ);
			camera.getMatrix(matrix);
			camera.restore();

			// Moving the pivot to the origin before the rotation and back after it makes the
			// rotation turn about (pX, pY).
			matrix.preTranslate(-pX, -pY);
			matrix.postTranslate(pX, pY);
		}

		final float scaleX = this.scaleX;
		final float scaleY = this.scaleY;

		if (scaleX != 1.0f || scaleY != 1.0f) {
			matrix.postScale(scaleX, scaleY);
			// Example: with width 100, pivot 50 and scaleX 2, scaling sends x 50 to 100, then the
			// shift -(50 / 100) * (200 - 100) = -50 brings it back to 50.
			matrix.postTranslate(-(pX / viewWidth)
					* ((scaleX * viewWidth) - viewWidth),
					-(pY / viewHeight) * ((scaleY * viewHeight) - viewHeight));
		}

		matrix.postTranslate(this.translationX, this.translationY);
	}
}
