package com.evlatia.showcase;

import android.view.View;

/**
 * One step of a showcase: the view it points at, a title and a text. A custom target replaces the
 * view's bounds with a rectangle in window coordinates.
 */
public class ShowCaseObject {
    private final View view;
    private final String title;
    private final String text;
    private int[] customTarget;

    public ShowCaseObject(View view, String title, String text) {
        this.view = view;
        this.title = title;
        this.text = text;
    }

    /**
     * target holds left, top, right and bottom, in that order.
     */
    public ShowCaseObject withCustomTarget(int[] target) {
        this.customTarget = target;
        return this;
    }

    View getView() {
        return view;
    }

    String getTitle() {
        return title;
    }

    String getText() {
        return text;
    }

    /**
     * The custom rectangle, else the view's bounds on screen, else null when there is neither.
     */
    int[] getTargetBounds() {
        if (customTarget != null) {
            return customTarget;
        }
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new int[]{location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight()};
    }
}
