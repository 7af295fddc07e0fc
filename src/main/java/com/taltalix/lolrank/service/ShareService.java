/*
 * Builds share text from query results and opens the ShareSDK one-key share dialog. Both methods
 * initialise the SDK with the view's context and fill title, links, site and comment with the same
 * constants. They differ only in the text: one lists area, ID, tier, scores, power, designation
 * and verdict, and the other gives the conservative and the highest predicted starting tier.
 */
package com.taltalix.lolrank.service;

import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.taltalix.lolrank.model.ResultRankInfo;
import com.taltalix.lolrank.model.ShareCalLevel;

public class ShareService {
    private static final String TAG = "ShareService";
    private static ShareService instance = new ShareService();
    private static final String TITLE = "来自火星LOL RANK 战斗力 查询 S6段位预测的分享 不服来干！";
    private static final String URL = "http://app.example/lolr";
    private ShareService(){}
    public static ShareService getInstance(){
        return instance;
    }
    /**
     * v supplies the context both for SDK initialisation and for showing the dialog. info must
     * carry a user, since the area is read through it. Any null getter result is appended as the
     * text "null" by string concatenation.
     */
    public void shareResultRankInfo(View v,ResultRankInfo info){
        ShareSDK.initSDK(v.getContext());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        String site = "LOL RANK 战斗力 查询";
        StringBuffer sb = new StringBuffer();
        sb.append("所属大区 "+info.getUser().getArea());
        sb.append(" 玩家ID "+info.getUserName());
        sb.append(" 段位 "+ info.getLevel());
        sb.append(" rank分 "+info.getRank());
        sb.append(" 隐藏分 "+info.getHideRank());
        sb.append(" 战斗力 "+info.getPower());
        sb.append(" 获得称号 "+info.getDesignation());
        sb.append(site+" 对我的评价 "+info.getNotice());
        String text = sb.toString();
        // The comment field holds only the designation and the notice joined by a comma, unlike
        // the longer text.
        String comment = info.getDesignation() + "," + info.getNotice();
        //标题
        oks.setTitle(TITLE);
        //标题的超链接
        oks.setTitleUrl(URL);
        //分享的文本
        oks.setText(text);
        //分享的超链接
        oks.setUrl(URL);
        //扩展表单
        oks.setComment(comment);
        //分享的appName
        oks.setSite(site);
        //appName的超链接
        oks.setSiteUrl(URL);

        //启动分享页面
        oks.show(v.getContext());
    }



    /**
     * Same setup as shareResultRankInfo, but the one built sentence serves as both the shared text
     * and the comment.
     */
    public void shareLevelRes(View v, ShareCalLevel info) {
        ShareSDK.initSDK(v.getContext());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        String site = "LOL RANK 战斗力 查询";
        StringBuffer sb = new StringBuffer();
        // The sentence is built in one append, in the order area id, user name, mid level, max
        // level. Null values appear as "null".
        sb.append(info.getAreaId()+" ："+info.getUserName()+ " ， 保守预测S6初始段位为： "+info.getMidLevel()+" ，S6赛季最高初始段位可达： "+info.getMaxLevel()+" ， 不服来干！");
        String text = sb.toString();
        //标题
        oks.setTitle(TITLE);
        //标题的超链接
        oks.setTitleUrl(URL);
        //分享的文本
        oks.setText(text);
        //分享的超链接
        oks.setUrl(URL);
        //扩展表单
        oks.setComment(text);
        //分享的appName
        oks.setSite(site);
        //appName的超链接
        oks.setSiteUrl(URL);

        //启动分享页面
        oks.show(v.getContext());

    }
}
