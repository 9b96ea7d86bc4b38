/*
 * Draws an ImageView with rounded corners. It renders the whole view into an offscreen ARGB
 * bitmap, erases the four corner regions outside a quarter-ellipse, and copies the result to the
 * real canvas. initAttrs runs from every constructor and fixes both radii and both paints before
 * any draw. The corner helpers share the mask paint and the radii: radiusX is the ellipse's
 * horizontal half-axis and radiusY its vertical one, so equal values give circular corners.
 */
package com.hx.sports.ui.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.hx.sports.R;


/**
 * 自定义圆角ImageView
 */
@SuppressLint("AppCompatCustomView")
public class RoundAngleImageView extends ImageView {

    /**
     * Erases rather than paints: with DST_OUT, pixels under an opaque path lose their alpha and
     * turn transparent, so the white colour never shows.
     */
    private Paint maskPaint;
    /**
     * Plain paint with no transfer mode, used once per frame to copy the finished bitmap onto the
     * view's canvas.
     */
    private Paint bitmapPaint;
    private int radiusX = 20; // X轴圆角半径
    private int radiusY = 20; // Y轴圆角半径

    public RoundAngleImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * 初始化属性和画笔
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // roundWidth is read into radiusX and roundHeight into radiusY. An attribute missing
            // from the XML falls back to 20 raw pixels, unscaled.
            radiusX = a.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundWidth, radiusX);
            radiusY = a.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundHeight, radiusY);
            a.recycle();
        } else {
            // Reached when attrs is null, as from the one-argument constructor. The *= on an int
            // truncates the float product: at density 2.75 the default 20 becomes 55, and at 2.625
            // the 52.5 becomes 52.
            float density = context.getResources().getDisplayMetrics().density;
            radiusX *= density;
            radiusY *= density;
        }

        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    //left top
    private void drawTopLeftCorner(Canvas canvas) {
        // The path runs from (0, radiusY) up to the corner and right to (radiusX, 0). The arc on
        // the oval filling the 2·radiusX by 2·radiusY box starts at its top point (-90°), the same
        // point, and sweeps 90° counterclockwise back to (0, radiusY). With radius 20 this fills
        // the 20×20 corner square minus the quarter circle.
        Path path = new Path();

        path.moveTo(0, radiusY);
        path.lineTo(0, 0);
        path.lineTo(radiusX, 0);
        RectF rec = new RectF(0, 0, radiusX * 2, radiusY * 2);
        //弧线
        path.arcTo(rec, -90, -90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    //left down
    private void drawBottomLeftCorner(Canvas canvas) {
        // The same shape at the bottom edge: lines run from (0, h - radiusY) to the corner and on
        // to (radiusX, h). The arc starts at the oval's bottom point (90°) and sweeps 90°
        // clockwise to its left point, where the path began.
        Path path = new Path();

        path.moveTo(0, getHeight() - radiusY);
        path.lineTo(0, getHeight());
        path.lineTo(radiusX, getHeight());
        RectF rec = new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight());
        //弧线
        path.arcTo(rec, 90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    //right down
    private void drawBottomRightCorner(Canvas canvas) {
        // Starts at (w - radiusX, h), goes to the corner and up to (w, h - radiusY). The arc
        // starts at the oval's right point (0°), where the lines end, and sweeps to its bottom
        // point (90°), the path's start.
        Path path = new Path();

        path.moveTo(getWidth() - radiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radiusY);
        RectF rec = new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight());
        //弧线
        path.arcTo(rec, 0, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    /**
     * Starts at (w, radiusY), goes up to the corner and left to (w - radiusX, 0). The arc runs
     * clockwise from the oval's top point (-90°) to its right point (0°), back at the start.
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();

        path.moveTo(getWidth(), radiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - radiusX, 0);
        RectF rec = new RectF(getWidth() - radiusX * 2, 0, getWidth(), 0 + radiusY * 2);
        //弧线
        path.arcTo(rec, -90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    /**
     * 绘制四个角的圆弧，将绘制的不需要的部分去掉
     */
    @Override
    public void draw(Canvas canvas) {
        // A new bitmap the size of the view is allocated on every draw. Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height, so a view without a size cannot be
        // drawn here.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);
        // The whole view, background included, goes into the bitmap first; the corners must be
        // erased after this, or the content would paint back over them.
        super.draw(mCanvas);

        // Erasing only lowers alpha and the four calls do not depend on each other, so their order
        // does not change the result.
        drawTopLeftCorner(mCanvas);
        drawBottomLeftCorner(mCanvas);
        drawTopRightCorner(mCanvas);
        drawBottomRightCorner(mCanvas);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // A software canvas has already copied the bitmap, so it is recycled there and never
        // reused. A hardware canvas only records the bitmap, so it is left to be collected.
        if (!canvas.isHardwareAccelerated()) {
            bitmap.recycle();
        }
    }
}
