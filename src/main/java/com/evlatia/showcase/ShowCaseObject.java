package com.evlatia.showcase;

import android.graphics.Rect;
import android.view.View;

/**
 * One step of a showcase: the view to highlight, with its title and text. A custom target
 * highlights a rectangle given in the view's own coordinates instead of the whole view.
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
     * The array holds left, top, right and bottom.
     */
    public ShowCaseObject withCustomTarget(int[] customTarget) {
        this.customTarget = customTarget;
        return this;
    }

    String getTitle() {
        return title;
    }

    String getText() {
        return text;
    }

    /**
     * The highlighted area in screen coordinates, or null when there is no view.
     */
    Rect getTargetOnScreen() {
        if (view == null) return null;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (customTarget != null) {
            return new Rect(location[0] + customTarget[0], location[1] + customTarget[1],
                    location[0] + customTarget[2], location[1] + customTarget[3]);
        }
        return new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
