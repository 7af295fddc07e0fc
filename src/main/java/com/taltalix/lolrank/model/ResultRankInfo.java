/*
 * Extends the rank result with the querying User, the two rating texts and a numeric id, and
 * inherits Serializable from RankInfo. ResultFragment builds it after rating a player, then hands
 * it to the database helper for following and to ShareService for sharing.
 */
package com.taltalix.lolrank.model;

/**
 * 查询回来的玩家具体信息，包括用户信息，评级信息等
 */
public class ResultRankInfo extends RankInfo {

	/**
	 * No constructor sets id, so it stays 0 until setId is called.
	 */
	private int id;  //id
	private User user;  //用户
	private String notice;  //通知栏的信息
	private String designation;  //评级信息

	public ResultRankInfo(String userName, String level, String rank, String hideRank, String winNum, String winRate, String power, User user, String notice, String designation) {
		super(userName, level, rank, hideRank, winNum, winRate, power);
		this.user = user;
		this.notice = notice;
		this.designation = designation;
	}

	/**
	 * Besides the fields the shorter RankInfo constructor skips, this one also leaves user null.
	 */
	public ResultRankInfo(String level, String rank, String hideRank, String power, String notice, String designation) {
		super(level, rank, hideRank, power);
		this.notice = notice;
		this.designation = designation;
	}

	@Override
	public String toString() {
		// Lists only the fields declared here, so none of the inherited rank values appear.
		return "ResultRankInfo{" +
				"id=" + id +
				", user=" + user +
				", notice='" + notice + '\'' +
				", designation='" + designation + '\'' +
				'}';
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}
}
