/*
 * Maps numeric scores to fixed verdict strings. calRank grades the gap between two scores in
 * 50-point steps. The two calPower overloads place a power value into descending bands, and one of
 * them also recolours a TextView. calLevel turns a hidden rank plus a win count into a tier name.
 * The methods keep no state and are reached through the eager singleton.
 */
package com.taltalix.lolrank.service;

import android.graphics.Color;
import android.widget.TextView;

public class CalculateService {
    private static final String TAG = "CalculateService";
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static CalculateService instance =  new CalculateService();
    private CalculateService(){}
    public static  CalculateService getInstance(){
        return instance;
    }
    /**
     * A positive dif is graded by integer division into 50-point steps: dif 120 gives gradeLevel 2
     * and the third message, dif 250 gives 5 and the first, and any dif from 1 to 99 falls to the
     * last positive branch. Zero and negatives each get their own fixed text.
     */
    public String calRank(int dif){
        String res;
        if(dif>0){
            int gradeLevel = dif/50;
            if(gradeLevel>4){
                res = "隐藏分高的有些离谱，掉打当前段位小朋友！！";
            }else if(gradeLevel > 2){
                res = "绝对的大腿，就是要带队友躺！！";
            }else if(gradeLevel > 1){
                res = "队友眼中的大腿，隐藏分非常高！！";
            }else {
                res = "马马虎虎，继续努力！我是潜力股！o(∩_∩)o ";
            }
        }else if(dif==0){
            res = "您的隐藏分与当前rank分出奇的一致！！";
        }else {
            res = "很遗憾，您处在补分阶段，继续努力终会脱坑！！";
        }
        return res;
    }
    /**
     * Bands are tested from the top down, so the first threshold reached wins: 12500 stops at the
     * 12000 band. The colour follows the band, and the text size is set to 17 in every case. It
     * touches a view, so call it on the main thread. The thresholds repeat those of the
     * one-argument overload, so change both together.
     */
    public String calPower(int powerInt,TextView tv_power){
        String res;
        if(powerInt>=17000){
            res = "超越天际的存在!!!";
            tv_power.setTextColor(Color.rgb(255,69, 0));
        }else if(powerInt>=16000){
            res = "国服大神!!!还有谁???";
            tv_power.setTextColor(Color.rgb(255, 52, 179));
        }else if(powerInt>=13500){
            res = "巅峰战力!!!";
            tv_power.setTextColor(Color.rgb(255, 52, 179));
        }else if(powerInt>=12000){
            res = "带妹大腿!!!";
            tv_power.setTextColor(Color.rgb(255, 127, 36));
        }else if(powerInt>=10000){
            res = "爆炸万战!!!";
            tv_power.setTextColor(Color.rgb(255, 127, 36));
        }else if(powerInt>=8000){
            res = "万战门徒!!!";
            tv_power.setTextColor(Color.rgb(0, 139, 139));
        }else if(powerInt>=6500){
            res = "初显锋芒!!!";
            tv_power.setTextColor(Color.rgb(209, 95, 238));
        }else if(powerInt>=5000){
            res = "战力小成!!!";
            tv_power.setTextColor(Color.rgb(0, 139, 139));
        }else if(powerInt>=2000){
            res = "初入撸萌!!!";
            tv_power.setTextColor(Color.rgb(0, 154, 205));
        }else{
            res = "什么？？战斗力只有 5 !!!";
            tv_power.setTextColor(Color.rgb(0, 154, 205));
        }
            tv_power.setTextSize(17);
        return res;
    }
    /**
     * Same bands and texts as the overload above, without touching any view.
     */
    public String calPower(int powerInt){
        String res;
        if(powerInt>=17000){
            res = "超越天际的存在!!!";
        }else if(powerInt>=16000){
            res = "国服大神!!!还有谁???";
        }else if(powerInt>=13500){
            res = "巅峰战力!!!";
        }else if(powerInt>=12000){
            res = "带妹大腿!!!";
        }else if(powerInt>=10000){
            res = "爆炸万战!!!";
        }else if(powerInt>=8000){
            res = "万战门徒!!!";
        }else if(powerInt>=6500){
            res = "初显锋芒!!!";
        }else if(powerInt>=5000){
            res = "战力小成!!!";
        }else if(powerInt>=2000){
            res = "初入撸萌!!!";
        }else{
            res = "什么？？战斗力只有 5 !!!";
        }
        return res;
    }


    /**
     * Integer.parseInt throws NumberFormatException for null, blank or non-numeric hideRank. A
     * parsed 0 is treated as 1200.
     */
    public String calLevel(String hideRank,int winCount) throws NumberFormatException{
        int hideRankInt = Integer.parseInt(hideRank);
        if(hideRankInt==0){
            hideRankInt = 1200;
        }
        // average of the hidden rank and a 1200 base plus 50 points per win
        int winRank = winCount*50;
        // Integer division truncates. For example, hideRank "1500" with 10 wins gives winRank 500
        // and avg (1500+1200+500)/2 = 1600, which lands on 荣耀黄金Ⅲ.
        int avg = (hideRankInt+1200+winRank)/2;
        String res ;
        // Nested checks split avg into blocks: below 1250, 1250–1499, 1500–1749 and 1750 and up,
        // each cut further in 50-point steps. The lower blocks use >=, but the top block uses
        // strict >, so avg 1800 yields 华贵铂金Ⅴ while 1801 yields Ⅳ.
        if(avg>=1250){
            if(avg>=1500){
                if(avg>=1750){
                    if(avg>=2000){
                        res = "华贵铂金Ⅰ";
                    }else if(avg>1950){
                        res = "华贵铂金Ⅰ";
                    }else if(avg>1900){
                        res = "华贵铂金Ⅱ";
                    }else if(avg>1850){
                        res = "华贵铂金Ⅲ";
                    }else if(avg>1800){
                        res = "华贵铂金Ⅳ";
                    }else{
                        res = "华贵铂金Ⅴ";
                    }
                }else if(avg>=1700){
                    res = "荣耀黄金Ⅰ";
                }else if(avg>=1650){
                    res = "荣耀黄金Ⅱ";
                }else if(avg>=1600){
                    res = "荣耀黄金Ⅲ";
                }else if(avg>=1550){
                    res = "荣耀黄金Ⅳ";
                }else{
                    res = "荣耀黄金Ⅴ";
                }
            }else if(avg>=1450){
                res = "不屈白银Ⅰ";
            }else if(avg>=1400){
                res = "不屈白银Ⅱ";
            }else if(avg>=1350){
                res = "不屈白银Ⅲ";
            }else if(avg>=1300){
                res = "不屈白银Ⅳ";
            }else{
                res = "白银Ⅴ";
            }
        }else if(avg>=1200){
            res = "英勇黄铜Ⅰ";
        }else if(avg>=1150){
            res = "英勇黄铜Ⅱ";
        }else if(avg>=1100){
            res = "英勇黄铜Ⅲ";
        }else if(avg>=1050){
            res = "英勇黄铜Ⅳ";
        }else{
            res = "青铜Ⅴ";
        }
        return res;
    }
}
