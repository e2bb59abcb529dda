// Stand-in for the SNS SDK core's generated R (its resources can't be had here): each id is the app's resource of
// the same name (res/values/sdk_placeholders.xml).
package com.ixrevan.sns.core;

public final class R {
  public static final class dimen {
    public static final int sns_margin_small = sylatro.ua.atom.R.dimen.sns_margin_small;
  }

  public static final class style {
    public static final int Widget_SNSBottomSheetDialog = sylatro.ua.atom.R.style.Widget_SNSBottomSheetDialog;
  }
}
