// Stand-in for MagicIndicator's LinePagerIndicator: draws a line under the current title, sliding with
// the pager. In MODE_EXACTLY the line is lineWidth wide, otherwise as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    /**
     * Line width and height start at 0 here, so nothing shows until setLineHeight is called; the
     * library starts them at 10dp and 3dp.
     */
    private float yOffset, lineWidth, lineHeight;
    private List<Integer> colors = new ArrayList<>();
    private List<Rect> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) return;
        Rect from = titles.get(position);
        Rect to = titles.get(Math.min(position + 1, titles.size() - 1));
        float left = mode == MODE_EXACTLY ? from.exactCenterX() - lineWidth / 2 : from.left;
        float right = mode == MODE_EXACTLY ? from.exactCenterX() + lineWidth / 2 : from.right;
        float toLeft = mode == MODE_EXACTLY ? to.exactCenterX() - lineWidth / 2 : to.left;
        float toRight = mode == MODE_EXACTLY ? to.exactCenterX() + lineWidth / 2 : to.right;
        // Takes one colour per position with no blending; the library blends the current and the
        // next colour by the scroll offset.
        if (!colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
        float bottom = getHeight() - yOffset;
        canvas.drawRect(left + (toLeft - left) * offset, bottom - lineHeight,
                right + (toRight - right) * offset, bottom, paint);
    }
}
