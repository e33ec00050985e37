package com.evlatia.showcase;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Builds a step-by-step guide drawn over an activity: a shadow over the whole window and a box with
 * the step's title and text next to its target, with previous/next/finish actions. A guide whose
 * key is already recorded in ShowCasePreference is not shown again.
 */
public class ShowCaseBuilder {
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

    public ShowCaseBuilder shadowColorRes(int res) {
        this.shadowColorRes = res;
        return this;
    }

    public ShowCaseBuilder titleTextSizeRes(int res) {
        this.titleTextSizeRes = res;
        return this;
    }

    public ShowCaseBuilder textSizeRes(int res) {
        this.textSizeRes = res;
        return this;
    }

    public ShowCaseBuilder spacingRes(int res) {
        this.spacingRes = res;
        return this;
    }

    public ShowCaseBuilder backgroundContentColorRes(int res) {
        this.backgroundContentColorRes = res;
        return this;
    }

    public ShowCaseBuilder circleIndicatorBackgroundDrawableRes(int res) {
        this.circleIndicatorBackgroundDrawableRes = res;
        return this;
    }

    public ShowCaseBuilder prevStringRes(int res) {
        this.prevStringRes = res;
        return this;
    }

    public ShowCaseBuilder nextStringRes(int res) {
        this.nextStringRes = res;
        return this;
    }

    public ShowCaseBuilder finishStringRes(int res) {
        this.finishStringRes = res;
        return this;
    }

    public ShowCaseBuilder useCircleIndicator(boolean use) {
        this.useCircleIndicator = use;
        return this;
    }

    /**
     * When true, a tap on the shadow moves to the next step; the shadow always keeps touches from
     * the screen beneath it.
     */
    public ShowCaseBuilder clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * The settings are complete; the builder itself shows the guide.
     */
    public ShowCaseBuilder build() {
        return this;
    }

    public void show(Activity activity, String key, List<ShowCaseObject> objects) {
        if (objects.isEmpty() || ShowCasePreference.hasShown(activity, key)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(activity.getResources().getColor(shadowColorRes));
        decor.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Step(activity, key, objects, overlay).bind(0);
    }

    /** Shows step index of objects inside overlay and moves between steps. */
    private class Step {
        private final Activity activity;
        private final String key;
        private final List<ShowCaseObject> objects;
        private final FrameLayout overlay;
        private int index;

        Step(Activity activity, String key, List<ShowCaseObject> objects, FrameLayout overlay) {
            this.activity = activity;
            this.key = key;
            this.objects = objects;
            this.overlay = overlay;
            overlay.setOnClickListener(v -> {
                if (clickable) next();
            });
        }

        void bind(int index) {
            this.index = index;
            overlay.removeAllViews();
            Resources res = activity.getResources();
            int spacing = res.getDimensionPixelSize(spacingRes);
            ShowCaseObject object = objects.get(index);

            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(spacing, spacing, spacing, spacing);
            content.setBackgroundColor(res.getColor(backgroundContentColorRes));
            content.setClickable(true);

            TextView title = new TextView(activity);
            title.setText(object.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(titleTextSizeRes));
            content.addView(title);

            TextView text = new TextView(activity);
            text.setText(object.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(textSizeRes));
            text.setPadding(0, spacing / 2, 0, spacing / 2);
            content.addView(text);

            if (useCircleIndicator && objects.size() > 1) {
                LinearLayout dots = new LinearLayout(activity);
                dots.setGravity(Gravity.CENTER_HORIZONTAL);
                for (int i = 0; i < objects.size(); i++) {
                    View dot = new View(activity);
                    dot.setBackgroundResource(circleIndicatorBackgroundDrawableRes);
                    dot.setAlpha(i == index ? 1f : 0.3f);
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(spacing / 2, spacing / 2);
                    params.setMargins(spacing / 4, 0, spacing / 4, 0);
                    dots.addView(dot, params);
                }
                content.addView(dots);
            }

            LinearLayout actions = new LinearLayout(activity);
            actions.setGravity(Gravity.END);
            if (index > 0) {
                actions.addView(action(prevStringRes, v -> bind(this.index - 1)));
            }
            boolean last = index == objects.size() - 1;
            actions.addView(action(last ? finishStringRes : nextStringRes, v -> next()));
            content.addView(actions);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(spacing, spacing, spacing, spacing);
            // The box goes under a target in the upper half of the window, else above it.
            int[] bounds = object.getTargetBounds();
            int height = overlay.getRootView().getHeight();
            if (bounds != null && height > 0 && bounds[1] < height / 2) {
                params.gravity = Gravity.TOP;
                params.topMargin = bounds[3] + spacing;
            } else if (bounds != null && height > 0) {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = height - bounds[1] + spacing;
            } else {
                params.gravity = Gravity.CENTER_VERTICAL;
            }
            overlay.addView(content, params);
        }

        private TextView action(int stringRes, View.OnClickListener listener) {
            TextView action = new TextView(activity);
            action.setText(stringRes);
            int spacing = activity.getResources().getDimensionPixelSize(spacingRes);
            action.setPadding(spacing, spacing / 2, 0, 0);
            action.setOnClickListener(listener);
            return action;
        }

        private void next() {
            if (index < objects.size() - 1) {
                bind(index + 1);
            } else {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
                ShowCasePreference.setShown(activity, key, true);
            }
        }
    }
}
