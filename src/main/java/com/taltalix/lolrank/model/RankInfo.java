/*
 * Holds one player's query result as plain strings, and is Serializable so it can travel between
 * screens inside a Bundle. The four-argument constructor fills only level, rank, hidden rank and
 * power. The seven-argument constructor fills every field and is the one ResultRankInfo calls. The
 * no-argument constructor leaves every field null for the setters to fill.
 */
package com.taltalix.lolrank.model;

import java.io.Serializable;

/**
 * 查询回来的玩家简略信息，用户页多页传递使用
 */
public class RankInfo implements Serializable {

	/**
	 * All values are kept as text; ResultFragment parses rank, hideRank and power as integers and
	 * falls back to raw display if they do not parse.
	 */
	private String userName;  //用户名
	private String level;  //玩家等级
	private String rank;  //显示排名
	private String hideRank;  //隐藏排名
	private String winNum;  //胜场
	private String winRate;  //胜率
	private String power;  //战斗力

	//构造函数
	public RankInfo(String level, String rank, String hideRank, String power) {
		// This constructor leaves userName, winNum and winRate null.
		this.level = level;
		this.rank = rank;
		this.hideRank = hideRank;
		this.power = power;
	}

	@Override
	public String toString() {
		// The output is used for log lines, so null fields print as "null".
		return "RankInfo{" +
				"userName='" + userName + '\'' +
				", level='" + level + '\'' +
				", rank='" + rank + '\'' +
				", hideRank='" + hideRank + '\'' +
				", winNum='" + winNum + '\'' +
				", winRate='" + winRate + '\'' +
				", power='" + power + '\'' +
				'}';
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getHideRank() {
		return hideRank;
	}

	public void setHideRank(String hideRank) {
		this.hideRank = hideRank;
	}

	public String getWinNum() {
		return winNum;
	}

	public void setWinNum(String winNum) {
		this.winNum = winNum;
	}

	public String getWinRate() {
		return winRate;
	}

	public void setWinRate(String winRate) {
		this.winRate = winRate;
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public RankInfo() {
	}

	/**
	 * Used by ResultRankInfo's full constructor through super.
	 */
	public RankInfo(String userName, String level, String rank, String hideRank, String winNum, String winRate, String power) {
		this.userName = userName;
		this.level = level;
		this.rank = rank;
		this.hideRank = hideRank;
		this.winNum = winNum;
		this.winRate = winRate;
		this.power = power;
	}
}
