// Stand-in for the Garsavex SDK's logging and session key (the SDK can't be had here): messages go to the delegate
// set through GarsavexSdk.setLogger, else to logcat; the session key is a fresh AES key.
package mobi.evraren.garsavex.util

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import javax.crypto.KeyGenerator

interface LogAccess {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}

class Logger private constructor(private val tag: String) {
    fun debug(message: String) = debug(message, null)

    fun debug(message: String, throwable: Throwable?) {
        val access = delegate
        if (access != null) access.log(Log.DEBUG, tag, message, throwable) else Log.d(tag, message, throwable)
    }

    companion object {
        private var delegate: LogAccess? = null

        @JvmStatic
        fun forClass(type: Class<*>) = Logger(type.simpleName)

        @JvmStatic
        fun setDelegate(logAccess: LogAccess) {
            delegate = logAccess
        }
    }
}

interface Encryption : Parcelable

class AesGcmKey(val key: ByteArray) : Encryption {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByteArray(key)

    companion object {
        @JvmStatic
        fun generate(): Encryption = AesGcmKey(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded)

        @JvmField
        val CREATOR = object : Parcelable.Creator<AesGcmKey> {
            override fun createFromParcel(p: Parcel) = AesGcmKey(p.createByteArray()!!)
            override fun newArray(size: Int) = arrayOfNulls<AesGcmKey>(size)
        }
    }
}
