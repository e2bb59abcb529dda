/*
 * Holds values shared across the package: a broadcast action and extra keys, a permission string,
 * a request code, status codes 100 to 112 plus 199, error codes 21 to 32, two camera and audio
 * codes (50 and 51), notification markers and document type names. As interface fields, they are
 * all implicitly public, static and final.
 */
package mobi.evraren.garsavex.data;

/**
 * @deprecated This class will be removed in a future release of Garsavex Android SDK.
 */
@Deprecated
@kotlin.Deprecated(message = "This class will be removed in a future release of Garsavex Android SDK. Read more about migrating here: https://docs.example/#migrating-to-android-sdk-3-0-0")
public interface GarsavexConstants {

    String INTENT_ACTION_STATUS_UPDATE = "me.garsavex.STATUS_UPDATE";
    /**
     * getSimpleName() gives "GarsavexConstants", so this key is
     * "GarsavexConstants.INTENT_EXTRA_STATUS"; renaming the interface changes the key, so code
     * should use the constant rather than a literal.
     */
    String INTENT_EXTRA_STATUS = GarsavexConstants.class.getSimpleName() + ".INTENT_EXTRA_STATUS";
    String INTENT_EXTRA_SESSION_URL = GarsavexConstants.class.getSimpleName() + ".INTENT_EXTRA_SESSION_URL";
    String RECEIVER_PERMISSION = ".GARSAVEX_STATUS_BROADCAST_PERMISSION";
    int PERMISSION_RECORDING_CODE = 243;
    int DEFAULT_VALUE = 6;
    /**
     * STATUS_DONE is listed first but its value sits between 107 and 109, so the status range 100
     * to 112 has no gaps.
     */
    int STATUS_DONE = 108;
    int STATUS_USER_FINISHED = 100;
    int STATUS_USER_CANCELED = 101;
    int STATUS_SUBMITTED = 102;
    int STATUS_ERROR_SESSION = 103;
    int STATUS_ERROR_NETWORK = 104;
    int STATUS_ERROR_SETUP = 105;
    int STATUS_ERROR_NO_IDENTIFICATION_METHODS_AVAILABLE = 106;
    int STATUS_UNABLE_TO_START_CAMERA = 107;
    int STATUS_ERROR_UNSUPPORTED_SDK_VERSION = 109;
    int STATUS_ERROR_NFC_DISABLED = 111;
    int STATUS_ERROR_MIC_UNAVAILABLE = 112;
    /**
     * The error codes run from 21 to 32 with 25 unused, and they are listed out of numeric order.
     */
    int ERROR_SESSION = 21;
    int ERROR_SYSTEM = 22;
    int ERROR_UPLOADING = 23;
    int ERROR_NETWORK = 24;
    int ERROR_CAMERA = 26;
    int ERROR_AUDIO = 27;
    int ERROR_DEVICE_HAS_NO_NFC = 30;
    int ERROR_MIC_UNAVAILABLE = 32;
    int ERROR_NFC_DISABLED = 31;
    int ERROR_CAMERA_START = 28;
    int ERROR_VERSION_UNSUPPORTED = 29;
    int STATUS_ERROR_UNKNOWN = 199;
    int STATUS_ERROR_DEVICE_HAS_NO_NFC = 110;
    String NOTIFICATION_HANDLED = "notification_handled";
    String NOTIFICATION_NOT_HANDLED = "notification_not_handled";
    /**
     * These names are upper case because DocumentTypeInfo upper-cases its input before comparing
     * against them; a lower-case constant would never match.
     */
    String ID_CARD = "ID_CARD";
    String DRIVERS_LICENSE = "DRIVERS_LICENSE";
    String PASSPORT = "PASSPORT";
    /**
     * DocumentTypeInfo never tests this value; residence permit is its fallback branch for any
     * unmatched type.
     */
    String RESIDENCE_PERMIT_CARD = "RESIDENCE_PERMIT";
    int STATUS_UNABLE_TO_ACCESS_CAMERA = 50;
    int STATUS_UNABLE_TO_RECORD_AUDIO = 51;
}
