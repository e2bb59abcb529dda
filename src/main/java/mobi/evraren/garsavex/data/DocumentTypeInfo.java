/*
 * Maps a document type string to its UI pieces. It picks two drawable ids once, when the object is
 * built, and picks title and description text from a NotificationContent on each call. Every
 * lookup upper-cases the type and tests ID_CARD, then PASSPORT, then DRIVERS_LICENSE. Any other
 * value, including "RESIDENCE_PERMIT" or an unknown string, falls through to the residence-permit
 * branch. Equality covers the stored type and both icon ids.
 */
package mobi.evraren.garsavex.data;

import com.garsavex.sdk.internal.NotificationContent;

import java.util.Objects;

import mobi.evraren.garsavex.R;

public class DocumentTypeInfo {

    private final String type;
    private final int iconRes;
    /**
     * Both icon ids are derived from type in the constructor and never change afterwards.
     */
    private final int largeIconRes;

    /**
     * type must be non-null, since every resolver calls toUpperCase on it.
     */
    public DocumentTypeInfo(String type) {
        this.type = type;
        this.iconRes = resolveIconRes(type);
        this.largeIconRes = resolveLargeIconRes(type);
    }

    public String getType() {
        return type;
    }

    public CharSequence getTitle(NotificationContent content) {
        // For example, "passport" becomes "PASSPORT" and takes the second branch, while "visa"
        // matches nothing and gets the residence-permit title.
        if (type.toUpperCase().equals(GarsavexConstants.ID_CARD)) {
            return content.getIdCardTitle();
        } else if (type.toUpperCase().equals(GarsavexConstants.PASSPORT)) {
            return content.getPassportTitle();
        } else if (type.toUpperCase().equals(GarsavexConstants.DRIVERS_LICENSE)) {
            return content.getDriversLicenseTitle();
        } else {
            return content.getResidencePermitTitle();
        }
    }

    public CharSequence getDescription(NotificationContent content) {
        // Same branch order as getTitle, so the title and description always describe the same
        // document.
        if (type.toUpperCase().equals(GarsavexConstants.ID_CARD)) {
            return content.getIdCardDescription();
        } else if (type.toUpperCase().equals(GarsavexConstants.PASSPORT)) {
            return content.getPassportDescription();
        } else if (type.toUpperCase().equals(GarsavexConstants.DRIVERS_LICENSE)) {
            return content.getDriversLicenseDescription();
        } else {
            return content.getResidencePermitDescription();
        }
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLargeIconRes() {
        return largeIconRes;
    }

    /**
     * Uses the same test order as getTitle, so the small icon always agrees with the text chosen
     * for the same type.
     */
    private static int resolveIconRes(String type) {
        if (type.toUpperCase().equals(GarsavexConstants.ID_CARD)) {
            return R.drawable.vrff_ic_id;
        } else if (type.toUpperCase().equals(GarsavexConstants.PASSPORT)) {
            return R.drawable.vrff_ic_passport;
        } else if (type.toUpperCase().equals(GarsavexConstants.DRIVERS_LICENSE)) {
            return R.drawable.vrff_ic_driving;
        } else {
            return R.drawable.vrff_ic_residence;
        }
    }

    /**
     * Follows the same branches as resolveIconRes and returns the large variant of each icon.
     */
    private static int resolveLargeIconRes(String type) {
        if (type.toUpperCase().equals(GarsavexConstants.ID_CARD)) {
            return R.drawable.vrff_ic_id_large;
        } else if (type.toUpperCase().equals(GarsavexConstants.PASSPORT)) {
            return R.drawable.vrff_ic_passport_large;
        } else if (type.toUpperCase().equals(GarsavexConstants.DRIVERS_LICENSE)) {
            return R.drawable.vrff_ic_driving_large;
        } else {
            return R.drawable.vrff_ic_residence_large;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DocumentTypeInfo that = (DocumentTypeInfo) o;
        // The icon ids follow from the type, but the type test is case-sensitive, so "passport"
        // and "PASSPORT" get the same icons yet compare unequal.
        return iconRes == that.iconRes &&
                largeIconRes == that.largeIconRes &&
                type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, iconRes, largeIconRes);
    }
}
