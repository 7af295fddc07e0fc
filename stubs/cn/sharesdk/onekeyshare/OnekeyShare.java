// Stand-in for the share SDK, which no registry serves: only what this project calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * 一键分享：把标题、文本和链接交给Android自己的分享界面；
 * 分享界面没有授权、标题链接、评论和网站的位置，这些设置不保存
 */
public class OnekeyShare {

    private String title;
    private String text;
    private String url;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    /**
     * 以ACTION_SEND text/plain的选择框启动分享
     */
    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The real OnekeyShare opens the SDK's own platform panel; this stub sends a system
        // chooser whose text is the set text, a space, then the url.
        send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
