/*
 * Provides a live wallpaper whose engine redraws on a timer while it is visible. Each frame
 * rereads the saved background, clock style and clock type from ClockPreferences. It paints the
 * background over the whole surface, then stacks the clock parts on a centred square four fifths
 * of the shorter side. drawFrame runs the loop by posting drawRunner back onto the engine's
 * Handler. Visibility and surface callbacks start or cancel that loop, and the visible flag
 * decides whether it continues.
 */
package minenor.animated.luxuryclock;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import java.util.Calendar;

/**
 * The live wallpaper: the saved background with the saved clock style over it, drawn as the
 * selection screens show it, hands at the current time and nut and tattoo turning.
 */
public class MyWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new ClockEngine();
	}

	final class ClockEngine extends Engine {
		/**
		 * Milliseconds between frames, about 25 frames a second.
		 */
		private static final int FRAME_DELAY = 40;
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				drawFrame();
			}
		};
		/**
		 * Rotation animations are sampled by hand each frame rather than attached to views, so
		 * draw must initialize them with sizes before their matrices mean anything.
		 */
		private final Animation nutAnimation = AnimationUtils.loadAnimation(MyWallpaperService.this, R.anim.clockwise);
		private final Animation tattooAnimation = AnimationUtils.loadAnimation(MyWallpaperService.this, R.anim.aniticlockwise);
		private final Animation tattooAnimation2 = AnimationUtils.loadAnimation(MyWallpaperService.this, R.anim.clock);
		/**
		 * Shared by every turn call; each call overwrites its matrix, so a turned part must be
		 * drawn before the next turn.
		 */
		private final Transformation transformation = new Transformation();
		/**
		 * Square size the animations were last initialized for; it starts at 0, so the first draw
		 * always initializes them.
		 */
		private int animationSize;
		/**
		 * Set by the callbacks; drawFrame queues a next frame only while it is true.
		 */
		private boolean visible;

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				// Becoming visible draws at once, which also restarts the loop.
				drawFrame();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// Redraws at the new size; draw reinitializes the animations if the square changed.
			drawFrame();
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing the flag as well as removing the runner means a later drawFrame call will
			// not queue another frame.
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		void drawFrame() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = holder.lockCanvas();
			// lockCanvas can return null, for example before the surface is ready; the frame is
			// then skipped but the loop still continues while visible.
			if (canvas != null) {
				try {
					draw(canvas, Calendar.getInstance());
				} finally {
					// Unlocking in finally releases the surface even if drawing throws.
					holder.unlockCanvasAndPost(canvas);
				}
			}
			// Removing before posting keeps at most one pending frame, even when a callback calls
			// drawFrame while one is already queued.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, FRAME_DELAY);
			}
		}

		/**
		 * Draws one frame at the given time, the parts in the order the selection screens lay
		 * them, all on one centred square.
		 */
		void draw(Canvas canvas, Calendar calendar) {
			int width = canvas.getWidth();
			int height = canvas.getHeight();
			Drawable background = getResources().getDrawable(ClockPagerAdapter.backgroundIds[ClockPreferences.getBackground(MyWallpaperService.this)]);
			background.setBounds(0, 0, width, height);
			background.draw(canvas);

			int clock = ClockPreferences.getClock(MyWallpaperService.this);
			// Clock type 0 turns the tattoo with the anticlockwise animation; any other value uses
			// the other one.
			Animation tattooTurn = ClockPreferences.getClockType(MyWallpaperService.this) == 0 ? tattooAnimation : tattooAnimation2;
			// Multiplying before dividing keeps the result exact enough: 1080 by 1920 gives 1080 *
			// 4 / 5 = 864.
			int size = Math.min(width, height) * 4 / 5;
			if (size != animationSize) {
				nutAnimation.initialize(size, size, width, height);
				tattooAnimation.initialize(size, size, width, height);
				tattooAnimation2.initialize(size, size, width, height);
				animationSize = size;
			}
			int hour = calendar.get(Calendar.HOUR);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);

			canvas.save();
			// Centres the square: with 1080 by 1920 and size 864 the offset is (108, 528).
			canvas.translate((width - size) / 2, (height - size) / 2);
			// Parts are painted in this order, so each one covers the ones before it and the hands
			// end up on top.
			drawPart(canvas, ClockPagerAdapter.dialIds[clock], size, new Matrix());
			drawPart(canvas, ClockPagerAdapter.nutIds[clock], size, turn(nutAnimation));
			drawPart(canvas, ClockPagerAdapter.numeralIds[clock], size, new Matrix());
			drawPart(canvas, ClockPagerAdapter.tattooIds[clock], size, turn(tattooTurn));
			// Worked example at 3:40:25: hour 90 + 20 = 110°, minute 240 + 2 = 242°, second 150°.
			// Integer division gives the hour hand half a degree per minute, and the minute hand
			// one degree per whole 10 seconds.
			drawPart(canvas, ClockPagerAdapter.hourHandIds[clock], size, rotation(hour * 30 + minute / 2, size));
			drawPart(canvas, ClockPagerAdapter.minuteHandIds[clock], size, rotation(minute * 6 + second / 10, size));
			drawPart(canvas, ClockPagerAdapter.secondHandIds[clock], size, rotation(second * 6, size));
			canvas.restore();
		}

		private Matrix turn(Animation animation) {
			// Samples the animation at the current animation clock, so the nut and tattoo keep
			// turning from frame to frame without any per-frame state of their own.
			animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
			return transformation.getMatrix();
		}

		private Matrix rotation(int angle, int size) {
			Matrix matrix = new Matrix();
			// Turns about the centre of the square, since parts are drawn in square-local
			// coordinates.
			matrix.setRotate(angle, size / 2f, size / 2f);
			return matrix;
		}

		private void drawPart(Canvas canvas, int id, int size, Matrix matrix) {
			Drawable part = getResources().getDrawable(id);
			// Every part is stretched to the full square; the save and restore keep its matrix
			// from affecting the next part.
			part.setBounds(0, 0, size, size);
			canvas.save();
			canvas.concat(matrix);
			part.draw(canvas);
			canvas.restore();
		}
	}
}
