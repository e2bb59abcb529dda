// Stand-in for the Garsavex SDK's generated R (its resources can't be had here): each id is the app's stand-in
// resource of the same name.
package mobi.evraren.garsavex;

public final class R {
  public static final class drawable {
    public static final int vrff_ic_id = sylatro.ua.atom.R.drawable.vrff_ic_id;
    public static final int vrff_ic_passport = sylatro.ua.atom.R.drawable.vrff_ic_passport;
    public static final int vrff_ic_driving = sylatro.ua.atom.R.drawable.vrff_ic_driving;
    public static final int vrff_ic_residence = sylatro.ua.atom.R.drawable.vrff_ic_residence;
    public static final int vrff_ic_id_large = sylatro.ua.atom.R.drawable.vrff_ic_id_large;
    public static final int vrff_ic_passport_large = sylatro.ua.atom.R.drawable.vrff_ic_passport_large;
    public static final int vrff_ic_driving_large = sylatro.ua.atom.R.drawable.vrff_ic_driving_large;
    public static final int vrff_ic_residence_large = sylatro.ua.atom.R.drawable.vrff_ic_residence_large;
  }
}
