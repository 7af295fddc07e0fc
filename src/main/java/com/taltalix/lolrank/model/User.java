/*
 * Pairs an area ID with a player name, both set only by the constructor; it is Serializable and
 * holds only Strings.
 */
package com.taltalix.lolrank.model;

import java.io.Serializable;

/**
 * 查询的玩家：所在大区和玩家ID
 */
public class User implements Serializable {

	private String area;  //大区ID
	private String userName;  //玩家ID

	public User(String area, String userName) {
		this.area = area;
		this.userName = userName;
	}

	public String getArea() {
		return area;
	}

	public String getUserName() {
		return userName;
	}
}
