/*
 * A plain holder for one player's sharing data: area id, name, hidden rank and two level strings,
 * all kept as text. Values come either through the five-argument constructor or through setters
 * after the no-argument constructor, which leaves every field null. The class contains no logic of
 * its own.
 */
package com.taltalix.lolrank.model;

/**
 * 分享暗战等级信息类
 */

public class ShareCalLevel {

	private String areaId;  //玩家所在服务器号
	private String userName;  //玩家名
	private String hideRank;  //隐藏排名
	private String maxLevel;  //末班车等级
	private String midLevel;  //中班车等级

	public ShareCalLevel() {
	}

	public String getHideRank() {
		return hideRank;
	}

	public void setHideRank(String hideRank) {
		this.hideRank = hideRank;
	}

	/**
	 * The arguments are taken in the order areaId, userName, hideRank, maxLevel, midLevel, and all
	 * five are plain strings, so swapped values would not be caught.
	 */
	public ShareCalLevel(String areaId, String userName, String hideRank, String maxLevel, String midLevel) {
		this.areaId = areaId;
		this.userName = userName;
		this.hideRank = hideRank;
		this.maxLevel = maxLevel;
		this.midLevel = midLevel;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(String maxLevel) {
		this.maxLevel = maxLevel;
	}

	public String getMidLevel() {
		return midLevel;
	}

	public void setMidLevel(String midLevel) {
		this.midLevel = midLevel;
	}
}
