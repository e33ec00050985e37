// Stand-in for com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator: a row of dots for the
// pages of a RecyclerView, the current page's dot highlighted. At most five dots show; with more
// pages the row slides with the current page and a dot at an edge that has pages beyond it is drawn
// smaller.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {

    private static final int MAX_DOTS = 5;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float smallDotRadius;
    private final float dotSpacing;

    private RecyclerView recyclerView;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * Dot colours, radii, spacing and the five-dot limit are fixed here, and the attributes passed
     * in are not read; the library's indicator takes these from styled attributes set in a layout.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        smallDotRadius = 2.5f * density;
        dotSpacing = 8 * density;
        dotPaint.setColor(0xFFCCCCCC);
        selectedDotPaint.setColor(0xFF4B4B4B);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        // Layout runs after the adapter's data changes, so the dot count follows it.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> invalidate());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (MAX_DOTS * 2 * dotRadius + (MAX_DOTS - 1) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        if (count <= 1) return;
        int current = Math.max(0, Math.min(currentPosition(), count - 1));

        int shown = Math.min(count, MAX_DOTS);
        int first = Math.max(0, Math.min(current - shown / 2, count - shown));

        float rowWidth = shown * 2 * dotRadius + (shown - 1) * dotSpacing;
        float x = (getWidth() - rowWidth) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = first; i < first + shown; i++) {
            boolean edgeWithMore = (i == first && first > 0) || (i == first + shown - 1 && i < count - 1);
            float radius = edgeWithMore ? smallDotRadius : dotRadius;
            canvas.drawCircle(x, y, radius, i == current ? selectedDotPaint : dotPaint);
            x += 2 * dotRadius + dotSpacing;
        }
    }

    private int itemCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) return 0;
        return recyclerView.getAdapter().getItemCount();
    }

    // The page whose item is fully shown, else the first one partly shown.
    private int currentPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return 0;
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int position = linear.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) position = linear.findFirstVisibleItemPosition();
        return Math.max(position, 0);
    }
}
