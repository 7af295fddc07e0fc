/*
 * Pins CalculateService's three rating tables by probing each boundary. calRank turns the gap
 * between hidden and shown rank into a remark, and calPower turns power into a designation and,
 * given a TextView, a text colour. calLevel turns a hidden rank and a win count into a predicted
 * level.
 */
package com.taltalix.lolrank.service;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateServiceTest {

	private final CalculateService service = CalculateService.getInstance();

	@Test
	public void calRankRatesTheGapBetweenHiddenAndShownRank() {
		// Any negative gap gives the catch-up remark, and zero has a remark of its own; after that
		// come the bands 1 to 99, 100 to 149, 150 to 249, and 250 upward. For example, hidden 2800
		// minus rank 2500 is 300, which falls in the top band.
		assertEquals("很遗憾，您处在补分阶段，继续努力终会脱坑！！", service.calRank(-1));
		assertEquals("您的隐藏分与当前rank分出奇的一致！！", service.calRank(0));
		assertEquals("马马虎虎，继续努力！我是潜力股！o(∩_∩)o ", service.calRank(1));
		assertEquals("马马虎虎，继续努力！我是潜力股！o(∩_∩)o ", service.calRank(99));
		assertEquals("队友眼中的大腿，隐藏分非常高！！", service.calRank(100));
		assertEquals("队友眼中的大腿，隐藏分非常高！！", service.calRank(149));
		assertEquals("绝对的大腿，就是要带队友躺！！", service.calRank(150));
		assertEquals("绝对的大腿，就是要带队友躺！！", service.calRank(249));
		assertEquals("隐藏分高的有些离谱，掉打当前段位小朋友！！", service.calRank(250));
	}

	@Test
	public void calPowerGivesTheDesignationAtEachThreshold() {
		// Each designation is checked at its first value, and 2000, 5000 and 17000 are also
		// checked one below, so both sides of those changes are covered.
		Object[][] cases = {
				{1999, "什么？？战斗力只有 5 !!!"}, {2000, "初入撸萌!!!"}, {4999, "初入撸萌!!!"},
				{5000, "战力小成!!!"}, {6500, "初显锋芒!!!"}, {8000, "万战门徒!!!"},
				{10000, "爆炸万战!!!"}, {12000, "带妹大腿!!!"}, {13500, "巅峰战力!!!"},
				{16000, "国服大神!!!还有谁???"}, {16999, "国服大神!!!还有谁???"}, {17000, "超越天际的存在!!!"}};
		TextView tv = new TextView(RuntimeEnvironment.getApplication());
		for (Object[] c : cases) {
			int power = (Integer) c[0];
			assertEquals("power " + power, c[1], service.calPower(power));
			// The TextView form must return the same designation as the plain form, besides
			// colouring the view.
			assertEquals("power " + power, c[1], service.calPower(power, tv));
		}
		// The loop ended with 17000, which left rgb(255,69,0); power 1999 then switches to
		// rgb(0,154,205), so the colour follows each call instead of sticking.
		assertEquals(Color.rgb(255, 69, 0), tv.getCurrentTextColor());
		service.calPower(1999, tv);
		assertEquals(Color.rgb(0, 154, 205), tv.getCurrentTextColor());
	}

	@Test
	public void calLevelAveragesHiddenRankWithWins() {
		// hidden rank, wins, level; with no wins the average is (hidden rank + 1200) / 2
		Object[][] cases = {
				{"899", 0, "青铜Ⅴ"}, {"900", 0, "英勇黄铜Ⅳ"}, {"1000", 0, "英勇黄铜Ⅲ"}, {"1100", 0, "英勇黄铜Ⅱ"},
				{"1199", 0, "英勇黄铜Ⅱ"}, {"1200", 0, "英勇黄铜Ⅰ"}, {"0", 0, "英勇黄铜Ⅰ"}, {"0", 2, "白银Ⅴ"},
				{"1300", 0, "白银Ⅴ"}, {"1400", 0, "不屈白银Ⅳ"}, {"1200", 6, "不屈白银Ⅲ"}, {"1600", 0, "不屈白银Ⅱ"},
				{"1700", 0, "不屈白银Ⅰ"}, {"1800", 0, "荣耀黄金Ⅴ"}, {"1900", 0, "荣耀黄金Ⅳ"}, {"2000", 0, "荣耀黄金Ⅲ"},
				{"2100", 0, "荣耀黄金Ⅱ"}, {"2200", 0, "荣耀黄金Ⅰ"}, {"2300", 0, "华贵铂金Ⅴ"}, {"2400", 0, "华贵铂金Ⅴ"},
				{"2402", 0, "华贵铂金Ⅳ"}, {"2502", 0, "华贵铂金Ⅲ"}, {"2602", 0, "华贵铂金Ⅱ"}, {"2702", 0, "华贵铂金Ⅰ"},
				{"2800", 0, "华贵铂金Ⅰ"}};
		// Worked example: hidden 900 with no wins averages to 1050 and gives 英勇黄铜Ⅳ, while 899
		// averages below 1050 and stays 青铜Ⅴ. Likewise 2400 averages to 1800 and stays 华贵铂金Ⅴ, but
		// 2402 averages to 1801 and moves up.
		for (Object[] c : cases) {
			// The message names the hidden rank and wins, so a failing row can be found quickly.
			assertEquals(c[0] + " " + c[1], c[2], service.calLevel((String) c[0], (Integer) c[1]));
		}
	}
}
