// Stand-in for the share SDK, which no registry serves: only what this project calls.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * 分享SDK的入口：没有要登记的平台，初始化不做任何事
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
