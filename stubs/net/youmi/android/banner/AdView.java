// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

/**
 * 横幅广告视图：不显示广告，也不占高度
 */
public class AdView extends View {

    public AdView(Context context, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
