/*
 * Supplies the base detail screen with this theme's values read from resources: the URL, source
 * key, type, preview flag, preview drawable and whether to retain on quit. loadContent puts that
 * one preview drawable into the detail view as its only page.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme detail screen of this theme, filled from the resources.
 */
public class ThemeActivity extends BaseThemeActivity {
    @Override
    protected boolean isCustomPreview() {
        return getResources().getBoolean(R.bool.custom_preview);
    }

    @Override
    protected String getThemeUrl() {
        return getString(R.string.theme_url);
    }

    @Override
    protected String getThemeSourceKey() {
        return getString(R.string.theme_source);
    }

    @Override
    protected String getThemeKeyName() {
        return getThemeId(this);
    }

    @Override
    protected void initViews() {
        // initViews only reads retainOnQuit from resources; it builds no views.
        retainOnQuit = getResources().getBoolean(R.bool.retain_on_quit);
    }

    @Override
    protected Drawable getPreviewDrawable() {
        return getResources().getDrawable(R.drawable.launcher_preview1);
    }

    @Override
    protected int getThemeType() {
        return getResources().getInteger(R.integer.theme_type);
    }

    @Override
    protected void loadContent() {
        ImageView preview = new ImageView(this);
        preview.setImageDrawable(getPreviewDrawable());
        themeDetailView.addPage(preview);
    }

    @Override
    protected List getThemeItems() {
        List<ThemeItem> items = new ArrayList<ThemeItem>();
        String[] labels = getResources().getStringArray(R.array.theme_items);
        for (int i = 0; i < labels.length; i++) {
            // Each label's index becomes the item's second argument, so the array order fixes it:
            // labels {"a", "b"} give items ("a", 0) and ("b", 1).
            items.add(new ThemeItem(labels[i], i));
        }
        return items;
    }
}
