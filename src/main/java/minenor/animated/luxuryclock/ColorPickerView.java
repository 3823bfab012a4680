/*
 * Draws an HSV colour picker in a square view. A hue and saturation wheel sits in the centre,
 * inside a ring whose right half selects value. onSizeChanged derives every radius from the width
 * and renders the wheel once into a bitmap. onDraw paints that bitmap, then the ring, marker, hand
 * and pointer from the hsv array, and onTouchEvent writes hsv and invalidates. The bitmap and
 * rotation matrix exist only after onSizeChanged has run, so it must come before the first onDraw.
 */
package minenor.animated.luxuryclock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class ColorPickerView extends View {
    /**
     * The four constants below are percentages of the view width, applied in onSizeChanged.
     * strokeWidthConst is also used directly as the pixel stroke width of the indicator and hand
     * paints.
     */
    private final int strokeWidthConst = 2;
    private final int pointerLengthConst = 5;
    private final int centerRadiusConst = 10;
    private final int thicknessConst = 4;

    private Paint indicatorPaint;
    private Paint handPaint;
    private Paint pointerPaint;
    private Paint shaderPaint;
    private Paint sweepPaint;
    private Paint ringPaint;

    private Bitmap wheelBitmap;

    private RectF outerRect;
    private RectF innerRect;
    private RectF indicatorRect;

    private Path pointerPath;
    private Path outerPath;
    private Path innerPath;

    private Matrix rotationMatrix;

    /**
     * Hue runs 0 to 360; saturation and value run 0 to 1. The starting value is white.
     */
    private float[] hsv = new float[]{0, 0, 1};

    private int pointerWidth;
    private int ringWidth;
    private int innerMargin;

    private int borderWidth;
    private int innerRadius;
    private int outerRadius;
    private int wheelRadius;

    public ColorPickerView(Context context) {
        super(context);
        this.initPaints();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initPaints();
    }

 // <----- Private Functions ----->
    private void initPaints() {
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setStyle(Paint.Style.STROKE);
        this.indicatorPaint.setStrokeWidth(this.strokeWidthConst);
        this.indicatorPaint.setARGB(128, 0, 0, 0);

        this.handPaint = new Paint();
        this.handPaint.setStyle(Paint.Style.STROKE);
        this.handPaint.setStrokeWidth(this.strokeWidthConst);

        this.pointerPaint = new Paint();

        this.shaderPaint = new Paint();
        this.shaderPaint.setAntiAlias(true);
        this.shaderPaint.setDither(true);

        this.sweepPaint = new Paint();
        this.sweepPaint.setAntiAlias(true);
        this.sweepPaint.setDither(true);

        this.ringPaint = new Paint();
        this.ringPaint.setAntiAlias(true);

        this.outerPath = new Path();
        this.innerPath = new Path();
        this.pointerPath = new Path();
        this.outerRect = new RectF();
        this.innerRect = new RectF();
        this.indicatorRect = new RectF();
    }

 // <----- Override Functions ----->
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Taking the smaller offered size keeps the view square. The MeasureSpec modes are
        // ignored.
        int d = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        this.setMeasuredDimension(d, d);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected final void onDraw(Canvas canvas) {
        int viewCenterX = this.getWidth() / 2;
        int viewCenterY = this.getHeight() / 2;
        // The bitmap is 2·wheelRadius wide, so offsetting by wheelRadius centres it.
        canvas.drawBitmap(this.wheelBitmap, viewCenterX - this.wheelRadius, viewCenterY - this.wheelRadius, null);

        this.ringPaint.setColor(Color.HSVToColor(this.hsv));
        // outerPath is the left half of the ring (see onSizeChanged), filled with the current
        // colour as a swatch.
        canvas.drawPath(this.outerPath, this.ringPaint);

        // The three even stops put black at 0°, the colour at full value at 180° and white at
        // 360°. Rotated 270° about the centre, black lands at the top and the full colour at the
        // bottom, so innerPath's right half shades through exactly the values the ring selects.
        SweepGradient s = new SweepGradient(viewCenterX, viewCenterY, new int[]{Color.BLACK, Color.HSVToColor(new float[]{this.hsv[0], this.hsv[1], 1}), Color.WHITE}, null);
        s.setLocalMatrix(this.rotationMatrix);
        this.sweepPaint.setShader(s);
        canvas.drawPath(this.innerPath, this.sweepPaint);

        float angle = (float) Math.toRadians(this.hsv[0]);
        // This inverts the touch mapping. Hue is the touch angle + 180°, so cos and sin change
        // sign, and negating them puts the marker back at the touched point,
        // saturation·wheelRadius from the centre.
        int satX = (int) (-this.hsv[1] * Math.cos(angle) * this.wheelRadius) + viewCenterX;
        int satY = (int) (-this.hsv[1] * Math.sin(angle) * this.wheelRadius) + viewCenterY;
        // The outlined circle is 7.5% of wheelRadius across, centred on that point.
        float indicatorSize = this.wheelRadius * 0.075f;
        int left = (int) (satX - indicatorSize / 2.0f);
        int top = (int) (satY - indicatorSize / 2.0f);
        this.indicatorRect.set(left, top, left + indicatorSize, top + indicatorSize);
        canvas.drawOval(this.indicatorRect, this.indicatorPaint);

        // The hand is a grey of value 1 − v, so it contrasts with the ring: white when the value
        // is dark, black when it is bright.
        this.handPaint.setColor(Color.HSVToColor(new float[]{0, 0, 1 - this.hsv[2]}));
        // (v − 0.5)·π maps v = 0 to the top (−π/2, since screen y grows downward), 0.5 to the
        // right and 1 to the bottom.
        double valueAngle = (this.hsv[2] - 0.5f) * Math.PI;
        float cos = (float) Math.cos(valueAngle);
        float sin = (float) Math.sin(valueAngle);
        canvas.drawLine(this.innerRadius * cos + viewCenterX, this.innerRadius * sin + viewCenterY, this.outerRadius * cos + viewCenterX, this.outerRadius * sin + viewCenterY, this.handPaint);

        // pointerWidth is whole pixels of 4% of the width, so a view narrower than 25 px (4·24/100
        // = 0) draws no pointer.
        if (this.pointerWidth > 0) {
            int cx = this.getWidth() / 2;
            int cy = this.getHeight() / 2;
            double r1 = (this.hsv[2] - 0.5f) * Math.PI;
            // The tip sits on the outer edge at the value angle. The two base corners lie
            // pointerWidth further out, offset by a fixed small angle to each side.
            double r2 = 0.032724923474893676d + r1;
            double r3 = r1 - 0.032724923474893676d;

            double x1 = Math.cos(r1) * this.outerRadius;
            double y1 = Math.sin(r1) * this.outerRadius;
            double x2 = Math.cos(r2) * (this.outerRadius + this.pointerWidth);
            double y2 = Math.sin(r2) * (this.outerRadius + this.pointerWidth);
            double x3 = Math.cos(r3) * (this.outerRadius + this.pointerWidth);
            double y3 = Math.sin(r3) * (this.outerRadius + this.pointerWidth);

            this.pointerPath.reset();
            this.pointerPath.moveTo((float) x1 + cx, (float) y1 + cy);
            this.pointerPath.lineTo((float) x2 + cx, (float) y2 + cy);
            this.pointerPath.lineTo((float) x3 + cx, (float) y3 + cy);
            this.pointerPath.lineTo((float) x1 + cx, (float) y1 + cy);
            this.pointerPaint.setColor(Color.HSVToColor(this.hsv));
            // The fill with the current colour goes first so the black outline drawn next stays on
            // top.
            this.pointerPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(this.pointerPath, this.pointerPaint);
            this.pointerPaint.setStyle(Paint.Style.STROKE);
            this.pointerPaint.setStrokeJoin(Paint.Join.ROUND);
            this.pointerPaint.setColor(Color.BLACK);
            canvas.drawPath(this.pointerPath, this.pointerPaint);
        }
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        int cx = width / 2;
        int cy = height / 2;

        // For a width of 400, innerMargin is 20, borderWidth 8, pointerWidth 16 and ringWidth 40.
        // That gives outerRadius 200 − 8 − 16 = 176, innerRadius 136, wheelRadius 116 and a 232 px
        // bitmap. Integer division truncates each step.
        this.innerMargin = this.pointerLengthConst * width / 100;
        this.borderWidth = this.strokeWidthConst * width / 100;
        this.pointerWidth = this.thicknessConst * width / 100;
        this.ringWidth = this.centerRadiusConst * width / 100;

        this.outerRadius = (cx - this.borderWidth) - this.pointerWidth;
        this.innerRadius = this.outerRadius - this.ringWidth;
        this.wheelRadius = this.innerRadius - this.innerMargin;

        this.outerRect.set(cx - this.outerRadius, cy - this.outerRadius, this.outerRadius + cx, this.outerRadius + cy);
        this.innerRect.set(cx - this.innerRadius, cy - this.innerRadius, this.innerRadius + cx, this.innerRadius + cy);


        int bitmapWidth = this.wheelRadius * 2;
        int bitmapHeight = this.wheelRadius * 2;
        Bitmap bm = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        // Thirteen stops 30° apart start at hue 180. i = 6 gives (180 + 180) % 360 = 0, and i = 12
        // gives 180 again, closing the circle.
        int[] colors = new int[13];
        float[] hue = new float[]{0, 1, 1};
        for (int i = 0; i < colors.length; i++) {
            hue[0] = (i * 30 + 180) % 360;
            colors[i] = Color.HSVToColor(hue);
        }
        colors[colors.length - 1] = colors[0];
        // SweepGradient starts at 3 o'clock and runs clockwise. The hue at screen angle θ is
        // therefore θ + 180, the same formula onTouchEvent uses.
        SweepGradient sweepShader = new SweepGradient(bitmapWidth / 2, bitmapHeight / 2, colors, null);
        // The fade runs from opaque white at the centre to 16777215, which is 0x00FFFFFF or white
        // with alpha 0, at the rim. Drawn over the hues with SRC_OVER, it makes saturation 0 at
        // the centre rising to 1 at the edge.
        RadialGradient radialShader = new RadialGradient(bitmapWidth / 2, bitmapHeight / 2, this.wheelRadius, Color.WHITE, 16777215, Shader.TileMode.CLAMP);
        this.shaderPaint.setShader(new ComposeShader(sweepShader, radialShader, PorterDuff.Mode.SRC_OVER));
        new Canvas(bm).drawCircle(bitmapWidth / 2, bitmapHeight / 2, this.wheelRadius, this.shaderPaint);

        this.wheelBitmap = bm;

        this.rotationMatrix = new Matrix();
        // The pivot is the view centre, so the matrix is rebuilt on every size change. It is used
        // for the value gradient in onDraw.
        this.rotationMatrix.preRotate(270.0f, cx, cy);

        this.outerPath.reset();
        this.innerPath.reset();
        // Android arcs measure degrees clockwise from 3 o'clock, so 270° is the top. outerPath
        // runs anticlockwise round the left of the outer circle to the bottom, then back up the
        // inner circle, enclosing the ring's left half. innerPath mirrors this for the right half.
        this.outerPath.arcTo(this.outerRect, 270.0f, -180.0f);
        this.outerPath.arcTo(this.innerRect, 90.0f, 180.0f);
        this.innerPath.arcTo(this.outerRect, 270.0f, 180.0f);
        this.innerPath.arcTo(this.innerRect, 90.0f, -180.0f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the following ACTION_MOVE events coming. Touches
        // that change nothing are still consumed.
        boolean update = true;
        switch (event.getAction()) {
            // All other actions go to View.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int cx = x - (this.getWidth() / 2);
                int cy = y - (this.getHeight() / 2);

                // inside the wheel picks hue and saturation, the right-hand ring picks value
                double d = Math.sqrt(cx * cx + cy * cy);
                // A touch in the gap between wheelRadius and innerRadius, or on the left outside
                // the wheel, changes nothing. The value branch has no outer limit, so touches
                // beyond the ring still set value.
                if (d <= this.wheelRadius) {
                    // A touch straight right of the centre gives atan2 0° and hue 180, matching
                    // the sweep's first stop. A touch straight below gives 90° and hue 270.
                    double deg = Math.toDegrees(Math.atan2(cy, cx));
                    float sat = (float) (d / this.wheelRadius);
                    this.hsv[0] = (float) (deg + 180.0d);
                    this.hsv[1] = Math.max(0.0f, Math.min(1.0f, sat));
                    this.invalidate();
                } else if (x >= this.getWidth() / 2 && d >= this.innerRadius) {
                    // Requiring x at or right of centre keeps atan2 within [−π/2, π/2], so v lands
                    // in [0, 1]. Straight up gives 0 and straight right gives 0.5.
                    this.hsv[2] = (float) Math.max(0.0d, Math.min(1.0d, 0.5d + (Math.atan2(cy, cx) / Math.PI)));
                    this.invalidate();
                    break;
                }
                break;
            default:
                update = super.onTouchEvent(event);
                break;
        }
        return update;
    }

 // <----- Public Functions ----->
    public final int getColor() {
        return Color.HSVToColor(this.hsv);
    }

    public final void setColor(int color) {
        // The value is written into the existing array without calling invalidate, so it appears
        // on the next redraw.
        Color.colorToHSV(color, this.hsv);
    }

 // <----- Handling Parcels ----->
    @Override
    protected final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putFloatArray("color", this.hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle restores the colour, taken from the "color" key, with the View's own state
        // under "super". Any other state goes straight to View.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.hsv = bundle.getFloatArray("color");
            super.onRestoreInstanceState(bundle.getParcelable("super"));
            return;
        }
        super.onRestoreInstanceState(state);
    }
}
