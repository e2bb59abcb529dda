/*
 * Holds an immutable set of optional look-and-feel values: five colors, a button corner radius,
 * drawable resource IDs for a toolbar icon, a bullet point and a notification icon, and a loadable
 * toolbar icon. Values are collected in the nested Builder, passed once into the private
 * constructor by build(), and read back through getters that return null for anything never set.
 * newBuilder() turns a finished instance back into a Builder so a few values can be changed and a
 * new instance built without touching the original.
 */
package com.garsavex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.io.IOException;

public final class GarsavexBranding {

    /**
     * Supplies a drawable that is loaded at run time from a Context rather than named by a
     * resource ID. Loading may fail with IOException, and because the interface extends
     * Parcelable, each implementation must be able to write itself to a Parcel.
     */
    public interface DrawableProvider extends Parcelable {
        @NonNull public Drawable loadImage(@NonNull Context context) throws IOException;
    }

    /**
     * Each chained setter overwrites the previous value and returns the same Builder. A Builder
     * may be reused, and each build() call passes its current fields to a new instance.
     */
    public static final class Builder {

        /**
         * Boxed types that start as null let the built object tell an unset value apart from a
         * real one such as 0, which is a valid color int (fully transparent black).
         */
        private Integer themeColor = null; // @ColorInt
        private Integer backgroundColor = null; // @ColorInt
        private Integer statusBarColor = null; // @ColorInt
        private Integer primaryTextColor = null; // @ColorInt
        private Integer secondaryTextColor = null; // @ColorInt
        private Float buttonCornerRadius = null;
        private Integer toolbarIcon = null; // @DrawableRes
        /**
         * Kept separately from toolbarIcon; both may be set at once, and each is stored as given.
         */
        private DrawableProvider toolbarIconProvider = null;
        private Integer bulletPoint = null; // @DrawableRes
        private Integer notificationIcon = null; // @DrawableRes

        @NonNull
        public Builder themeColor(@ColorInt int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        @NonNull
        public Builder backgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @NonNull
        public Builder statusBarColor(@ColorInt int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        @NonNull
        public Builder primaryTextColor(@ColorInt int primaryTextColor) {
            this.primaryTextColor = primaryTextColor;
            return this;
        }

        @NonNull
        public Builder secondaryTextColor(@ColorInt int secondaryTextColor) {
            this.secondaryTextColor = secondaryTextColor;
            return this;
        }

        @NonNull
        public Builder buttonCornerRadius(float buttonCornerRadius) {
            this.buttonCornerRadius = buttonCornerRadius;
            return this;
        }

        @NonNull
        public Builder toolbarIcon(@DrawableRes int toolbarIcon) {
            this.toolbarIcon = toolbarIcon;
            return this;
        }

        @NonNull
        public Builder toolbarIconProvider(@NonNull DrawableProvider toolbarIconProvider) {
            this.toolbarIconProvider = toolbarIconProvider;
            return this;
        }

        @NonNull
        public Builder bulletPoint(@DrawableRes int bulletPoint) {
            this.bulletPoint = bulletPoint;
            return this;
        }


        @NonNull
        public Builder notificationIcon(@DrawableRes int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }


        @NonNull
        public GarsavexBranding build() {
            return new GarsavexBranding(themeColor, backgroundColor, statusBarColor, primaryTextColor, secondaryTextColor, buttonCornerRadius,
                    toolbarIcon, toolbarIconProvider, bulletPoint, notificationIcon);
        }
    }

    /**
     * These final fields are set once in the constructor; null in any of them means the Builder
     * never received that value.
     */
    @ColorInt private final Integer themeColor;
    @ColorInt private final Integer backgroundColor;
    @ColorInt private final Integer statusBarColor;
    @ColorInt private final Integer primaryTextColor;
    @ColorInt private final Integer secondaryTextColor;
    private final Float buttonCornerRadius;
    @DrawableRes private final Integer toolbarIcon;
    private final DrawableProvider toolbarIconProvider;
    @DrawableRes private final Integer bulletPoint;
    @DrawableRes private final Integer notificationIcon;

    private GarsavexBranding(@ColorInt Integer themeColor, @ColorInt Integer backgroundColor, @ColorInt Integer statusBarColor,
                           @ColorInt Integer primaryTextColor, @ColorInt Integer secondaryTextColor, Float buttonCornerRadius,
                           @DrawableRes Integer toolbarIcon, DrawableProvider toolbarIconProvider, @DrawableRes Integer bulletPoint,
                           Integer notificationIcon) {
        this.themeColor = themeColor;
        this.backgroundColor = backgroundColor;
        this.statusBarColor = statusBarColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.toolbarIcon = toolbarIcon;
        this.buttonCornerRadius = buttonCornerRadius;
        this.toolbarIconProvider = toolbarIconProvider;
        this.bulletPoint = bulletPoint;
        this.notificationIcon = notificationIcon;
    }

    @ColorInt
    public Integer getThemeColor() {
        return themeColor;
    }

    @ColorInt
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @ColorInt
    public Integer getStatusBarColor() {
        return statusBarColor;
    }

    @ColorInt
    public Integer getPrimaryTextColor() {
        return primaryTextColor;
    }

    @ColorInt
    public Integer getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public Float getButtonCornerRadius() {
        return buttonCornerRadius;
    }

    @DrawableRes
    public Integer getToolbarIcon() {
        return toolbarIcon;
    }

    public DrawableProvider getToolbarIconProvider() {
        return toolbarIconProvider;
    }

    @DrawableRes
    public Integer getBulletPoint() {
        return bulletPoint;
    }

    @DrawableRes
    public Integer getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * Returns a Builder preloaded with this instance's set values. For example, an instance with
     * only themeColor set yields a Builder whose build() returns an instance with the same
     * themeColor and nulls elsewhere, unless more setters are called first.
     */
    @NonNull
    public Builder newBuilder() {
        Builder result = new Builder();

        // Each null check is needed because the setters take primitive parameters, so passing a
        // null Integer or Float would unbox it and throw NullPointerException. Skipping the call
        // also leaves that field at the Builder's null default.
        if (themeColor != null) result.themeColor(themeColor);
        if (backgroundColor != null) result.backgroundColor(backgroundColor);
        if (statusBarColor != null) result.statusBarColor(statusBarColor);
        if (primaryTextColor != null) result.primaryTextColor(primaryTextColor);
        if (secondaryTextColor != null) result.secondaryTextColor(secondaryTextColor);
        if (buttonCornerRadius != null) result.buttonCornerRadius(buttonCornerRadius);
        if (toolbarIcon != null) result.toolbarIcon(toolbarIcon);
        if (toolbarIconProvider != null) result.toolbarIconProvider(toolbarIconProvider);
        if (bulletPoint != null) result.bulletPoint(bulletPoint);
        if (notificationIcon != null) result.notificationIcon(notificationIcon);

        return result;
    }
}
