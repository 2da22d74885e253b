/*
 * Keeps an ordered list of bitmap stickers, each drawn into its own rectangle, and lets the user
 * drag one at a time. List order is the stacking order: onDraw paints from first to last and the
 * touch hit-test scans from last to first, so the topmost sticker under the finger wins. The
 * selected sticker, if any, gets a frame and is the one a move drags.
 */
package com.dalletor.basics.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null when nothing is selected; otherwise an element of stickers.
     */
    private Sticker selected;
    /**
     * Pointer position from the previous event, used to turn each move into a delta.
     */
    private float lastX;
    private float lastY;

    private static class Sticker {
        final Bitmap bitmap;
        final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(0xFFFF00FF);
    }

    public void addImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Before layout the view size is 0, so twice the bitmap's size is used instead, which
        // gives scale 1.
        float w = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 2;
        float h = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 2;
        // Fits the sticker into half the view, keeping its aspect: a 400x200 bitmap in a 1000x1000
        // view gets scale 1.25 and becomes 500x250.
        float scale = Math.min(w / 2 / bitmap.getWidth(), h / 2 / bitmap.getHeight());
        // Staggers new stickers by an eighth of the shorter side in a cycle of four, so the fifth
        // lands where the first did.
        float offset = (stickers.size() % 4) * Math.min(w, h) / 8;
        selected = new Sticker(bitmap, new RectF(offset, offset,
                offset + bitmap.getWidth() * scale, offset + bitmap.getHeight() * scale));
        stickers.add(selected);
        invalidate();
    }

    public void clearSelectState() {
        selected = null;
        invalidate();
    }

    public void clearStickerList() {
        stickers.clear();
        clearSelectState();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, null, sticker.rect, null);
        }
        if (selected != null) {
            canvas.drawRect(selected.rect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            selected = null;
            // Walks from the top sticker down and stops at the first hit.
            for (int i = stickers.size() - 1; i >= 0 && selected == null; i--) {
                if (stickers.get(i).rect.contains(x, y)) {
                    selected = stickers.get(i);
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null) {
            // Moves by the change since the last event; without a selection, moves are ignored but
            // the position is still tracked.
            selected.rect.offset(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
