// Stand-in for androidx ContentInfoCompat's Compat interface under a renamed package: the platform ContentInfo and its source, clip and flags.
package viewcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoWrapper {
    val contentInfo: ContentInfo
    val source2: Int
    val clip2: ClipData?
    val flags2: Int
}
