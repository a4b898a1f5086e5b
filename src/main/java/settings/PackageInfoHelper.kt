package settings

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** Reads the app's signing information (API 28 and later). */
object PackageInfoHelper {
    @RequiresApi(Build.VERSION_CODES.P)
    fun checkSigningInfo(packageInfo: PackageInfo): SigningInfo? = packageInfo.signingInfo
}
