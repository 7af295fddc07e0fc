/*
 * Holds one area as an ID and display name, both set once in the constructor and only read
 * afterwards.
 */
package com.taltalix.lolrank.model;

/**
 * 大区信息
 */
public class Area {

	private String id;  //大区ID
	private String name;  //大区名

	public Area(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
