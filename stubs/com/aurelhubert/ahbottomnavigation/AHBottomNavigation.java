// Stand-in for AHBottomNavigation's com.aurelhubert.ahbottomnavigation.AHBottomNavigation: a bottom
// bar that shows its items as equal-width tabs (icon over title, with a count badge). Tapping a tab
// or setCurrentItem asks the tab-selected listener and selects the tab when it returns true. The
// bar does not hide on scroll here, so the behaviour-translation and translucent-navigation flags
// are only kept.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    /**
     * Only two title states exist in this stub; the library also has ALWAYS_HIDE and
     * SHOW_WHEN_ACTIVE_FORCE.
     */
    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /** Returns true to let the tab be selected. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public interface OnNavigationPositionListener {
        void onPositionChange(int y);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private final LinearLayout tabContainer;

    private OnTabSelectedListener tabSelectedListener;
    private OnNavigationPositionListener navigationPositionListener;

    private int currentItem = 0;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean colored = false;
    private boolean forceTint = true;
    private boolean behaviorTranslationEnabled = true;
    private boolean translucentNavigationEnabled = false;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        createTabs();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        selectItem(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * The listener is stored but never called here, whereas the library reports the bar's vertical
     * translation to it as the bar hides and shows.
     */
    public void setOnNavigationPositionListener(OnNavigationPositionListener listener) {
        this.navigationPositionListener = listener;
    }

    /** Shows the count on the tab's badge; zero removes the badge. */
    public void setNotification(int count, int itemPosition) {
        // An out-of-range position is silently ignored in this stub; the library throws
        // IndexOutOfBoundsException instead.
        if (itemPosition < 0 || itemPosition >= items.size()) return;
        notifications.set(itemPosition, count == 0 ? "" : String.valueOf(count));
        updateTabs();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        this.defaultBackgroundColor = color;
        updateTabs();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        updateTabs();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        updateTabs();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateTabs();
    }

    public boolean isColored() {
        return colored;
    }

    public void setColored(boolean colored) {
        this.colored = colored;
        updateTabs();
    }

    public boolean isForceTint() {
        return forceTint;
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        updateTabs();
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public boolean isTranslucentNavigationEnabled() {
        return translucentNavigationEnabled;
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
        this.translucentNavigationEnabled = enabled;
    }

    // The listener hears every tap; a tap on the current tab only reports wasSelected = true.
    private void selectItem(int position) {
        // An out-of-range position returns without a word here, where the library logs a warning
        // before returning.
        if (position < 0 || position >= items.size()) return;
        if (position == currentItem) {
            if (tabSelectedListener != null) tabSelectedListener.onTabSelected(position, true);
            updateTabs();
            return;
        }
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, false)) {
            return;
        }
        currentItem = position;
        updateTabs();
    }

    private void createTabs() {
        tabContainer.removeAllViews();
        tabs.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(context);
            tab.setClickable(true);
            tab.setOnClickListener(v -> selectItem(position));

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            content.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tab.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));

            TextView badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(3), 0, dp(3), 0);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setCornerRadius(dp(8));
            badgeBackground.setColor(0xFFF63D2B);
            badge.setBackground(badgeBackground);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.topMargin = dp(4);
            badgeParams.leftMargin = dp(20);
            tab.addView(badge, badgeParams);

            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        updateTabs();
    }

    private void updateTabs() {
        Context context = getContext();
        int background = defaultBackgroundColor;
        if (colored && currentItem >= 0 && currentItem < items.size()) {
            background = items.get(currentItem).getColor(context);
        }
        setBackgroundColor(background);
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout tab = (FrameLayout) tabs.get(i);
            LinearLayout content = (LinearLayout) tab.getChildAt(0);
            ImageView icon = (ImageView) content.getChildAt(0);
            TextView title = (TextView) content.getChildAt(1);
            TextView badge = (TextView) tab.getChildAt(1);
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            Drawable drawable = item.getDrawable(context);
            if (drawable != null && forceTint) {
                drawable = drawable.mutate();
                drawable.setTint(color);
            }
            icon.setImageDrawable(drawable);
            title.setText(item.getTitle(context));
            title.setTextColor(color);
            // With SHOW_WHEN_ACTIVE this stub hides every inactive title whatever the item count,
            // while the library shows all titles when the bar has exactly three items.
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? VISIBLE : GONE);

            String notification = notifications.get(i);
            badge.setText(notification);
            badge.setVisibility(notification.isEmpty() ? GONE : VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
