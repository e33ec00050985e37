/*
 * Shows a one-time, step-by-step overlay in a full-screen translucent dialog. The fluent setters
 * store resource ids and two flags. show checks the key, builds a ShowCaseView over the list of
 * ShowCaseObject steps and opens the dialog. The view keeps the current step in index: showStep
 * sets the texts, buttons and dots, places the content box and records the hole, and onDraw paints
 * the shade around that hole. Closing the dialog in any way is what records the key.
 */
package com.evlatia.showcase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Builds a step-by-step tutorial overlay: the screen is shaded except around each step's target,
 * and a box shows the step's title and text with previous / next (finish on the last step).
 * Each key is shown once; ShowCasePreference records it when the overlay closes.
 */
public class ShowCaseBuilder {

    /**
     * Except for the two flags, each field is a resource id. ShowCaseView resolves all of them
     * unconditionally except the dot drawable, which it reads only when useCircleIndicator is
     * true, so the other ids must be set before show.
     */
    private int shadowColorRes;
    private int titleTextSizeRes;
    private int textSizeRes;
    private int spacingRes;
    private int backgroundContentColorRes;
    private int circleIndicatorBackgroundDrawableRes;
    private int prevStringRes;
    private int nextStringRes;
    private int finishStringRes;
    private boolean useCircleIndicator;
    private boolean clickable;

    public ShowCaseBuilder shadowColorRes(int shadowColorRes) {
        this.shadowColorRes = shadowColorRes;
        return this;
    }

    public ShowCaseBuilder titleTextSizeRes(int titleTextSizeRes) {
        this.titleTextSizeRes = titleTextSizeRes;
        return this;
    }

    public ShowCaseBuilder textSizeRes(int textSizeRes) {
        this.textSizeRes = textSizeRes;
        return this;
    }

    public ShowCaseBuilder spacingRes(int spacingRes) {
        this.spacingRes = spacingRes;
        return this;
    }

    public ShowCaseBuilder backgroundContentColorRes(int backgroundContentColorRes) {
        this.backgroundContentColorRes = backgroundContentColorRes;
        return this;
    }

    /**
     * The drawable of each step dot; the current step's dot is in the selected state.
     */
    public ShowCaseBuilder circleIndicatorBackgroundDrawableRes(int circleIndicatorBackgroundDrawableRes) {
        this.circleIndicatorBackgroundDrawableRes = circleIndicatorBackgroundDrawableRes;
        return this;
    }

    public ShowCaseBuilder prevStringRes(int prevStringRes) {
        this.prevStringRes = prevStringRes;
        return this;
    }

    public ShowCaseBuilder nextStringRes(int nextStringRes) {
        this.nextStringRes = nextStringRes;
        return this;
    }

    public ShowCaseBuilder finishStringRes(int finishStringRes) {
        this.finishStringRes = finishStringRes;
        return this;
    }

    public ShowCaseBuilder useCircleIndicator(boolean useCircleIndicator) {
        this.useCircleIndicator = useCircleIndicator;
        return this;
    }

    /**
     * When true, a tap on the shade also moves to the next step.
     */
    public ShowCaseBuilder clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * The settings are read by show; build only ends the chain.
     */
    public ShowCaseBuilder build() {
        return this;
    }

    /**
     * Nothing happens for an empty list or a key already recorded. The view keeps this same list,
     * so changing it while the overlay is open changes the steps it reads.
     */
    public void show(Activity activity, String key, List<ShowCaseObject> objects) {
        if (objects.isEmpty() || ShowCasePreference.hasShown(activity, key)) return;

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        ShowCaseView view = new ShowCaseView(activity, this, objects, dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The key is recorded on any dismissal of the dialog, so leaving before the last step also
        // counts as shown.
        dialog.setOnDismissListener(d -> ShowCasePreference.setShown(activity, key, true));
        dialog.show();
    }

    /**
     * The shade with a hole over the current target, and the content box placed below the hole
     * when the hole is in the upper half of the screen, above it otherwise.
     */
    private static class ShowCaseView extends FrameLayout {

        private final ShowCaseBuilder builder;
        private final List<ShowCaseObject> objects;
        private final Dialog dialog;
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path shadowPath = new Path();
        private final RectF hole = new RectF();
        private final int spacing;
        private final LinearLayout content;
        private final TextView titleView;
        private final TextView textView;
        private final LinearLayout indicator;
        private final Button prevButton;
        private final Button nextButton;
        private int index = 0;
        private boolean hasHole;

        ShowCaseView(Context context, ShowCaseBuilder builder, List<ShowCaseObject> objects, Dialog dialog) {
            super(context);
            this.builder = builder;
            this.objects = objects;
            this.dialog = dialog;
            // A FrameLayout skips onDraw by default, so without this call the shade would never be
            // painted.
            setWillNotDraw(false);
            shadowPaint.setColor(ContextCompat.getColor(context, builder.shadowColorRes));
            // With the even-odd rule, the hole added inside the full-screen rectangle is left
            // unpainted. With the default winding rule, both same-direction shapes would be filled
            // and no hole would show.
            shadowPath.setFillType(Path.FillType.EVEN_ODD);
            // One spacing drives the whole layout. For example, 16px gives the box 16px padding,
            // the text 8px above and below, and dots 8px wide with 4px gaps. The hole grows 8px on
            // each side with 8px corners, and the box sits 16px from the hole.
            spacing = getResources().getDimensionPixelSize(builder.spacingRes);

            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(ContextCompat.getColor(context, builder.backgroundContentColorRes));
            content.setPadding(spacing, spacing, spacing, spacing);
            // The box consumes its own taps, so a tap on it never reaches the shade's listener and
            // never advances the step.
            content.setClickable(true);

            titleView = new TextView(context);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(builder.titleTextSizeRes));
            content.addView(titleView);

            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(builder.textSizeRes));
            textView.setPadding(0, spacing / 2, 0, spacing / 2);
            content.addView(textView);

            LinearLayout bottom = new LinearLayout(context);
            bottom.setOrientation(LinearLayout.HORIZONTAL);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            indicator = new LinearLayout(context);
            indicator.setOrientation(LinearLayout.HORIZONTAL);
            // Zero width with weight 1 gives the dots all the space left of the two buttons, which
            // pushes the buttons to the end.
            bottom.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            prevButton = new Button(context);
            prevButton.setText(builder.prevStringRes);
            // This button is hidden on step 0, so index - 1 never falls below zero through it.
            prevButton.setOnClickListener(v -> showStep(index - 1));
            bottom.addView(prevButton);
            nextButton = new Button(context);
            nextButton.setOnClickListener(v -> next());
            bottom.addView(nextButton);
            content.addView(bottom);

            if (builder.useCircleIndicator) {
                int size = spacing / 2;
                for (int i = 0; i < objects.size(); i++) {
                    View dot = new View(context);
                    dot.setBackgroundResource(builder.circleIndicatorBackgroundDrawableRes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMarginEnd(size / 2);
                    indicator.addView(dot, params);
                }
            }

            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Setting a listener makes the shade clickable either way, so taps on it never reach
            // what lies beneath; only when clickable is on do they advance.
            setOnClickListener(v -> {
                if (builder.clickable) next();
            });
            // Targets have their screen positions only once this view is laid out.
            post(() -> showStep(0));
        }

        /**
         * On the last step this closes the dialog, which fires the listener set in show; otherwise
         * it moves one step on. With a single step, index 0 is already the last, so the first tap
         * finishes.
         */
        private void next() {
            if (index == objects.size() - 1) {
                dialog.dismiss();
            } else {
                showStep(index + 1);
            }
        }

        /**
         * Callers pass 0, pass index - 1 only while prev is visible, and pass index + 1 only below
         * the last step, so step stays within the list.
         */
        private void showStep(int step) {
            index = step;
            ShowCaseObject object = objects.get(step);
            titleView.setText(object.getTitle());
            textView.setText(object.getText());
            prevButton.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
            nextButton.setText(step == objects.size() - 1 ? builder.finishStringRes : builder.nextStringRes);
            for (int i = 0; i < indicator.getChildCount(); i++) {
                indicator.getChildAt(i).setSelected(i == step);
            }

            // A null target, from a step with no view, means no hole: the box is centred and the
            // whole screen is shaded.
            Rect target = object.getTargetOnScreen();
            hasHole = target != null;
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            if (hasHole) {
                // The target arrives in screen coordinates. Subtracting this view's own screen
                // position makes it local, and the hole is then grown by half the spacing on each
                // side.
                int[] location = new int[2];
                getLocationOnScreen(location);
                hole.set(target.left - location[0] - spacing / 2f, target.top - location[1] - spacing / 2f,
                        target.right - location[0] + spacing / 2f, target.bottom - location[1] + spacing / 2f);
                // Example: take a view at the screen origin, 2000px high, with spacing 16 and a
                // target from y 300 to 400. The hole spans 292 to 408, and its centre 350 is in
                // the upper half, so the box sits at the top with a margin of 408 + 16 = 424.
                if (hole.centerY() < getHeight() / 2f) {
                    params.gravity = Gravity.TOP;
                    params.topMargin = (int) hole.bottom + spacing;
                    // Each branch resets the other margin because the same params object carries
                    // over from the previous step.
                    params.bottomMargin = 0;
                } else {
                    params.gravity = Gravity.BOTTOM;
                    // This margin counts from the view's bottom edge. With height 2000 and a hole
                    // top of 1500 it is 2000 - 1500 + 16 = 516, leaving the box's lower edge 16px
                    // above the hole.
                    params.bottomMargin = getHeight() - (int) hole.top + spacing;
                    params.topMargin = 0;
                }
            } else {
                params.gravity = Gravity.CENTER_VERTICAL;
                params.topMargin = 0;
                params.bottomMargin = 0;
            }
            // Setting the params again requests a new layout so the box moves, and invalidate
            // makes onDraw repaint the shade with the new hole.
            content.setLayoutParams(params);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The path is rebuilt on every draw from the current size and hole, so a resize or a
            // new step needs no other bookkeeping.
            shadowPath.reset();
            shadowPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (hasHole) {
                shadowPath.addRoundRect(hole, spacing / 2f, spacing / 2f, Path.Direction.CW);
            }
            canvas.drawPath(shadowPath, shadowPaint);
        }
    }
}
