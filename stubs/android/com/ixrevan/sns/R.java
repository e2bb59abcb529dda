// Stand-in for the SNS SDK's generated R (its resources can't be had here): each id is the app's resource of the
// same name (res/values/sdk_placeholders.xml).
package com.ixrevan.sns;

public final class R {
  public static final class attr {
    public static final int sns_applicantDataFieldViewStyle = sylatro.ua.atom.R.attr.sns_applicantDataFieldViewStyle;
  }

  public static final class id {
    public static final int sns_container = sylatro.ua.atom.R.id.sns_container;
    public static final int sns_warning_message = sylatro.ua.atom.R.id.sns_warning_message;
  }

  public static final class string {
    public static final int sns_iddoc_status_submitted = sylatro.ua.atom.R.string.sns_iddoc_status_submitted;
    public static final int sns_iddoc_status_notSubmitted = sylatro.ua.atom.R.string.sns_iddoc_status_notSubmitted;
  }
}
