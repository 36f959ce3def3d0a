/*
 * Serializable record of one download task (id, name, URL, local path and an integer load flag)
 * that can be turned into ContentValues keyed by the column-name constants. String fields start as
 * empty strings rather than null, and the load flag starts at 0.
 */
package com.lanberio.third.download.bean;

import android.content.ContentValues;

import java.io.Serializable;

public class TaskBean implements Serializable{
	/**
	 * Column keys used by toContentValues; each one matches a field of the same meaning.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_URL = "url";
	public static final String COLUMN_PATH = "path";
	public static final String COLUMN_IS_LOAD = "isload";
	
	public int id;
	public String name = "";
	public String url = "";
	public String path = "";
	public int isLoad = 0;
	
	public TaskBean() {
	}
	
	public TaskBean(int id, String name, String url, String path, int isLoad) {
		super();
		this.id = id;
		this.name = name;
		this.url = url;
		this.path = path;
		this.isLoad = isLoad;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getPath() {
		return path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public int getIsLoad() {
		return isLoad;
	}
	
	public void setIsLoad(int isLoad) {
		this.isLoad = isLoad;
	}
	
    /**
     * Includes id along with the other four fields, so every column constant appears in the
     * result.
     */
    public ContentValues toContentValues() {
    	ContentValues values = new ContentValues();
    	values.put(COLUMN_ID, id);
    	values.put(COLUMN_NAME, name);
    	values.put(COLUMN_URL, url);
    	values.put(COLUMN_PATH, path);
    	values.put(COLUMN_IS_LOAD, isLoad);
    	return values;
    }
    
}
